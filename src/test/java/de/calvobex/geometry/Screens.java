/*
 * open builds a menu activity, clicks a button, then builds the target from the intent Robolectric
 * recorded for it, because the click itself does not start the screen. The other helpers type
 * into, click and read views by id.
 */
package de.calvobex.geometry;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: reaches a screen as a user does, through its menu, and works its views. */
final class Screens {

	private Screens() {
	}

	/** Builds the menu, clicks its button and builds the screen from the intent that started. */
	static Activity open(Class<? extends Activity> menu, int button) {
		Activity shown = Robolectric.buildActivity(menu).setup().get();
		shown.findViewById(button).performClick();
		Intent started = shadowOf(shown).getNextStartedActivity();
		try {
			Class<? extends Activity> type = Class.forName(started.getComponent().getClassName())
					.asSubclass(Activity.class);
			return Robolectric.buildActivity(type, started).setup().get();
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into a test failure, so callers need no throws clause.
			throw new AssertionError(e);
		}
	}

	static Activity shape(int button) {
		return open(GeometrieActivity.class, button);
	}

	static Activity converter(int button) {
		return open(EinheitenActivity.class, button);
	}

	static void type(Activity screen, int field, String text) {
		((TextView) screen.findViewById(field)).setText(text);
	}

	static void click(Activity screen, int view) {
		screen.findViewById(view).performClick();
	}

	/** Fires a converter field's Done editor action. */
	static void confirm(Activity screen, int field) {
		((TextView) screen.findViewById(field)).onEditorAction(EditorInfo.IME_ACTION_DONE);
	}

	static String text(Activity screen, int view) {
		return ((TextView) screen.findViewById(view)).getText().toString();
	}

	static void assertNumber(double expected, Activity screen, int field) {
		// The tolerance is relative plus a small floor: an expected 12 allows 0.00012, and an
		// expected 0 still allows 1e-9.
		assertEquals(expected, Double.parseDouble(text(screen, field)), Math.abs(expected) * 1e-5 + 1e-9);
	}

	static String toast() {
		// Returns the text of the most recent toast from any screen, so a test that expects a
		// second toast resets or counts them first.
		return ShadowToast.getTextOfLatestToast();
	}
}
