/*
 * Checks the area converter: a value typed and confirmed in any one of ten fields must fill the
 * other nine. The first seven fields step by factors of 100, from 1e6 down to 1e-6 per square
 * metre. The last three divide by the squares of the metre lengths in IN, FT and MI. Both tests
 * work out every expected value from a square-metre figure, so a wrong factor on either side shows
 * up.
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
public class ConvertFlaecheTest {

	/**
	 * Metres per inch, foot and mile. Areas use their squares, so 1 m² = 1/(0.0254²) ≈ 1550.0 in².
	 */
	private static final double IN = 0.0254, FT = 0.3048, MI = 1609.344;

	private Activity area;

	@Before
	public void open() {
		area = Screens.converter(R.id.button2);
	}

	@Test
	public void squareMetreGivesEveryOtherUnit() {
		type(area, R.id.editText4, "1");
		confirm(area, R.id.editText4);
		assertNumber(1e6, area, R.id.editText1);
		assertNumber(1e4, area, R.id.editText2);
		assertNumber(100, area, R.id.editText3);
		assertNumber(0.01, area, R.id.editText5);
		assertNumber(1e-4, area, R.id.editText6);
		assertNumber(1e-6, area, R.id.editText7);
		assertNumber(1 / (IN * IN), area, R.id.editText8);
		assertNumber(1 / (FT * FT), area, R.id.editText9);
		assertNumber(1 / (MI * MI), area, R.id.editText10);
	}

	@Test
	public void squareMileGivesEveryOtherUnit() {
		// One square mile is 1609.344² ≈ 2.59e6 m², and every expected value scales from that
		// figure.
		double m2 = MI * MI;
		type(area, R.id.editText10, "1");
		confirm(area, R.id.editText10);
		assertNumber(m2 * 1e6, area, R.id.editText1);
		assertNumber(m2 * 1e4, area, R.id.editText2);
		assertNumber(m2 * 100, area, R.id.editText3);
		assertNumber(m2, area, R.id.editText4);
		assertNumber(m2 / 100, area, R.id.editText5);
		assertNumber(m2 / 1e4, area, R.id.editText6);
		assertNumber(m2 / 1e6, area, R.id.editText7);
		assertNumber(m2 / (IN * IN), area, R.id.editText8);
		assertNumber(m2 / (FT * FT), area, R.id.editText9);
	}

	@Test
	public void emptyFieldIsTakenAsZero() {
		// Confirming the untouched first field must set all ten fields to 0, the confirmed one
		// included.
		confirm(area, R.id.editText1);
		for (int field : new int[] {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4,
				R.id.editText5, R.id.editText6, R.id.editText7, R.id.editText8, R.id.editText9,
				R.id.editText10}) {
			assertNumber(0, area, field);
		}
	}

	@Test
	public void lonePointIsTakenAsZero() {
		// A bare point cannot be parsed and counts as 0, which is checked through the first field.
		type(area, R.id.editText4, ".");
		confirm(area, R.id.editText4);
		assertNumber(0, area, R.id.editText1);
	}
}
