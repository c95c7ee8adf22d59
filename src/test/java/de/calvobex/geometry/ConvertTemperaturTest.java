/*
 * Checks the temperature converter, whose three fields follow K = C + 273.15 and F = C × 1.8 + 32
 * as the values show. Confirming any field recomputes the other two. Input below absolute zero is
 * clamped, and the clamped value is written back into the typed field. Empty input counts as 0 in
 * the confirmed field, so the other fields are not zero.
 */
package de.calvobex.geometry;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static de.calvobex.geometry.Screens.assertNumber;
import static de.calvobex.geometry.Screens.confirm;
import static de.calvobex.geometry.Screens.type;

@RunWith(RobolectricTestRunner.class)
public class ConvertTemperaturTest {

	private Activity temperature;

	@Before
	public void open() {
		temperature = Screens.converter(R.id.button4);
	}

	@Test
	public void celsiusGivesKelvinAndFahrenheit() {
		// 37 + 273.15 = 310.15 and 37 × 1.8 + 32 = 98.6.
		type(temperature, R.id.editText1, "37");
		confirm(temperature, R.id.editText1);
		assertNumber(310.15, temperature, R.id.editText2);
		assertNumber(98.6, temperature, R.id.editText3);
	}

	@Test
	public void fahrenheitGivesCelsiusAndKelvin() {
		// (212 − 32) / 1.8 = 100, and then 100 + 273.15 = 373.15.
		type(temperature, R.id.editText3, "212");
		confirm(temperature, R.id.editText3);
		assertNumber(100, temperature, R.id.editText1);
		assertNumber(373.15, temperature, R.id.editText2);
	}

	@Test
	public void kelvinGivesCelsiusAndFahrenheit() {
		// 300 − 273.15 = 26.85, and then 26.85 × 1.8 + 32 = 80.33.
		type(temperature, R.id.editText2, "300");
		confirm(temperature, R.id.editText2);
		assertNumber(26.85, temperature, R.id.editText1);
		assertNumber(80.33, temperature, R.id.editText3);
	}

	@Test
	public void belowAbsoluteZeroStopsAtIt() {
		// −300 lies below −273.15, so the typed field itself becomes −273.15, the second field 0
		// and the third −273.15 × 1.8 + 32 = −459.67.
		type(temperature, R.id.editText1, "-300");
		confirm(temperature, R.id.editText1);
		assertNumber(-273.15, temperature, R.id.editText1);
		assertNumber(0, temperature, R.id.editText2);
		assertNumber(-459.67, temperature, R.id.editText3);
	}

	@Test
	public void emptyFieldIsTakenAsZero() {
		// Empty counts as 0 in the first field, so the others read 273.15 and 32 rather than zero.
		confirm(temperature, R.id.editText1);
		assertNumber(0, temperature, R.id.editText1);
		assertNumber(273.15, temperature, R.id.editText2);
		assertNumber(32, temperature, R.id.editText3);
	}

	@Test
	public void signWithPointAloneIsTakenAsZero() {
		// "-." cannot be parsed, so it counts as 0 in the first field, giving 273.15 in the
		// second.
		type(temperature, R.id.editText1, "-.");
		confirm(temperature, R.id.editText1);
		assertNumber(273.15, temperature, R.id.editText2);
	}
}
