/*
 * Checks that each of the two menu screens starts the right screen from each numbered button.
 * assertStarts builds the menu activity, clicks button1, button2 and so on in order, and expects
 * exactly one started activity per click, whose class matches that list position. The order of
 * classes in each call must therefore follow the button numbering in the layout.
 */
package de.calvobex.geometry;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

	private static void assertStarts(Class<? extends Activity> menu, Class<?>... screens) {
		Activity shown = Robolectric.buildActivity(menu).setup().get();
		for (int i = 0; i < screens.length; i++) {
			// The id is looked up by name at run time, so the number of classes passed decides how
			// many buttons are tried.
			int button = shown.getResources().getIdentifier("button" + (i + 1), "id", shown.getPackageName());
			shown.findViewById(button).performClick();
			Intent started = shadowOf(shown).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			// A second read must be null, which proves one click started only one activity. It
			// also means the next button's check reads its own intent.
			assertEquals(null, shadowOf(shown).getNextStartedActivity());
		}
	}

	@Test
	public void geometrieStartsEachShapeCalculator() {
		assertStarts(GeometrieActivity.class, CircleActivity.class, TriangleActivity.class,
				RectangleActivity.class, SquareActivity.class, TrapezActivity.class,
				ParallelogrammActivity.class, KugelActivity.class, CubeActivity.class,
				CylinderActivity.class, KegelActivity.class, PyramideActivity.class);
	}

	@Test
	public void einheitenStartsEachConverter() {
		assertStarts(EinheitenActivity.class, ConvertLaengeActivity.class, ConvertFlaecheActivity.class,
				ConvertVolumenActivity.class, ConvertTemperaturActivity.class, ConvertLeistungActivity.class,
				ConvertDruckActivity.class, ConvertWeightActivity.class);
	}
}
