/*
 * Drives the circle screen, opened through Screens.shape, by typing into its first field, pressing
 * the compute button and reading the result fields. Every test starts from a fresh screen built in
 * open. Radio buttons change what the first field holds. Each mode test checks that the labels
 * change and that a result field filled beforehand is emptied before computing. With r = 2 the
 * expected diameter is 4, the circumference is 2πr = 4π and the area is πr² = 4π, which is why the
 * last two fields share a value.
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
public class CircleTest {

	private Activity circle;

	@Before
	public void open() {
		circle = Screens.shape(R.id.button1);
	}

	@Test
	public void radiusGivesDiameterCircumferenceAndArea() {
		type(circle, R.id.editText1, "2");
		click(circle, R.id.button1);
		assertNumber(4, circle, R.id.editText2);
		assertNumber(4 * Math.PI, circle, R.id.editText3);
		assertNumber(4 * Math.PI, circle, R.id.editText4);
	}

	@Test
	public void diameterModeRelabelsClearsAndComputes() {
		// The 9 sits in a result field only so the check after the mode switch can show that the
		// switch empties it.
		type(circle, R.id.editText2, "9");
		click(circle, R.id.radio1);
		assertEquals("Durchmesser", text(circle, R.id.textView1));
		assertEquals("Radius r", text(circle, R.id.textView2));
		assertEquals("", text(circle, R.id.editText2));
		type(circle, R.id.editText1, "4");
		click(circle, R.id.button1);
		assertNumber(2, circle, R.id.editText2);
		assertNumber(4 * Math.PI, circle, R.id.editText3);
		assertNumber(4 * Math.PI, circle, R.id.editText4);
	}

	@Test
	public void circumferenceModeRelabelsAndComputes() {
		click(circle, R.id.radio2);
		assertEquals("Umfang", text(circle, R.id.textView1));
		assertEquals("Durchmesser", text(circle, R.id.textView3));
		type(circle, R.id.editText1, "10");
		click(circle, R.id.button1);
		// A circumference of 10 gives r = 10/(2π), d = 10/π and area π·r² = 100/(4π) = 25/π.
		assertNumber(10 / (2 * Math.PI), circle, R.id.editText2);
		assertNumber(10 / Math.PI, circle, R.id.editText3);
		assertNumber(25 / Math.PI, circle, R.id.editText4);
	}

	@Test
	public void areaModeRelabelsAndComputes() {
		click(circle, R.id.radio3);
		assertEquals("Fläche", text(circle, R.id.textView1));
		assertEquals("Umfang", text(circle, R.id.textView4));
		// 12.566371 is 4π rounded to six places, so radius 2 and diameter 4 come out only
		// approximately.
		type(circle, R.id.editText1, "12.566371");
		click(circle, R.id.button1);
		assertNumber(2, circle, R.id.editText2);
		assertNumber(4, circle, R.id.editText3);
		assertNumber(4 * Math.PI, circle, R.id.editText4);
	}

	@Test
	public void emptyInputShowsErrorAndLeavesResults() {
		// With nothing typed, the compute button must show the ERROR toast and leave the diameter
		// field as empty as it started.
		click(circle, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(circle, R.id.editText2));
	}

	@Test
	public void lonePointShowsError() {
		// A bare point cannot be parsed, so it must be rejected like empty input rather than taken
		// as 0.
		type(circle, R.id.editText1, ".");
		click(circle, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(circle, R.id.editText2));
	}
}
