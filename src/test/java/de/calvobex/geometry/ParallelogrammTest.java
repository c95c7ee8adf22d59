/*
 * Checks the parallelogram screen, which has three inputs and two results, in the fourth and fifth
 * fields. The default mode takes two sides and gives only the circumference 2(a + b), showing
 * "---" for the area. The first radio mode takes a side and the height and gives only the area
 * a·h. The second radio mode enables the third input, so the sides and the height give both
 * results. The third input is disabled in every mode except the second.
 */
package de.calvobex.geometry;

import android.app.Activity;
import android.view.Menu;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static de.calvobex.geometry.Screens.assertNumber;
import static de.calvobex.geometry.Screens.click;
import static de.calvobex.geometry.Screens.text;
import static de.calvobex.geometry.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ParallelogrammTest {

	private Activity screen;

	@Before
	public void open() {
		screen = Screens.shape(R.id.button6);
	}

	/**
	 * Reports whether the third input accepts entry, which the tests expect only in the second
	 * radio mode.
	 */
	private boolean thirdFieldEnabled() {
		return screen.findViewById(R.id.editText3).isEnabled();
	}

	@Test
	public void sidesGiveCircumferenceOnly() {
		assertFalse(thirdFieldEnabled());
		// 2 × (3 + 4) = 14. The area needs a height, so the fifth field shows "---".
		type(screen, R.id.editText1, "3");
		type(screen, R.id.editText2, "4");
		click(screen, R.id.button1);
		assertNumber(14, screen, R.id.editText4);
		assertEquals("---", text(screen, R.id.editText5));
	}

	@Test
	public void sideAndHeightModeRelabelsClearsDisablesAndComputes() {
		// Going to the second mode first and typing 9 lets the switch back prove three things: the
		// first field is emptied, the third label is cleared and the third field is disabled
		// again.
		click(screen, R.id.radio2);
		type(screen, R.id.editText1, "9");
		click(screen, R.id.radio1);
		assertEquals("Höhe h", text(screen, R.id.textView2));
		assertEquals("", text(screen, R.id.textView3));
		assertEquals("", text(screen, R.id.editText1));
		assertFalse(thirdFieldEnabled());
		// Side 3 and height 2 give an area of 6, while the circumference cannot be found and shows
		// "---".
		type(screen, R.id.editText1, "3");
		type(screen, R.id.editText2, "2");
		click(screen, R.id.button1);
		assertEquals("---", text(screen, R.id.editText4));
		assertNumber(6, screen, R.id.editText5);
	}

	@Test
	public void sidesAndHeightModeEnablesThirdFieldAndComputes() {
		click(screen, R.id.radio2);
		assertEquals("Seite b", text(screen, R.id.textView2));
		assertEquals("Höhe h", text(screen, R.id.textView3));
		assertTrue(thirdFieldEnabled());
		type(screen, R.id.editText1, "3");
		type(screen, R.id.editText2, "4");
		// Two sides and a height give both results: circumference 2 × (3 + 4) = 14 and area 3 × 2
		// = 6.
		type(screen, R.id.editText3, "2");
		click(screen, R.id.button1);
		assertNumber(14, screen, R.id.editText4);
		assertNumber(6, screen, R.id.editText5);
	}

	@Test
	public void emptyInputShowsErrorAndNoResults() {
		// Only one side is typed, so ERROR must appear and the circumference field must stay
		// empty.
		type(screen, R.id.editText1, "3");
		click(screen, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(screen, R.id.editText4));
	}

	@Test
	public void optionsMenuOffersSettings() {
		Menu menu = new PopupMenu(screen, screen.findViewById(R.id.ds)).getMenu();
		// Unlike the length converter test, this one ignores the return value and only checks that
		// the settings item exists and is handled.
		screen.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.action_settings));
		assertTrue(shadowOf(screen).clickMenuItem(R.id.action_settings));
	}

	@Test
	public void lonePointShowsError() {
		// A bare point in the first input must be rejected even though the second input is valid.
		type(screen, R.id.editText1, ".");
		type(screen, R.id.editText2, "2");
		click(screen, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(screen, R.id.editText4));
	}
}
