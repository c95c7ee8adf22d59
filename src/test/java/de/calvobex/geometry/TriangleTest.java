/*
 * Opens the screen behind the geometry menu's button2 and checks triangle solving in four modes:
 * base and height by default, three sides with radio1, two sides and an angle with radio2, and two
 * angles and a side with radio3. In the last two modes button1 and button2 cycle which values are
 * given, and the labels follow. Clicks add up within a test, so each cycling step starts from
 * wherever the previous one left the screen.
 */
package de.calvobex.geometry;

import android.app.Activity;
import android.view.View;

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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TriangleTest {

	private Activity triangle;

	@Before
	public void open() {
		triangle = Screens.shape(R.id.button2);
	}

	/**
	 * Fills the three inputs and presses button3, which calculates here, not button1.
	 */
	private void calculate(String x1, String x2, String x3) {
		type(triangle, R.id.editText1, x1);
		type(triangle, R.id.editText2, x2);
		type(triangle, R.id.editText3, x3);
		click(triangle, R.id.button3);
	}

	private void assertLabels(String x1, String x2, String x3, String result6) {
		assertEquals(x1, text(triangle, R.id.textView1));
		assertEquals(x2, text(triangle, R.id.textView2));
		assertEquals(x3, text(triangle, R.id.textView3));
		assertEquals(result6, text(triangle, R.id.textView9));
	}

	@Test
	public void baseAndHeightGiveArea() {
		calculate("10", "4", "");
		assertNumber(20, triangle, R.id.editText4);
		// Base and height give only the area, so the other result fields show "---" and editText9
		// is hidden.
		assertEquals("---", text(triangle, R.id.editText5));
		assertEquals("---", text(triangle, R.id.editText8));
		assertEquals(View.INVISIBLE, triangle.findViewById(R.id.editText9).getVisibility());
	}

	@Test
	public void threeSidesGiveAreaAndAngles() {
		click(triangle, R.id.radio1);
		assertLabels("Seite a", "Seite b", "Seite c", "Seite a");
		// With three sides there is nothing to cycle, so button1 is disabled.
		assertFalse(triangle.findViewById(R.id.button1).isEnabled());
		calculate("3", "4", "5");
		assertNumber(6, triangle, R.id.editText4);
		assertNumber(12, triangle, R.id.editText5);
		// For 3-4-5 the angle opposite 3 has cosine 4/5 and the angle opposite 4 has cosine 3/5;
		// the third angle is the right angle.
		assertNumber(Math.toDegrees(Math.acos(0.8)), triangle, R.id.editText6);
		assertNumber(Math.toDegrees(Math.acos(0.6)), triangle, R.id.editText7);
		assertNumber(90, triangle, R.id.editText8);
	}

	@Test
	public void twoSidesAndOppositeAngleGiveTheAcuteSolution() {
		click(triangle, R.id.radio2);
		assertEquals(View.VISIBLE, triangle.findViewById(R.id.editText9).getVisibility());
		assertTrue(triangle.findViewById(R.id.button1).isEnabled());
		calculate("4", "3", "90");
		// With α = 90 opposite a = 4, sin β = 3 · sin 90° / 4 = 0.75 and asin gives the acute β; c
		// = sqrt(16 − 9) = √7, and the area is 3 · √7 / 2.
		assertNumber(Math.toDegrees(Math.asin(0.75)), triangle, R.id.editText7);
		assertNumber(Math.sqrt(7), triangle, R.id.editText9);
		assertNumber(1.5 * Math.sqrt(7), triangle, R.id.editText4);
	}

	@Test
	public void angleBetweenTheGivenSidesMayBeObtuse() {
		// α = 30° between sides 4 and 1 gives the third side by the cosine rule, about 3.17. The
		// angle facing side 4 then has a negative cosine, so it is obtuse, about 140.9°.
		double third = Math.sqrt(17 - 8 * Math.cos(Math.toRadians(30)));
		double obtuse = Math.toDegrees(Math.acos((third * third + 1 - 16) / (2 * third)));
		click(triangle, R.id.radio2);
		click(triangle, R.id.button1); // b, c and alpha
		calculate("4", "1", "30");
		assertNumber(third, triangle, R.id.editText9);
		assertNumber(obtuse, triangle, R.id.editText7);
		assertNumber(150 - obtuse, triangle, R.id.editText8);
		// The area is ½ · 4 · 1 · sin 30° = 1.
		assertNumber(1, triangle, R.id.editText4);
		click(triangle, R.id.button1); // a, c and beta
		click(triangle, R.id.button2);
		calculate("4", "1", "30");
		assertNumber(third, triangle, R.id.editText9);
		assertNumber(obtuse, triangle, R.id.editText6);
		assertNumber(150 - obtuse, triangle, R.id.editText8);
		click(triangle, R.id.button1); // a, b and gamma
		click(triangle, R.id.button2);
		calculate("4", "1", "30");
		assertNumber(third, triangle, R.id.editText9);
		assertNumber(obtuse, triangle, R.id.editText6);
		assertNumber(150 - obtuse, triangle, R.id.editText7);
	}

	@Test
	public void cyclingButtonsRelabelTheGivenValues() {
		click(triangle, R.id.radio2);
		click(triangle, R.id.button1);
		assertLabels("Seite b", "Seite c", "Winkel α", "Seite a");
		click(triangle, R.id.button1);
		click(triangle, R.id.button2);
		assertLabels("Seite a", "Seite c", "Winkel β", "Seite b");
		click(triangle, R.id.button1);
		click(triangle, R.id.button2);
		click(triangle, R.id.button2);
		assertLabels("Seite a", "Seite b", "Winkel α", "Seite c");
		click(triangle, R.id.radio3);
		// radio3 swaps the roles: two angles and a side are given, and the third angle is the
		// extra result.
		assertLabels("Winkel α", "Winkel β", "Seite a", "Winkel γ");
		click(triangle, R.id.button1);
		click(triangle, R.id.button2);
		assertLabels("Winkel β", "Winkel γ", "Seite b", "Winkel α");
		click(triangle, R.id.button1);
		click(triangle, R.id.button2);
		assertLabels("Winkel α", "Winkel γ", "Seite c", "Winkel β");
	}

	@Test
	public void twoAnglesAndSideGiveTheOtherSides() {
		click(triangle, R.id.radio3);
		calculate("30", "60", "1");
		// Angles 30 and 60 with a = 1 give γ = 90. By the sine rule b = sin 60° / sin 30° = √3 and
		// c = 1 / sin 30° = 2, and the area is a · b · sin γ / 2.
		assertNumber(90, triangle, R.id.editText9);
		assertNumber(Math.sqrt(3), triangle, R.id.editText7);
		assertNumber(2, triangle, R.id.editText8);
		assertNumber(Math.sqrt(3) / 2, triangle, R.id.editText4);
		click(triangle, R.id.button1); // beta, gamma and side c
		click(triangle, R.id.button2);
		click(triangle, R.id.button2);
		calculate("60", "90", "2");
		// β = 60 and γ = 90 with c = 2 give α = 30, a = 2 · sin 30° = 1 and b = 2 · sin 60° = √3.
		assertNumber(30, triangle, R.id.editText9);
		assertNumber(1, triangle, R.id.editText6);
		assertNumber(Math.sqrt(3), triangle, R.id.editText7);
	}

	@Test
	public void emptyInputShowsError() {
		click(triangle, R.id.radio1);
		calculate("3", "4", "");
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(triangle, R.id.editText4));
	}

	@Test
	public void loneSignShowsError() {
		type(triangle, R.id.editText1, "10");
		type(triangle, R.id.editText2, "-");
		click(triangle, R.id.button3);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(triangle, R.id.editText4));
	}
}
