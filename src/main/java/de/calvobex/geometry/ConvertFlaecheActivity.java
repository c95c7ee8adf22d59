/*
 * Looks up ten area fields in onCreate and registers the activity as the editor-action listener on
 * each, so every confirm in any field lands in onEditorAction. That method compares the source
 * view against the fields to pick one branch, parses that field's text as a float and writes
 * derived values into the others. Metric units are chained by factors of 100 per step, and square
 * inches, feet and miles are derived from the square millimetre or square kilometre value. The
 * float fields carry values between calls, but each branch assigns every value it reads before
 * using it, so no order of edits matters.
 */
package de.calvobex.geometry;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Area converter. Confirming a field converts its value into the nine other units. Each branch
 * rewrites every field except the edited one, so the typed text stays as entered, apart from an
 * empty field, or a lone "-" or ".", becoming "0".
 */
public class ConvertFlaecheActivity extends ActionBarActivity implements TextView.OnEditorActionListener {
	/**
	 * Bound in onCreate to editText1 through editText10 in this order: mm², cm², dm², m², ar,
	 * hectare, km², in², ft², mi².
	 */
	private EditText etQMillimeter, etQZentimeter, etQDezimeter, etQMeter,
			etAr, etHektar, etQKilometer, etQZoll, etQFuss, etQMeile;
	/**
	 * Float results keep about seven significant digits, and String.valueOf switches to exponent
	 * form from 1e7 on, so 1 hectare shows "1.0E10" in the square millimetre field.
	 */
	private float qmm, qcm, qdm, qm, ar, hektar, qkm, qzoll, qfuss, qmeile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_convert_flaeche);

		// ET init.
		etQMillimeter = (EditText) findViewById(R.id.editText1);
		// Each field needs this registration; a field without it would accept typing but never
		// update the others.
		etQMillimeter.setOnEditorActionListener(this);
		etQZentimeter = (EditText) findViewById(R.id.editText2);
		etQZentimeter.setOnEditorActionListener(this);
		etQDezimeter = (EditText) findViewById(R.id.editText3);
		etQDezimeter.setOnEditorActionListener(this);

		etQMeter = (EditText) findViewById(R.id.editText4);
		etQMeter.setOnEditorActionListener(this);
		etAr = (EditText) findViewById(R.id.editText5);
		etAr.setOnEditorActionListener(this);

		etHektar = (EditText) findViewById(R.id.editText6);
		etHektar.setOnEditorActionListener(this);
		etQKilometer = (EditText) findViewById(R.id.editText7);
		etQKilometer.setOnEditorActionListener(this);

		etQZoll = (EditText) findViewById(R.id.editText8);
		etQZoll.setOnEditorActionListener(this);
		etQFuss = (EditText) findViewById(R.id.editText9);
		etQFuss.setOnEditorActionListener(this);

		etQMeile = (EditText) findViewById(R.id.editText10);
		etQMeile.setOnEditorActionListener(this);

		// Hoch Focus auf Layout legen
		RelativeLayout myLayout = (RelativeLayout) findViewById(R.id.ds);
		myLayout.requestFocus();

	}

	/**
	 * No menu resource is inflated here, so this class adds no items to the options menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed without any action.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Only the source view decides what happens; actionId and event are not read, so any editor
	 * action fires a conversion. Returning false leaves the action unconsumed, so the platform's
	 * default handling still runs.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Millimeter-Quadrat

		if (v == etQMillimeter) {

			// The empty field, or a lone "-" or ".", becomes "0" before parsing, so confirming it
			// sets every other field to zero.
			if (etQMillimeter.getText().toString().matches("-?\\.?")) {
				// Wenn keis im Text Feld stand wird es auf 0 gesetzt
				etQMillimeter.setText("0");
			}

			// Text the regex does not catch but that is not a float makes Float.valueOf throw
			// NumberFormatException, which this method does not handle.
			qmm = Float.valueOf(String.valueOf(etQMillimeter.getText()))
					.floatValue();
			// Each metric step divides by 100: 1000000 mm² gives 10000 cm², 100 dm², 1 m², 0.01
			// ar, 0.0001 ha and 1.0E-6 km².
			qcm = qmm / 100;
			etQZentimeter.setText(String.valueOf(qcm));
			qdm = qcm / 100;
			etQDezimeter.setText(String.valueOf(qdm));
			qm = qdm / 100;
			etQMeter.setText(String.valueOf(qm));
			ar = qm / 100;
			etAr.setText(String.valueOf(ar));
			hektar = ar / 100;
			etHektar.setText(String.valueOf(hektar));
			qkm = hektar / 100;
			etQKilometer.setText(String.valueOf(qkm));
			// 645.16 is 25.4² square millimetres per square inch, 92903.03 is the divisor used for
			// square millimetres per square foot, and 2.5899882 is square kilometres per square
			// mile.
			qzoll = qmm / 645.16f;
			etQZoll.setText(String.valueOf(qzoll));
			qfuss = qmm / 92903.03f;
			etQFuss.setText(String.valueOf(qfuss));
			qmeile = qkm / 2.5899882f;
			etQMeile.setText(String.valueOf(qmeile));

		}

		// Zentimeter-Quadrat

		if (v == etQZentimeter) {
			if (etQZentimeter.getText().toString().matches("-?\\.?")) {
				// Wenn keis im Text Feld stand wird es auf 0 gesetzt
				etQZentimeter.setText("0");
			}

			qcm = Float.valueOf(String.valueOf(etQZentimeter.getText()))
					.floatValue();
			// The edited field is never written back, so cm² goes up to mm² once and then down the
			// same chain of divisions.
			qmm = qcm * 100;
			etQMillimeter.setText(String.valueOf(qmm));
			qdm = qcm / 100;
			etQDezimeter.setText(String.valueOf(qdm));
			qm = qdm / 100;
			etQMeter.setText(String.valueOf(qm));
			ar = qm / 100;
			etAr.setText(String.valueOf(ar));
			hektar = ar / 100;
			etHektar.setText(String.valueOf(hektar));
			qkm = hektar / 100;
			etQKilometer.setText(String.valueOf(qkm));
			qzoll = qmm / 645.16f;
			etQZoll.setText(String.valueOf(qzoll));
			qfuss = qmm / 92903.03f;
			etQFuss.setText(String.valueOf(qfuss));
			qmeile = qkm / 2.5899882f;
			etQMeile.setText(String.valueOf(qmeile));

		}
		// Dezimeter-Quadrat

		if (v == etQDezimeter) {
			if (etQDezimeter.getText().toString().matches("-?\\.?")) {
				// Wenn keis im Text Feld stand wird es auf 0 gesetzt
				etQDezimeter.setText("0");
			}

			qdm = Float.valueOf(String.valueOf(etQDezimeter.getText()))
					.floatValue();
			// 1 dm² is 100 cm² is 10000 mm²; downward steps keep dividing by 100 from dm².
			qmm = qdm * 10000;
			etQMillimeter.setText(String.valueOf(qmm));
			qcm = qdm * 100;
			etQZentimeter.setText(String.valueOf(qcm));
			qm = qdm / 100;
			etQMeter.setText(String.valueOf(qm));
			ar = qm / 100;
			etAr.setText(String.valueOf(ar));
			hektar = ar / 100;
			etHektar.setText(String.valueOf(hektar));
			qkm = hektar / 100;
			etQKilometer.setText(String.valueOf(qkm));
			qzoll = qmm / 645.16f;
			etQZoll.setText(String.valueOf(qzoll));
			qfuss = qmm / 92903.03f;
			etQFuss.setText(String.valueOf(qfuss));
			qmeile = qkm / 2.5899882f;
			etQMeile.setText(String.valueOf(qmeile));

		}

		// Meter-Quadrat

		if (v == etQMeter) {
			if (etQMeter.getText().toString().matches("-?\\.?")) {
				// Wenn keis im Text Feld stand wird es auf 0 gesetzt
				etQMeter.setText("0");
			}

			qm = Float.valueOf(String.valueOf(etQMeter.getText()))
					.floatValue();
			// 2.5 m² gives 2500000.0 mm², still plain notation; 25 m² gives 2.5E7.
			qmm = qm * 1000000;
			etQMillimeter.setText(String.valueOf(qmm));
			qcm = qm * 10000;
			etQZentimeter.setText(String.valueOf(qcm));
			qdm = qm * 100;
			etQDezimeter.setText(String.valueOf(qdm));

			ar = qm / 100;
			etAr.setText(String.valueOf(ar));
			hektar = ar / 100;
			etHektar.setText(String.valueOf(hektar));
			qkm = hektar / 100;
			etQKilometer.setText(String.valueOf(qkm));
			qzoll = qmm / 645.16f;
			etQZoll.setText(String.valueOf(qzoll));
			qfuss = qmm / 92903.03f;
			etQFuss.setText(String.valueOf(qfuss));
			qmeile = qkm / 2.5899882f;
			etQMeile.setText(String.valueOf(qmeile));

		}

		// Ar

		if (v == etAr) {
			if (etAr.getText().toString().matches("-?\\.?")) {
				// Wenn keis im Text Feld stand wird es auf 0 gesetzt
				etAr.setText("0");
			}

			ar = Float.valueOf(String.valueOf(etAr.getText())).floatValue();
			// 100000000 fits in an int, so the int literal is widened to float here.
			qmm = ar * 100000000;
			etQMillimeter.setText(String.valueOf(qmm));
			qcm = ar * 1000000;
			etQZentimeter.setText(String.valueOf(qcm));
			qdm = ar * 10000;
			etQDezimeter.setText(String.valueOf(qdm));
			qm = ar * 100;
			etQMeter.setText(String.valueOf(qm));

			hektar = ar / 100;
			etHektar.setText(String.valueOf(hektar));
			qkm = hektar / 100;
			etQKilometer.setText(String.valueOf(qkm));
			qzoll = qmm / 645.16f;
			etQZoll.setText(String.valueOf(qzoll));
			qfuss = qmm / 92903.03f;
			etQFuss.setText(String.valueOf(qfuss));
			qmeile = qkm / 2.5899882f;
			etQMeile.setText(String.valueOf(qmeile));
		}

		// Hektar

		if (v == etHektar) {
			if (etHektar.getText().toString().matches("-?\\.?")) {
				// Wenn keis im Text Feld stand wird es auf 0 gesetzt
				etHektar.setText("0");
			}

			hektar = Float.valueOf(String.valueOf(etHektar.getText()))
					.floatValue();
			// 1e10 is beyond int range, so this factor must be written as a float literal with the
			// f suffix.
			qmm = hektar * 10000000000f;
			etQMillimeter.setText(String.valueOf(qmm));
			qcm = hektar * 100000000;
			etQZentimeter.setText(String.valueOf(qcm));
			qdm = hektar * 1000000;
			etQDezimeter.setText(String.valueOf(qdm));
			qm = hektar * 10000;
			etQMeter.setText(String.valueOf(qm));
			ar = hektar * 100;
			etAr.setText(String.valueOf(ar));

			qkm = hektar / 100;
			etQKilometer.setText(String.valueOf(qkm));
			qzoll = qmm / 645.16f;
			etQZoll.setText(String.valueOf(qzoll));
			qfuss = qmm / 92903.03f;
			etQFuss.setText(String.valueOf(qfuss));
			qmeile = qkm / 2.5899882f;
			etQMeile.setText(String.valueOf(qmeile));
		}

		// Kilometer-Quadrat

		if (v == etQKilometer) {
			if (etQKilometer.getText().toString().matches("-?\\.?")) {
				// Wenn keis im Text Feld stand wird es auf 0 gesetzt
				etQKilometer.setText("0");
			}

			qkm = Float.valueOf(String.valueOf(etQKilometer.getText()))
					.floatValue();
			// 1e12 likewise needs the f suffix; 100000000 on the dm² line still fits in an int.
			qmm = qkm * 1000000000000f;
			etQMillimeter.setText(String.valueOf(qmm));
			qcm = qkm * 10000000000f;
			etQZentimeter.setText(String.valueOf(qcm));
			qdm = qkm * 100000000;
			etQDezimeter.setText(String.valueOf(qdm));
			qm = qkm * 1000000;
			etQMeter.setText(String.valueOf(qm));
			ar = qkm * 10000;
			etAr.setText(String.valueOf(ar));
			hektar = qkm * 100;
			etHektar.setText(String.valueOf(hektar));

			qzoll = qmm / 645.16f;
			etQZoll.setText(String.valueOf(qzoll));
			qfuss = qmm / 92903.03f;
			etQFuss.setText(String.valueOf(qfuss));
			// Square miles come from the km² value typed, not from the chained values.
			qmeile = qkm / 2.5899882f;
			etQMeile.setText(String.valueOf(qmeile));

		}

		// Quadrat-Zoll
		if (v == etQZoll) {
			if (etQZoll.getText().toString().matches("-?\\.?")) {
				// Wenn keis im Text Feld stand wird es auf 0 gesetzt
				etQZoll.setText("0");
			}

			qzoll = Float.valueOf(String.valueOf(etQZoll.getText())).floatValue();
			// 25.4 mm per inch, squared: 1 in² gives 645.16 mm², then 6.4516 cm² down the chain.
			qmm = qzoll * 25.4f* 25.4f;
			etQMillimeter.setText(String.valueOf(qmm));
			qcm = qmm / 100;
			etQZentimeter.setText(String.valueOf(qcm));
			qdm = qcm / 100;
			etQDezimeter.setText(String.valueOf(qdm));
			qm = qdm / 100;
			etQMeter.setText(String.valueOf(qm));
			ar = qm / 100;
			etAr.setText(String.valueOf(ar));
			hektar = ar / 100;
			etHektar.setText(String.valueOf(hektar));
			qkm = hektar / 100;
			etQKilometer.setText(String.valueOf(qkm));
			
			// The square inch field is the one being edited, so it is skipped here.
			qfuss = qmm / 92903.03f;
			etQFuss.setText(String.valueOf(qfuss));
			qmeile = qkm / 2.5899882f;
			etQMeile.setText(String.valueOf(qmeile));

		}

		// Quadrat-Fuss

		if (v == etQFuss) {
			
			if (etQFuss.getText().toString().matches("-?\\.?")) {
				// Wenn keis im Text Feld stand wird es auf 0 gesetzt
				etQFuss.setText("0");
			}

			
			
			qfuss = Float.valueOf(String.valueOf(etQFuss.getText()))
					.floatValue();
			// 304.8 mm per foot, squared: 1 ft² gives about 92903.04 mm² as a float product.
			qmm =       qfuss * 304.8f * 304.8f ;
			etQMillimeter.setText(String.valueOf(qmm));
			qcm = qmm / 100;
			etQZentimeter.setText(String.valueOf(qcm));
			qdm = qcm / 100;
			etQDezimeter.setText(String.valueOf(qdm));
			qm = qdm / 100;
			etQMeter.setText(String.valueOf(qm));
			ar = qm / 100;
			etAr.setText(String.valueOf(ar));
			hektar = ar / 100;
			etHektar.setText(String.valueOf(hektar));
			qkm = hektar / 100;
			etQKilometer.setText(String.valueOf(qkm));
			qzoll = qmm / 645.16f;
			etQZoll.setText(String.valueOf(qzoll));
		
			// Square miles reach here through the mm² to km² chain, so the float rounding of all
			// six divisions is carried along.
			qmeile = qkm / 2.5899882f;
			etQMeile.setText(String.valueOf(qmeile));
		}

		// Quadratmeile

		if (v == etQMeile) {
			
			if (etQMeile.getText().toString().matches("-?\\.?")) {
				// Wenn keis im Text Feld stand wird es auf 0 gesetzt
				etQMeile.setText("0");
			}
			
			qmeile = Float.valueOf(String.valueOf(etQMeile.getText()))
					.floatValue();

			// Each unit uses the mile length in that unit, squared: 1.609344e6 mm per mile, so 1
			// mi² is about 2.59e12 mm², shown in exponent form.
			qmm = qmeile * 1.609344e6f * 1.609344e6f;
			etQMillimeter.setText(String.valueOf(qmm));

			qcm = qmeile * 1.609344e5f * 1.609344e5f;
			etQZentimeter.setText(String.valueOf(qcm));

			qdm = qmeile * 1.609344e4f * 1.609344e4f;
			etQDezimeter.setText(String.valueOf(qdm));

			qm = qmeile * 1.609344e3f * 1.609344e3f;
			etQMeter.setText(String.valueOf(qm));

			ar = qmeile * 1.609344e2f * 1.609344e2f;
			etAr.setText(String.valueOf(ar));

			hektar = qmeile * 1.609344e1f * 1.609344e1f;
			etHektar.setText(String.valueOf(hektar));

			// 1.609344² is about 2.5899882, the same divisor the other branches use for km² to
			// mi².
			qkm = qmeile * 1.609344f * 1.609344f;
			etQKilometer.setText(String.valueOf(qkm));

			// Square inches and feet here come from the mm² product above, not from the typed
			// value.
			qzoll = qmm / 645.16f;
			etQZoll.setText(String.valueOf(qzoll));

			qfuss = qmm / 92903.03f;
			etQFuss.setText(String.valueOf(qfuss));

		
		}

		// Every branch falls through to this line; a view that matches no field returns false
		// without changing any text.
		return false;
	}

}
