/*
 * Opens the screen behind the geometry menu's button5 and checks area and circumference from the
 * two parallel sides and the height. Empty or zero input must toast "ERROR".
 */
package de.calvobex.geometry;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static de.calvobex.geometry.Screens.assertNumber;
import static de.calvobex.geometry.Screens.click;
import static de.calvobex.geometry.Screens.text;
import static de.calvobex.geometry.Screens.type;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TrapezTest {

	private Activity trapez;

	@Before
	public void open() {
		trapez = Screens.shape(R.id.button5);
	}

	/**
	 * Fills the two parallel sides and the height in that order, then presses button1.
	 */
	private void enter(String a, String b, String h) {
		type(trapez, R.id.editText1, a);
		type(trapez, R.id.editText2, b);
		type(trapez, R.id.editText3, h);
		click(trapez, R.id.button1);
	}

	@Test
	public void sidesAndHeightGiveAreaAndIsoscelesCircumference() {
		enter("6", "2", "3");
		// (6 + 2) / 2 · 3 = 12; each leg spans half the difference, 2, and the height 3, so each
		// leg is √13.
		assertNumber(12, trapez, R.id.editText4);
		assertNumber(8 + 2 * Math.sqrt(13), trapez, R.id.editText5);
	}

	@Test
	public void emptyInputShowsError() {
		enter("6", "", "3");
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(trapez, R.id.editText4));
	}

	@Test
	public void zeroParallelSideShowsErrorAndNoResults() {
		enter("0", "2", "3");
		assertEquals("ERROR", Screens.toast());
		enter("6", "0", "3");
		// Two toasts, one per rejected run, and neither run fills a result.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("", text(trapez, R.id.editText4));
		assertEquals("", text(trapez, R.id.editText5));
	}
}
