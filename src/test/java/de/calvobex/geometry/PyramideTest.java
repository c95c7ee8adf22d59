/*
 * Opens the screen behind the geometry menu's button11, types inputs, presses button1 and checks
 * each result field against square-base pyramid values worked out by hand. The two radio modes
 * take volume with side or volume with height, relabel the inputs and clear earlier text. Empty,
 * zero or lone-point input must toast "ERROR" and leave the results empty.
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
public class PyramideTest {

	private Activity pyramide;

	@Before
	public void open() {
		pyramide = Screens.shape(R.id.button11);
	}

	@Test
	public void sideAndHeightGiveAllSixResults() {
		type(pyramide, R.id.editText1, "3");
		type(pyramide, R.id.editText2, "4");
		click(pyramide, R.id.button1);
		// Four faces, each with base 3 and slant height sqrt(1.5² + 4²) ≈ 4.272 from half the side
		// and the height, give about 25.63.
		double lateral = 4 * 3 * Math.sqrt(1.5 * 1.5 + 4 * 4) / 2;
		assertNumber(3 * Math.sqrt(2), pyramide, R.id.editText3);
		assertNumber(12, pyramide, R.id.editText4);
		assertNumber(9, pyramide, R.id.editText5);
		assertNumber(lateral, pyramide, R.id.editText6);
		assertNumber(9 + lateral, pyramide, R.id.editText7);
		// 12 is the base area 9 times the height 4, over 3.
		assertNumber(12, pyramide, R.id.editText8);
	}

	@Test
	public void volumeAndSideModeRelabelsClearsAndGivesHeight() {
		// Text is typed before switching mode so the test can prove that the switch clears it.
		type(pyramide, R.id.editText1, "9");
		type(pyramide, R.id.editText8, "9");
		click(pyramide, R.id.radio1);
		assertEquals("Volumen", text(pyramide, R.id.textView1));
		assertEquals("Seite a", text(pyramide, R.id.textView2));
		assertEquals("Höhe h", text(pyramide, R.id.textView8));
		assertEquals("", text(pyramide, R.id.editText1));
		assertEquals("", text(pyramide, R.id.editText8));
		type(pyramide, R.id.editText1, "48");
		type(pyramide, R.id.editText2, "6");
		click(pyramide, R.id.button1);
		// Volume 48 on base 6 · 6 = 36 gives height 3 · 48 / 36 = 4, then slant 5 and four faces
		// of 6 · 5 / 2, 60 in all.
		assertNumber(36, pyramide, R.id.editText5);
		assertNumber(60, pyramide, R.id.editText6);
		assertNumber(96, pyramide, R.id.editText7);
		assertNumber(4, pyramide, R.id.editText8);
	}

	@Test
	public void volumeAndHeightModeRelabelsClearsAndGivesSide() {
		type(pyramide, R.id.editText3, "9");
		click(pyramide, R.id.radio2);
		assertEquals("Höhe h", text(pyramide, R.id.textView2));
		assertEquals("Seite a", text(pyramide, R.id.textView3));
		assertEquals("Oberfläche", text(pyramide, R.id.textView8));
		assertEquals("", text(pyramide, R.id.editText3));
		type(pyramide, R.id.editText1, "64");
		type(pyramide, R.id.editText2, "3");
		click(pyramide, R.id.button1);
		// In this mode editText6 takes 64 = 8², editText7 takes the faces 4 · 8 · 5 / 2 = 80 with
		// slant 5, and editText8 takes their sum, 144.
		assertNumber(8, pyramide, R.id.editText3);
		assertNumber(8 * Math.sqrt(2), pyramide, R.id.editText4);
		assertNumber(64, pyramide, R.id.editText6);
		assertNumber(80, pyramide, R.id.editText7);
		assertNumber(144, pyramide, R.id.editText8);
	}

	@Test
	public void emptyInputShowsErrorAndLeavesResults() {
		type(pyramide, R.id.editText1, "2");
		click(pyramide, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(pyramide, R.id.editText3));
	}

	@Test
	public void zeroSideOrHeightShowsErrorAndLeavesResults() {
		click(pyramide, R.id.radio1);
		type(pyramide, R.id.editText1, "10");
		type(pyramide, R.id.editText2, "0");
		click(pyramide, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(pyramide, R.id.editText8));
		// Clears the recorded toasts so that the next check needs a fresh toast and cannot be met
		// by the first one.
		ShadowToast.reset();
		click(pyramide, R.id.radio2);
		type(pyramide, R.id.editText1, "10");
		type(pyramide, R.id.editText2, "0");
		click(pyramide, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(pyramide, R.id.editText3));
	}

	@Test
	public void lonePointShowsError() {
		type(pyramide, R.id.editText1, "3");
		type(pyramide, R.id.editText2, ".");
		click(pyramide, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(pyramide, R.id.editText3));
	}
}
