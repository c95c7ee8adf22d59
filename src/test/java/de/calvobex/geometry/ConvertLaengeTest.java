/*
 * Checks the length converter, which fills nine fields from whichever field is confirmed, and also
 * checks its options menu. With 1 in the fourth field, the first three fields read 1000, 100 and
 * 10, and the fifth reads 0.001. The last five are 1 divided by 0.0254, 0.3048, 0.9144, 1609.344
 * and 1852, so those fields hold lengths whose units are that many metres. Empty and sign-only
 * input is treated as 0 rather than rejected.
 */
package de.calvobex.geometry;

import android.app.Activity;
import android.view.Menu;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static de.calvobex.geometry.Screens.assertNumber;
import static de.calvobex.geometry.Screens.confirm;
import static de.calvobex.geometry.Screens.text;
import static de.calvobex.geometry.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConvertLaengeTest {

	private Activity laenge;

	@Before
	public void open() {
		laenge = Screens.converter(R.id.button1);
	}

	@Test
	public void metreFillsTheOtherUnits() {
		type(laenge, R.id.editText4, "1");
		confirm(laenge, R.id.editText4);
		assertNumber(1000, laenge, R.id.editText1);
		assertNumber(100, laenge, R.id.editText2);
		assertNumber(10, laenge, R.id.editText3);
		assertNumber(0.001, laenge, R.id.editText5);
		assertNumber(1 / 0.0254, laenge, R.id.editText6);
		assertNumber(1 / 0.3048, laenge, R.id.editText7);
		assertNumber(1 / 0.9144, laenge, R.id.editText8);
		assertNumber(1 / 1609.344, laenge, R.id.editText9);
		assertNumber(1 / 1852.0, laenge, R.id.editText10);
	}

	@Test
	public void nauticalMileIs1852Metres() {
		// 3 × 1852 = 5556 in the fourth field. Then 1000 in the fifth field, worth 1000 metres
		// each, gives 1000000/1852 = 1000/1.852.
		type(laenge, R.id.editText10, "3");
		confirm(laenge, R.id.editText10);
		assertNumber(5556, laenge, R.id.editText4);
		type(laenge, R.id.editText5, "1000");
		confirm(laenge, R.id.editText5);
		assertNumber(1000 / 1.852, laenge, R.id.editText10);
	}

	@Test
	public void emptyFieldCountsAsZero() {
		type(laenge, R.id.editText4, "5");
		confirm(laenge, R.id.editText4);
		// Emptying the field and confirming it rewrites it as "0" and spreads zero to the other
		// fields, overwriting the 5 set just before.
		type(laenge, R.id.editText7, "");
		confirm(laenge, R.id.editText7);
		assertEquals("0", text(laenge, R.id.editText7));
		assertNumber(0, laenge, R.id.editText4);
		assertNumber(0, laenge, R.id.editText10);
	}

	@Test
	public void optionsMenuInflatesAndConsumesSettings() {
		// The PopupMenu only supplies an empty Menu anchored on the ds view. onCreateOptionsMenu
		// must return true and add action_settings, and clicking that item must be reported as
		// handled.
		Menu menu = new PopupMenu(laenge, laenge.findViewById(R.id.ds)).getMenu();
		assertTrue(laenge.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
		assertTrue(shadowOf(laenge).clickMenuItem(R.id.action_settings));
	}

	@Test
	public void loneSignIsTakenAsZero() {
		// A bare minus sign is not parseable and must count as 0 in every other field.
		type(laenge, R.id.editText4, "-");
		confirm(laenge, R.id.editText4);
		assertNumber(0, laenge, R.id.editText10);
	}
}
