/*
 * Opens the screen behind the geometry menu's button4 and checks square results from one input: a
 * side by default, a diagonal in radio1 mode or an area in radio2 mode. Each mode relabels the
 * fields. Empty input or a lone sign must toast "ERROR" and clear the results.
 */
package de.calvobex.geometry;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static de.calvobex.geometry.Screens.assertNumber;
import static de.calvobex.geometry.Screens.click;
import static de.calvobex.geometry.Screens.text;
import static de.calvobex.geometry.Screens.type;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SquareTest {

	private Activity square;

	@Before
	public void open() {
		square = Screens.shape(R.id.button4);
	}

	@Test
	public void sideGivesDiagonalAndArea() {
		type(square, R.id.editText1, "3");
		click(square, R.id.button1);
		assertNumber(3 * Math.sqrt(2), square, R.id.editText2);
		assertNumber(9, square, R.id.editText3);
	}

	@Test
	public void diagonalModeRelabelsClearsAndComputes() {
		// Text is typed before the switch so the test sees the switch empty the field.
		type(square, R.id.editText1, "7");
		click(square, R.id.radio1);
		assertEquals("Diagonale", text(square, R.id.textView1));
		assertEquals("Seite a", text(square, R.id.textView2));
		assertEquals("", text(square, R.id.editText1));
		type(square, R.id.editText1, "2");
		click(square, R.id.button1);
		// Diagonal 2 gives side 2 / √2 = √2 and area 2² / 2 = 2.
		assertNumber(Math.sqrt(2), square, R.id.editText2);
		assertNumber(2, square, R.id.editText3);
	}

	@Test
	public void areaModeRelabelsAndComputes() {
		click(square, R.id.radio2);
		assertEquals("Fläche", text(square, R.id.textView1));
		assertEquals("Seite a", text(square, R.id.textView3));
		type(square, R.id.editText1, "9");
		click(square, R.id.button1);
		// Area 9 gives side 3, so the diagonal 3·√2 now lands in editText2 and the side in
		// editText3.
		assertNumber(3 * Math.sqrt(2), square, R.id.editText2);
		assertNumber(3, square, R.id.editText3);
	}

	@Test
	public void emptyInputShowsErrorAndClearsResults() {
		type(square, R.id.editText1, "3");
		click(square, R.id.button1);
		// Clearing the input after a good run proves that a failed run empties the old results.
		type(square, R.id.editText1, "");
		click(square, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(square, R.id.editText2));
		assertEquals("", text(square, R.id.editText3));
	}

	@Test
	public void loneSignShowsError() {
		type(square, R.id.editText1, "-");
		click(square, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(square, R.id.editText2));
	}
}
