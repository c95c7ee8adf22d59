/*
 * Checks the cone screen, which shares the cylinder screen's layout of two inputs and six results.
 * For r = 3 and h = 4 the slant is √(9 + 16) = 5. The results match diameter 6, circumference 6π,
 * base 9π, lateral πrs = 15π, surface 9π + 15π = 24π and volume πr²h/3 = 12π. The two other modes
 * take the volume with the radius or the height and work back to the missing dimension. Zero or
 * unparseable input gives the ERROR toast and leaves the result fields empty.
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
public class KegelTest {

	private Activity kegel;

	@Before
	public void open() {
		kegel = Screens.shape(R.id.button10);
	}

	@Test
	public void radiusAndHeightGiveAllSixResults() {
		type(kegel, R.id.editText1, "3");
		type(kegel, R.id.editText2, "4");
		click(kegel, R.id.button1);
		assertNumber(6, kegel, R.id.editText3);
		assertNumber(6 * Math.PI, kegel, R.id.editText4);
		assertNumber(9 * Math.PI, kegel, R.id.editText5);
		assertNumber(15 * Math.PI, kegel, R.id.editText6);
		assertNumber(24 * Math.PI, kegel, R.id.editText7);
		assertNumber(12 * Math.PI, kegel, R.id.editText8);
	}

	@Test
	public void volumeAndRadiusModeRelabelsClearsAndGivesHeight() {
		// Both fields are filled so the check after the switch can show that both are emptied.
		type(kegel, R.id.editText1, "9");
		type(kegel, R.id.editText8, "9");
		click(kegel, R.id.radio1);
		assertEquals("Volumen", text(kegel, R.id.textView1));
		assertEquals("Radius r", text(kegel, R.id.textView2));
		assertEquals("Höhe h", text(kegel, R.id.textView8));
		assertEquals("", text(kegel, R.id.editText1));
		assertEquals("", text(kegel, R.id.editText8));
		// 314.159265 ≈ 100π with r = 5 gives h = 3V/(πr²) = 300π/(25π) = 12. The slant is √(25 +
		// 144) = 13, so lateral is 65π and surface 25π + 65π = 90π.
		type(kegel, R.id.editText1, "314.159265");
		type(kegel, R.id.editText2, "5");
		click(kegel, R.id.button1);
		assertNumber(25 * Math.PI, kegel, R.id.editText5);
		assertNumber(65 * Math.PI, kegel, R.id.editText6);
		assertNumber(90 * Math.PI, kegel, R.id.editText7);
		assertNumber(12, kegel, R.id.editText8);
	}

	@Test
	public void volumeAndHeightModeRelabelsClearsAndGivesRadius() {
		// In this mode the third field shows the radius, so the 9 typed there must disappear on
		// switching.
		type(kegel, R.id.editText3, "9");
		click(kegel, R.id.radio2);
		assertEquals("Höhe h", text(kegel, R.id.textView2));
		assertEquals("Radius r", text(kegel, R.id.textView3));
		assertEquals("Oberfläche", text(kegel, R.id.textView8));
		assertEquals("", text(kegel, R.id.editText3));
		// 402.123860 ≈ 128π with h = 6 gives r² = 384π/(6π) = 64, so r = 8 and the diameter is 16.
		// The slant is √(64 + 36) = 10, giving lateral 80π, base 64π and surface 144π in the
		// eighth field.
		type(kegel, R.id.editText1, "402.123860");
		type(kegel, R.id.editText2, "6");
		click(kegel, R.id.button1);
		assertNumber(8, kegel, R.id.editText3);
		assertNumber(16, kegel, R.id.editText4);
		assertNumber(64 * Math.PI, kegel, R.id.editText6);
		assertNumber(80 * Math.PI, kegel, R.id.editText7);
		assertNumber(144 * Math.PI, kegel, R.id.editText8);
	}

	@Test
	public void emptyInputShowsErrorAndLeavesResults() {
		// The second input is left empty, so ERROR must appear and no results may be written.
		type(kegel, R.id.editText1, "2");
		click(kegel, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(kegel, R.id.editText3));
	}

	@Test
	public void zeroRadiusOrHeightShowsErrorAndLeavesResults() {
		// A second input of 0 would make the divisor of the missing dimension zero, and both modes
		// must reject it.
		click(kegel, R.id.radio1);
		type(kegel, R.id.editText1, "10");
		type(kegel, R.id.editText2, "0");
		click(kegel, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(kegel, R.id.editText8));
		// Robolectric's recorded toasts are cleared so that the one from the first case is gone
		// before the second case runs.
		ShadowToast.reset();
		click(kegel, R.id.radio2);
		type(kegel, R.id.editText1, "10");
		type(kegel, R.id.editText2, "0");
		click(kegel, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(kegel, R.id.editText3));
	}

	@Test
	public void loneSignShowsError() {
		// A lone minus sign as the first input is an error even though the height is valid.
		type(kegel, R.id.editText1, "-");
		type(kegel, R.id.editText2, "4");
		click(kegel, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(kegel, R.id.editText3));
	}
}
