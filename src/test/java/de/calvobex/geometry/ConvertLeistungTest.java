/*
 * Checks the power converter with four fields, each confirmed on its own. The first three step by
 * factors of 1000 from the first, and the fourth is the first divided by PS watts. Each test
 * enters a value in one field and checks the other three, so both directions of the PS factor are
 * covered.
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
public class ConvertLeistungTest {

	/** Metric horsepower in watts. */
	private static final double PS = 735.49875;

	private Activity power;

	@Before
	public void open() {
		power = Screens.converter(R.id.button5);
	}

	@Test
	public void kilowattGivesWattMegawattAndPs() {
		// 2 in the second field gives 2000 in the first, 0.002 in the third and 2000/735.49875 ≈
		// 2.719 in the fourth.
		type(power, R.id.editText2, "2");
		confirm(power, R.id.editText2);
		assertNumber(2000, power, R.id.editText1);
		assertNumber(0.002, power, R.id.editText3);
		assertNumber(2000 / PS, power, R.id.editText4);
	}

	@Test
	public void psGivesWattKilowattAndMegawatt() {
		// 100 in the fourth field is 73549.875 W, which is 73.549875 in the second field and
		// 0.073549875 in the third.
		type(power, R.id.editText4, "100");
		confirm(power, R.id.editText4);
		assertNumber(100 * PS, power, R.id.editText1);
		assertNumber(100 * PS / 1e3, power, R.id.editText2);
		assertNumber(100 * PS / 1e6, power, R.id.editText3);
	}

	@Test
	public void emptyFieldIsTakenAsZero() {
		// Confirming the empty first field must write 0 into all four fields.
		confirm(power, R.id.editText1);
		assertNumber(0, power, R.id.editText1);
		assertNumber(0, power, R.id.editText2);
		assertNumber(0, power, R.id.editText3);
		assertNumber(0, power, R.id.editText4);
	}

	@Test
	public void loneSignIsTakenAsZero() {
		// A lone minus sign cannot be parsed and is taken as 0.
		type(power, R.id.editText1, "-");
		confirm(power, R.id.editText1);
		assertNumber(0, power, R.id.editText4);
	}
}
