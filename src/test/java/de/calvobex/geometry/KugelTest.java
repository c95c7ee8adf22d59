/*
 * Checks the sphere screen, whose first field holds the radius, diameter, circumference, surface
 * or volume depending on the radio mode, with the other four as results. Switching mode relabels
 * the fields and empties the field that took over a label. The remaining results then shift, so
 * the radius always lands in the second field. For r = 1 the results are 2, 2π, 4π and 4π/3.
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
public class KugelTest {

	private Activity kugel;

	@Before
	public void open() {
		kugel = Screens.shape(R.id.button7);
	}

	@Test
	public void radiusGivesDiameterCircumferenceSurfaceAndVolume() {
		type(kugel, R.id.editText1, "1");
		click(kugel, R.id.button1);
		assertNumber(2, kugel, R.id.editText2);
		assertNumber(2 * Math.PI, kugel, R.id.editText3);
		assertNumber(4 * Math.PI, kugel, R.id.editText4);
		assertNumber(4 * Math.PI / 3, kugel, R.id.editText5);
	}

	@Test
	public void diameterModeRelabelsClearsAndComputes() {
		// The 9 is there so the check after the switch can show the second field being emptied.
		type(kugel, R.id.editText2, "9");
		click(kugel, R.id.radio1);
		assertEquals("Durchmesser", text(kugel, R.id.textView1));
		assertEquals("Radius r", text(kugel, R.id.textView2));
		assertEquals("", text(kugel, R.id.editText2));
		// A diameter of 4 gives r = 2, circumference 4π, surface 4πr² = 16π and volume 4πr³/3 =
		// 32π/3.
		type(kugel, R.id.editText1, "4");
		click(kugel, R.id.button1);
		assertNumber(2, kugel, R.id.editText2);
		assertNumber(4 * Math.PI, kugel, R.id.editText3);
		assertNumber(16 * Math.PI, kugel, R.id.editText4);
		assertNumber(32 * Math.PI / 3, kugel, R.id.editText5);
	}

	@Test
	public void circumferenceModeRelabelsClearsAndComputes() {
		// The third field is filled so the check after the switch can show it being emptied.
		type(kugel, R.id.editText3, "9");
		click(kugel, R.id.radio2);
		assertEquals("Umfang", text(kugel, R.id.textView1));
		assertEquals("Durchmesser", text(kugel, R.id.textView3));
		assertEquals("", text(kugel, R.id.editText3));
		// 18.849556 ≈ 6π gives r = 3, d = 6, surface 36π and volume 4π·27/3 = 36π.
		type(kugel, R.id.editText1, "18.849556");
		click(kugel, R.id.button1);
		assertNumber(3, kugel, R.id.editText2);
		assertNumber(6, kugel, R.id.editText3);
		assertNumber(36 * Math.PI, kugel, R.id.editText4);
		assertNumber(36 * Math.PI, kugel, R.id.editText5);
	}

	@Test
	public void surfaceModeRelabelsClearsAndComputes() {
		// The fourth field is filled so the check after the switch can show it being emptied.
		type(kugel, R.id.editText4, "9");
		click(kugel, R.id.radio3);
		assertEquals("Oberfläche", text(kugel, R.id.textView1));
		assertEquals("Umfang", text(kugel, R.id.textView4));
		assertEquals("", text(kugel, R.id.editText4));
		// 50.265482 ≈ 16π gives r² = 16π/(4π) = 4, so r = 2, d = 4, circumference 4π and volume
		// 32π/3.
		type(kugel, R.id.editText1, "50.265482");
		click(kugel, R.id.button1);
		assertNumber(2, kugel, R.id.editText2);
		assertNumber(4, kugel, R.id.editText3);
		assertNumber(4 * Math.PI, kugel, R.id.editText4);
		assertNumber(32 * Math.PI / 3, kugel, R.id.editText5);
	}

	@Test
	public void volumeModeRelabelsClearsAndComputes() {
		// The fifth field is filled so the check after the switch can show it being emptied.
		type(kugel, R.id.editText5, "9");
		click(kugel, R.id.radio4);
		assertEquals("Volumen", text(kugel, R.id.textView1));
		assertEquals("Oberfläche", text(kugel, R.id.textView5));
		assertEquals("", text(kugel, R.id.editText5));
		// 113.097336 ≈ 36π gives r³ = 3·36π/(4π) = 27, so r = 3, d = 6, circumference 6π and
		// surface 36π.
		type(kugel, R.id.editText1, "113.097336");
		click(kugel, R.id.button1);
		assertNumber(3, kugel, R.id.editText2);
		assertNumber(6, kugel, R.id.editText3);
		assertNumber(6 * Math.PI, kugel, R.id.editText4);
		assertNumber(36 * Math.PI, kugel, R.id.editText5);
	}

	@Test
	public void emptyInputShowsErrorAndLeavesResults() {
		// With nothing typed, ERROR must appear and the second field must stay empty.
		click(kugel, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(kugel, R.id.editText2));
	}

	@Test
	public void lonePointShowsError() {
		// A bare point cannot be parsed and must be rejected, not taken as 0.
		type(kugel, R.id.editText1, ".");
		click(kugel, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(kugel, R.id.editText2));
	}
}
