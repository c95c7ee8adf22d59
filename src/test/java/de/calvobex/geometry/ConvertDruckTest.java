/*
 * Checks the pressure converter: confirming one field through Screens.confirm recomputes the other
 * four from it. 101325 in the first field gives 1013.25 in the second and fourth fields and
 * 1.01325 in the third, which are factors of 1/100 and 1/100000. The fifth field scales from the
 * third, so 1.01325 × 14.504 ≈ 14.696, and that field gets its own looser 0.001 delta. Unlike the
 * shape screens, empty or unparseable input is taken as 0 rather than rejected.
 */
package de.calvobex.geometry;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static de.calvobex.geometry.Screens.assertNumber;
import static de.calvobex.geometry.Screens.confirm;
import static de.calvobex.geometry.Screens.text;
import static de.calvobex.geometry.Screens.type;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ConvertDruckTest {

	private Activity pressure;

	@Before
	public void open() {
		pressure = Screens.converter(R.id.button6);
	}

	@Test
	public void pascalFillsTheOtherUnits() {
		type(pressure, R.id.editText1, "101325");
		confirm(pressure, R.id.editText1);
		assertNumber(1013.25, pressure, R.id.editText2);
		assertNumber(1.01325, pressure, R.id.editText3);
		assertNumber(1013.25, pressure, R.id.editText4);
		// The app rounds to 14.504 psi per bar.
		assertEquals(14.696, Double.parseDouble(text(pressure, R.id.editText5)), 0.001);
	}

	@Test
	public void emptyFieldIsTakenAsZero() {
		// Confirming a field that was never typed into must write 0 into all five fields, the
		// confirmed one included.
		confirm(pressure, R.id.editText3);
		assertNumber(0, pressure, R.id.editText1);
		assertNumber(0, pressure, R.id.editText2);
		assertNumber(0, pressure, R.id.editText3);
		assertNumber(0, pressure, R.id.editText4);
		assertNumber(0, pressure, R.id.editText5);
	}

	@Test
	public void lonePointIsTakenAsZero() {
		// A lone point is not a number, and the converter treats it as 0 instead of raising an
		// error.
		type(pressure, R.id.editText2, ".");
		confirm(pressure, R.id.editText2);
		assertNumber(0, pressure, R.id.editText5);
	}
}
