/*
 * Checks the volume converter with sixteen fields: confirming one recomputes the rest. The
 * expected values come from one table of units per cubic metre kept in field order, scaled by the
 * typed amount in cubic metres. Adding or reordering fields therefore means editing FIELDS and the
 * table in assertVolume together.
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
public class ConvertVolumenTest {

	/**
	 * Cubic inch from 0.0254 m, gallon as 231 cubic inches and barrel as 42 gallons, all in m³.
	 */
	private static final double IN3 = Math.pow(0.0254, 3), GAL = 231 * IN3, BARREL = 42 * GAL;

	/**
	 * Index i here must line up with perM3[i] in assertVolume.
	 */
	private static final int[] FIELDS = {R.id.editText1, R.id.editText2, R.id.editText3,
			R.id.editText4, R.id.editText5, R.id.editText6, R.id.editText7, R.id.editText8,
			R.id.editText9, R.id.editText10, R.id.editText11, R.id.editText12, R.id.editText13,
			R.id.editText14, R.id.editText15, R.id.editText16};

	private Activity volume;

	@Before
	public void open() {
		volume = Screens.converter(R.id.button3);
	}

	/** Asserts all sixteen fields for a volume of m3 cubic metres, skipping the typed one. */
	private void assertVolume(double m3, int typed) {
		// Each entry is how many of that field's unit make 1 m³. The ninth is 1, and the eleventh
		// is 1/IN3 ≈ 61023.7.
		double[] perM3 = {1e9, 1e6, 1e6, 1e5, 1e4, 1e3, 1e3, 10, 1, 1e-9, 1 / IN3, 1 / GAL,
				1 / Math.pow(0.3048, 3), 1 / BARREL, 1 / Math.pow(0.9144, 3), 1 / Math.pow(1609.344, 3)};
		for (int i = 0; i < FIELDS.length; i++) {
			// The typed field is skipped because it keeps the input as typed. Android resource ids
			// are never 0, so passing 0 checks all sixteen fields.
			if (FIELDS[i] != typed) {
				assertNumber(m3 * perM3[i], volume, FIELDS[i]);
			}
		}
	}

	@Test
	public void cubicMetreGivesEveryOtherUnit() {
		type(volume, R.id.editText9, "1");
		confirm(volume, R.id.editText9);
		assertVolume(1, R.id.editText9);
	}

	@Test
	public void barrelGivesEveryOtherUnit() {
		type(volume, R.id.editText14, "1");
		confirm(volume, R.id.editText14);
		// One barrel is 42 × 231 × 0.0254³ ≈ 0.158987 m³, which is multiplied through every table
		// entry.
		assertVolume(BARREL, R.id.editText14);
	}

	@Test
	public void emptyFieldIsTakenAsZero() {
		// Confirming the empty first field must zero every field, the confirmed one included.
		confirm(volume, R.id.editText1);
		assertVolume(0, 0);
	}

	@Test
	public void loneSignIsTakenAsZero() {
		// A lone minus sign counts as 0, checked here through the ninth field.
		type(volume, R.id.editText6, "-");
		confirm(volume, R.id.editText6);
		assertNumber(0, volume, R.id.editText9);
	}
}
