/*
 * Checks the cylinder screen, which takes two inputs and fills six result fields. By default the
 * inputs are radius and height. For r = 2 and h = 3 the results match diameter 4, circumference
 * 4π, base πr² = 4π, lateral 2πrh = 12π, surface 2·4π + 12π = 20π and volume πr²h = 12π. Two other
 * modes take the volume together with the radius or the height, compute the missing dimension and
 * shift the labels. Zero in the second input is rejected with the ERROR toast.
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
public class CylinderTest {

	private Activity cylinder;

	@Before
	public void open() {
		cylinder = Screens.shape(R.id.button9);
	}

	@Test
	public void radiusAndHeightGiveAllSixResults() {
		type(cylinder, R.id.editText1, "2");
		type(cylinder, R.id.editText2, "3");
		click(cylinder, R.id.button1);
		assertNumber(4, cylinder, R.id.editText3);
		assertNumber(4 * Math.PI, cylinder, R.id.editText4);
		assertNumber(4 * Math.PI, cylinder, R.id.editText5);
		assertNumber(12 * Math.PI, cylinder, R.id.editText6);
		assertNumber(20 * Math.PI, cylinder, R.id.editText7);
		assertNumber(12 * Math.PI, cylinder, R.id.editText8);
	}

	@Test
	public void volumeAndRadiusModeRelabelsClearsAndGivesHeight() {
		// Both the first and the eighth field are filled so the check after the switch can show
		// that both are emptied.
		type(cylinder, R.id.editText1, "9");
		type(cylinder, R.id.editText8, "9");
		click(cylinder, R.id.radio1);
		assertEquals("Volumen", text(cylinder, R.id.textView1));
		assertEquals("Radius r", text(cylinder, R.id.textView2));
		assertEquals("Höhe h", text(cylinder, R.id.textView8));
		assertEquals("", text(cylinder, R.id.editText1));
		assertEquals("", text(cylinder, R.id.editText8));
		// 15.707963 ≈ 5π with r = 1 gives h = V/(πr²) = 5, base π, lateral 2π·1·5 = 10π and
		// surface 2π + 10π = 12π.
		type(cylinder, R.id.editText1, "15.707963");
		type(cylinder, R.id.editText2, "1");
		click(cylinder, R.id.button1);
		assertNumber(Math.PI, cylinder, R.id.editText5);
		assertNumber(10 * Math.PI, cylinder, R.id.editText6);
		assertNumber(12 * Math.PI, cylinder, R.id.editText7);
		assertNumber(5, cylinder, R.id.editText8);
	}

	@Test
	public void volumeAndHeightModeRelabelsClearsAndGivesRadius() {
		// In this mode the third field shows the radius, so the 9 typed there must disappear on
		// switching.
		type(cylinder, R.id.editText3, "9");
		click(cylinder, R.id.radio2);
		assertEquals("Höhe h", text(cylinder, R.id.textView2));
		assertEquals("Radius r", text(cylinder, R.id.textView3));
		assertEquals("Oberfläche", text(cylinder, R.id.textView8));
		assertEquals("", text(cylinder, R.id.editText3));
		// 56.548668 ≈ 18π with h = 2 gives r² = 18π/(2π) = 9. The results are then r = 3, diameter
		// 6, base 9π, lateral 2π·3·2 = 12π and 2·9π + 12π = 30π in the eighth field.
		type(cylinder, R.id.editText1, "56.548668");
		type(cylinder, R.id.editText2, "2");
		click(cylinder, R.id.button1);
		assertNumber(3, cylinder, R.id.editText3);
		assertNumber(6, cylinder, R.id.editText4);
		assertNumber(9 * Math.PI, cylinder, R.id.editText6);
		assertNumber(12 * Math.PI, cylinder, R.id.editText7);
		assertNumber(30 * Math.PI, cylinder, R.id.editText8);
	}

	@Test
	public void emptyInputShowsErrorAndLeavesResults() {
		// Only the first input is typed, so the missing second input must raise ERROR and leave
		// the results empty.
		type(cylinder, R.id.editText1, "2");
		click(cylinder, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(cylinder, R.id.editText3));
	}

	@Test
	public void zeroRadiusOrHeightShowsErrorAndLeavesResults() {
		// Radius 0 in the first mode and height 0 in the second would each put zero in the divisor
		// of the missing dimension, and both cases must show ERROR.
		click(cylinder, R.id.radio1);
		type(cylinder, R.id.editText1, "10");
		type(cylinder, R.id.editText2, "0");
		click(cylinder, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(cylinder, R.id.editText8));
		// Robolectric's recorded toasts are cleared so that the one from the first case is gone
		// before the second case runs.
		ShadowToast.reset();
		click(cylinder, R.id.radio2);
		type(cylinder, R.id.editText1, "10");
		type(cylinder, R.id.editText2, "0");
		click(cylinder, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(cylinder, R.id.editText3));
	}

	@Test
	public void lonePointShowsError() {
		// A bare point in the second input cannot be parsed and must be rejected.
		type(cylinder, R.id.editText1, "2");
		type(cylinder, R.id.editText2, ".");
		click(cylinder, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(cylinder, R.id.editText3));
	}
}
