/*
 * Checks the cube screen, where the first field holds the side, surface or volume depending on the
 * radio mode, and the compute button fills the other two. A side of 2 gives surface 6a² = 24 and
 * volume a³ = 8. Switching mode relabels the fields and empties the one that will now show the
 * side. Unlike the converters, empty or sign-only input is rejected with an ERROR toast.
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
public class CubeTest {

	private Activity cube;

	@Before
	public void open() {
		cube = Screens.shape(R.id.button8);
	}

	@Test
	public void sideGivesSurfaceAndVolume() {
		type(cube, R.id.editText1, "2");
		click(cube, R.id.button1);
		assertNumber(24, cube, R.id.editText2);
		assertNumber(8, cube, R.id.editText3);
	}

	@Test
	public void surfaceModeRelabelsClearsAndComputes() {
		// The 9 is there so the check after the switch can show the second field being emptied.
		type(cube, R.id.editText2, "9");
		click(cube, R.id.radio1);
		assertEquals("Oberfläche", text(cube, R.id.textView1));
		assertEquals("Seite a", text(cube, R.id.textView2));
		assertEquals("", text(cube, R.id.editText2));
		// A surface of 54 = 6a² gives a = 3 and volume 27.
		type(cube, R.id.editText1, "54");
		click(cube, R.id.button1);
		assertNumber(3, cube, R.id.editText2);
		assertNumber(27, cube, R.id.editText3);
	}

	@Test
	public void volumeModeRelabelsClearsAndComputes() {
		// The 9 in the third field shows that switching to this mode empties that field.
		type(cube, R.id.editText3, "9");
		click(cube, R.id.radio2);
		assertEquals("Volumen", text(cube, R.id.textView1));
		assertEquals("Oberfläche", text(cube, R.id.textView3));
		assertEquals("", text(cube, R.id.editText3));
		// A volume of 64 gives a = 4 and surface 6 × 16 = 96.
		type(cube, R.id.editText1, "64");
		click(cube, R.id.button1);
		assertNumber(4, cube, R.id.editText2);
		assertNumber(96, cube, R.id.editText3);
	}

	@Test
	public void emptyInputShowsErrorAndLeavesResults() {
		// With no input, the ERROR toast must appear and the second field must stay empty.
		click(cube, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(cube, R.id.editText2));
	}

	@Test
	public void loneSignShowsError() {
		// A lone minus sign is an error here, whereas the converter screens take it as 0.
		type(cube, R.id.editText1, "-");
		click(cube, R.id.button1);
		assertEquals("ERROR", Screens.toast());
		assertEquals("", text(cube, R.id.editText2));
	}
}
