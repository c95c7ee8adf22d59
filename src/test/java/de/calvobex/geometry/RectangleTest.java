/*
 * Opens the screen behind the geometry menu's button3 and checks rectangle results. Two sides give
 * diagonal and area; radio1 and radio2 switch to area with one side or area with diagonal and
 * relabel the inputs. Empty input or a lone sign must toast "ERROR" and leave the result fields
 * empty.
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
public class RectangleTest {

	private Activity rectangle;

	@Before
	public void open() {
		rectangle = Screens.shape(R.id.button3);
	}

	@Test
	public void sidesGiveDiagonalAndArea() {
		type(rectangle, R.id.editText1, "3");
		type(rectangle, R.id.editText4, "4");
		click(rectangle, R.id.button1);
		// For 3-4-5 the diagonal is sqrt(9 + 16) = 5 and the area is 3 · 4.
		assertNumber(5, rectangle, R.id.editText2);
		assertNumber(12, rectangle, R.id.editText3);
	}

	@Test
	public void areaAndSideModeRelabelsClearsAndComputes() {
		type(rectangle, R.id.editText1, "9");
		click(rectangle, R.id.radio1);
		assertEquals("Fläche", text(rectangle, R.id.textView1));
		assertEquals("Erste Seite", text(rectangle, R.id.textView4));
		assertEquals("Zweite Seite", text(rectangle, R.id.textView2));
		assertEquals("", text(rectangle, R.id.editText1));
		type(rectangle, R.id.editText1, "6");
		type(rectangle, R.id.editText4, "2");
		click(rectangle, R.id.button1);
		// Area 6 over side 2 gives side 3, and the diagonal is sqrt(4 + 9).
		assertNumber(3, rectangle, R.id.editText2);
		assertNumber(Math.sqrt(13), rectangle, R.id.editText3);
	}

	@Test
	public void areaAndDiagonalModeRelabelsAndComputes() {
		click(rectangle, R.id.radio2);
		assertEquals("Diagonale", text(rectangle, R.id.textView4));
		assertEquals("Seite b", text(rectangle, R.id.textView3));
		type(rectangle, R.id.editText1, "12");
		type(rectangle, R.id.editText4, "5");
		click(rectangle, R.id.button1);
		// Area 12 and diagonal 5 give the two sides whose product is 12 and whose squares sum to
		// 25, which are 3 and 4.
		assertNumber(3, rectangle, R.id.editText2);
		assertNumber(4, rectangle, R.id.editText3);
	}

	@Test
	public void emptyInputShowsErrorAndClearsResults() {
		type(rectangle, R.id.editText1, "3");
		type(rectangle, R.id.editText4, "4");
		click(rectangle, R.id.button1);
		// A first good run fills the results, so the checks below prove that a failed run empties
		// them.
		type(rectangle, R.id.editText4, "");
		click(rectangle, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(rectangle, R.id.editText2));
		assertEquals("", text(rectangle, R.id.editText3));
	}

	@Test
	public void loneSignShowsError() {
		type(rectangle, R.id.editText1, "3");
		type(rectangle, R.id.editText4, "-");
		click(rectangle, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(rectangle, R.id.editText2));
	}
}
