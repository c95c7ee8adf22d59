/*
 * Drives the calculator screen key by key through its labelled buttons and checks the display
 * after each run of keys. The display carries over between press calls within a test, so a later
 * call starts with "C" wherever it needs an empty display.
 */
package de.calvobex.geometry;

import android.app.Activity;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RechnerTest {

	private Activity rechner;

	@Before
	public void start() {
		rechner = Robolectric.buildActivity(RechnerActivity.class).setup().get();
	}

	/** Presses the keys whose words are given, then returns the display. */
	private String press(String... keys) {
		// Keys are found by their label among button6 to button30, so a changed label or a key
		// outside that range fails the found check.
		for (String key : keys) {
			boolean found = false;
			for (int n = 6; n <= 30 && !found; n++) {
				Button button = rechner.findViewById(
						rechner.getResources().getIdentifier("button" + n, "id", rechner.getPackageName()));
				if (button != null && button.getText().toString().equals(key)) {
					button.performClick();
					found = true;
				}
			}
			assertEquals("key " + key, true, found);
		}
		return Screens.text(rechner, R.id.editText1);
	}

	@Test
	public void evaluatesTimesBeforePlus() {
		assertEquals("14.0", press("2", "+", "3", "×", "4", "="));
		assertEquals("5.0", press("C", "9", "−", "8", "÷", "2", "="));
	}

	@Test
	public void refusesOperatorAtStartAfterOperatorAndAfterPoint() {
		assertEquals("", press("+"));
		// Continues from the empty display: × after + is refused, leaving "2+", and the next call
		// then refuses − after the point.
		assertEquals("2+", press("2", "+", "×"));
		assertEquals("2+3.", press("3", ".", "−"));
	}

	@Test
	public void pointBecomesZeroPointOnEmptyDisplayOrAfterOperator() {
		assertEquals("0.", press(".", "."));
		// Continues from "0.": 5, + and . give "0.5+0.", the point again gaining a leading zero
		// after the operator.
		assertEquals("0.5+0.", press("5", "+", "."));
	}

	@Test
	public void signKeyStaysInsideTheNumber() {
		assertEquals("2.0", press("(-)", "3", "+", "5", "="));
		assertEquals("7.0", press("C", "5", "−", "(-)", "2", "="));
	}

	@Test
	public void deleteDropsLastCharacterAndClearEmpties() {
		assertEquals("1", press("1", "2", "DEL"));
		assertEquals("", press("C"));
	}

	@Test
	public void badOperandShowsErrorAndAnsKeepsLastGoodResult() {
		assertEquals("5.0", press("2", "+", "3", "="));
		assertEquals("Error", press("C", "2", "π", "="));
		assertEquals("Error", press("C", "1", ".", "2", ".", "3", "="));
		// Neither error changes the stored answer, which stays at the 5.0 from the first line.
		assertEquals("5.0", press("C", "Ans"));
		assertEquals("3.141592653589793", press("C", "π", "="));
	}

	@Test
	public void rootSquareAndCubeTakeTheWholeExpression() {
		// 2 + 7 = 9 is evaluated first, so the root gives 3.0; likewise (1 + 3)² = 16 and (1 + 1)³
		// = 8.
		assertEquals("3.0", press("2", "+", "7", "√"));
		assertEquals("16.0", press("C", "1", "+", "3", "x²"));
		assertEquals("8.0", press("C", "1", "+", "1", "x³"));
	}

	@Test
	public void equalsAfterRootSquareOrCubeKeepsTheResult() {
		assertEquals("9.0", press("3", "x²", "="));
		assertEquals("3.0", press("C", "9", "√", "="));
		assertEquals("3.0", press("C", "2", "+", "7", "√", "="));
		assertEquals("8.0", press("C", "2", "x³", "="));
	}

	@Test
	public void equalsOrRootOnANonNumberShowsError() {
		// Division by zero gives the double result Infinity, and the = and √ that follow act on
		// whatever is shown, not on a fresh display.
		assertEquals("Infinity", press("1", "÷", "0", "="));
		assertEquals("Error", press("="));
		assertEquals("Error", press("√"));
	}

	@Test
	public void trailingSignsAreDropped() {
		assertEquals("Error", press("(-)", "="));
		assertEquals("2.0", press("C", "2", "(-)", "(-)", "="));
	}
}
