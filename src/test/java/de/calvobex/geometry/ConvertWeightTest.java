/*
 * Checks the mass converter with eight fields, each filled from whichever one is confirmed. The
 * first four step by 1000 per kilogram, from 1e6 in the first down to 0.001 in the fourth. The
 * fifth field is 5 per gram. The last three divide grams by OZ, TROY and LB.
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
public class ConvertWeightTest {

	/** Grams per pound, ounce (1/16 lb) and troy ounce. */
	private static final double LB = 453.59237, OZ = LB / 16, TROY = 31.1034768;

	private Activity weight;

	@Before
	public void open() {
		weight = Screens.converter(R.id.button7);
	}

	@Test
	public void kilogramGivesEveryOtherUnit() {
		// 1 in the third field is 1000 g: 1000/28.349523125 ≈ 35.274 in the sixth field and
		// 1000/453.59237 ≈ 2.2046 in the eighth.
		type(weight, R.id.editText3, "1");
		confirm(weight, R.id.editText3);
		assertNumber(1e6, weight, R.id.editText1);
		assertNumber(1000, weight, R.id.editText2);
		assertNumber(0.001, weight, R.id.editText4);
		assertNumber(5000, weight, R.id.editText5);
		assertNumber(1000 / OZ, weight, R.id.editText6);
		assertNumber(1000 / TROY, weight, R.id.editText7);
		assertNumber(1000 / LB, weight, R.id.editText8);
	}

	@Test
	public void poundGivesEveryOtherUnit() {
		// 2 × 453.59237 = 907.18474 g. That gives exactly 32 in the sixth field, because OZ is
		// LB/16, and 4535.9237 in the fifth.
		type(weight, R.id.editText8, "2");
		confirm(weight, R.id.editText8);
		assertNumber(2000 * LB, weight, R.id.editText1);
		assertNumber(2 * LB, weight, R.id.editText2);
		assertNumber(2 * LB / 1e3, weight, R.id.editText3);
		assertNumber(2 * LB / 1e6, weight, R.id.editText4);
		assertNumber(2 * LB * 5, weight, R.id.editText5);
		assertNumber(32, weight, R.id.editText6);
		assertNumber(2 * LB / TROY, weight, R.id.editText7);
	}

	@Test
	public void emptyFieldIsTakenAsZero() {
		// Confirming the empty second field must write 0 into all eight fields.
		confirm(weight, R.id.editText2);
		for (int field : new int[] {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4,
				R.id.editText5, R.id.editText6, R.id.editText7, R.id.editText8}) {
			assertNumber(0, weight, field);
		}
	}

	@Test
	public void loneSignIsTakenAsZero() {
		// A lone minus sign is not a number and must count as 0.
		type(weight, R.id.editText2, "-");
		confirm(weight, R.id.editText2);
		assertNumber(0, weight, R.id.editText8);
	}
}
