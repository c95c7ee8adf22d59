/*
 * Runs a volume converter screen in which each of sixteen text fields stands for one unit and
 * doubles as input and output. When the user confirms an edit in any field, onEditorAction turns
 * that field's value into cubic metres, derives every other unit from that one number, and writes
 * all sixteen fields back. The EditText fields and the Float fields form a matching pair per unit.
 * The Float fields hold only the latest conversion and are reassigned on each call, so nothing
 * carries over between edits except the text left in the fields.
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

public class ConvertVolumenActivity extends ActionBarActivity implements TextView.OnEditorActionListener{

	/**
	 * Each unit's field is both where the user types and where the result appears, so a field's
	 * own text is replaced after every conversion, including the one just edited.
	 */
	private EditText etMm3;
	private	EditText etCm3;
	private	EditText etMl;
	private	EditText etCl;
	private	EditText etDl;
	private	EditText etL;
	private	EditText etDm3;
	private	EditText etHl;
	private	EditText etM3;
	private	EditText etKm3;
	private	EditText etIn3;
	private	EditText etGa;
	private	EditText etFt3;
	private	EditText etYd3;
	private	EditText etBa;
	private	EditText etMi3;
	
	/**
	 * Every call to onEditorAction reassigns all of these before they are displayed; m3 is the hub
	 * that all other values are derived from.
	 */
	private Float mm3;
	private	Float cm3;
	private	Float ml;
	private	Float cl;
	private	Float dl;
	private	Float l;
	private	Float dm3;
	private	Float hl;
	private	Float m3;
	private	Float km3;
	private	Float in3;
	private	Float ga;
	private	Float ft3;
	private	Float yd3;
	private	Float ba;
	private	Float mi3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_convert_volumen);
				
		// The view ids run from editText1 to editText16 in the order below, except that editText14
		// is wired to etBa and editText15 to etYd3.
		etMm3 = (EditText) findViewById(R.id.editText1);
		etMm3.setOnEditorActionListener(this);
		etCm3 = (EditText) findViewById(R.id.editText2);
		etCm3.setOnEditorActionListener(this);
		etMl = (EditText) findViewById(R.id.editText3);
		etMl.setOnEditorActionListener(this);
		etCl = (EditText) findViewById(R.id.editText4);
		etCl.setOnEditorActionListener(this);
		etDl = (EditText) findViewById(R.id.editText5);
		etDl.setOnEditorActionListener(this);
		etL = (EditText) findViewById(R.id.editText6);
		etL.setOnEditorActionListener(this);
		etDm3 = (EditText) findViewById(R.id.editText7);
		etDm3.setOnEditorActionListener(this);
		etHl = (EditText) findViewById(R.id.editText8);
		etHl.setOnEditorActionListener(this);
		etM3 = (EditText) findViewById(R.id.editText9);
		etM3.setOnEditorActionListener(this);
		etKm3 = (EditText) findViewById(R.id.editText10);
		etKm3.setOnEditorActionListener(this);
		etIn3 = (EditText) findViewById(R.id.editText11);
		etIn3.setOnEditorActionListener(this);
		etGa = (EditText) findViewById(R.id.editText12);
		etGa.setOnEditorActionListener(this);
		etFt3 = (EditText) findViewById(R.id.editText13);
		etFt3.setOnEditorActionListener(this);
		etBa = (EditText) findViewById(R.id.editText14);
		etBa.setOnEditorActionListener(this);
		etYd3 = (EditText) findViewById(R.id.editText15);
		etYd3.setOnEditorActionListener(this);
		etMi3 = (EditText) findViewById(R.id.editText16);
		etMi3.setOnEditorActionListener(this);
		// Moving the initial focus onto the layout keeps it off the first text field when the
		// screen opens.
		RelativeLayout myLayout = (RelativeLayout) findViewById(R.id.ds);
		myLayout.requestFocus();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No menu is inflated, so returning true shows an options menu with no items from this
		// class.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// The settings item is consumed here without any action; any other item falls through to
		// the default handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Convert the edited value to cubic metres, then fill in every unit from that
		if (v == etMm3){
			// An empty field, or a lone "-" or ".", becomes "0" first, because Float.valueOf
			// throws NumberFormatException on them.
			if (etMm3.getText().toString().matches("-?\\.?")) etMm3.setText("0");
			// 1 mm³ is 10^-9 m³, so entering 5 gives m3 = 5E-9.
			m3 = 1E-09f * Float.valueOf(etMm3.getText().toString());
		}
		
		if (v == etCm3){
			if (etCm3.getText().toString().matches("-?\\.?")) etCm3.setText("0");
			m3 = 1E-06f * Float.valueOf(etCm3.getText().toString());
		}
		
		if (v == etMl){
			if (etMl.getText().toString().matches("-?\\.?")) etMl.setText("0");
			m3 = 1E-06f * Float.valueOf(etMl.getText().toString());
		}
		
		if (v == etCl){
			if (etCl.getText().toString().matches("-?\\.?")) etCl.setText("0");
			m3 = 1E-05f * Float.valueOf(etCl.getText().toString());
		}
		
		if (v == etDl){
			if (etDl.getText().toString().matches("-?\\.?")) etDl.setText("0");
			m3 = 1E-04f * Float.valueOf(etDl.getText().toString());
		}
		
		if (v == etL){
			if (etL.getText().toString().matches("-?\\.?")) etL.setText("0");
			m3 = 1E-03f * Float.valueOf(etL.getText().toString());
		}
		
		if (v == etDm3){
			if (etDm3.getText().toString().matches("-?\\.?")) etDm3.setText("0");
			m3 = 1E-03f * Float.valueOf(etDm3.getText().toString());
		}
		
		if (v == etHl){
			if (etHl.getText().toString().matches("-?\\.?")) etHl.setText("0");
			// 1 hl is 100 l, which is 0.1 m³.
			m3 = 1E-01f * Float.valueOf(etHl.getText().toString());
		}
		
		if (v == etM3){
			if (etM3.getText().toString().matches("-?\\.?")) etM3.setText("0");
			m3 = 1E+00f * Float.valueOf(etM3.getText().toString());
		}
		
		if (v == etKm3){
			if (etKm3.getText().toString().matches("-?\\.?")) etKm3.setText("0");
			// The factor stands after the parsed value here, but the product is the same as in the
			// other branches.
			m3 = Float.valueOf(etKm3.getText().toString()) * 1E09f;
		}
		
		if (v == etIn3){
			if (etIn3.getText().toString().matches("-?\\.?")) etIn3.setText("0");
			m3 = 1.6387063E-05f * Float.valueOf(etIn3.getText().toString());
		}
		
		if (v == etGa){
			if (etGa.getText().toString().matches("-?\\.?")) etGa.setText("0");
			m3 = 3.7854118E-03f * Float.valueOf(etGa.getText().toString());
		}
		
		if (v == etFt3){
			if (etFt3.getText().toString().matches("-?\\.?")) etFt3.setText("0");
			m3 = 2.8316846E-02f * Float.valueOf(etFt3.getText().toString());
		}
		
		if (v == etYd3){
			if (etYd3.getText().toString().matches("-?\\.?")) etYd3.setText("0");
			m3 = 7.645548E-01f * Float.valueOf(etYd3.getText().toString());
		}
		
		if (v == etBa){
			if (etBa.getText().toString().matches("-?\\.?")) etBa.setText("0");
			m3 = 1.589873E-01f * Float.valueOf(etBa.getText().toString());
		}
		
		if (v == etMi3){
			if (etMi3.getText().toString().matches("-?\\.?")) etMi3.setText("0");
			m3 = 4.1681818E09f * Float.valueOf(etMi3.getText().toString());
		}
		
		// All units come from m3 alone, so the field that was edited is rewritten too, after a
		// float round trip. For example, 2 entered in litres gives m3 = 0.002, cm3 ≈ 2000, in3 ≈
		// 122.05 and ft3 ≈ 0.0706.
		mm3 = 1E+09f * m3;
		cm3 = 1E+06f * m3;
		ml =  1E+06f * m3;
		cl =  1E+05f * m3;
		dl =  1E+04f * m3;
		l =   1E+03f * m3;
		dm3 = 1E+03f * m3;
		hl =  1E+01f * m3;
		// This leaves m3 unchanged and keeps one line per unit.
		m3 =  1E+00f * m3;
		km3 = m3 / 1E+09f;
		// The forward path multiplies by a precomputed cube, while this path divides three times,
		// so float rounding can differ slightly between the two directions.
		in3 = m3 / 0.0254f / 0.0254f / 0.0254f;
		ga =  m3 / 3.7854118E-03f;
		ft3 = m3 / 0.3048f / 0.3048f / 0.3048f;
		yd3 = m3 / 0.9144f / 0.9144f / 0.9144f;
		ba =  m3 / 1.589873E-01f;
		mi3 = m3 / 1609.344f / 1609.344f / 1609.344f;
				
		// String.valueOf on a Float uses exponent form such as "1.0E9" for very large or very
		// small values. Float.valueOf parses that form, so the field can be edited and converted
		// again.
		etMm3.setText(String.valueOf(mm3));
		etCm3.setText(String.valueOf(cm3));
		etMl.setText(String.valueOf(ml));
		etCl.setText(String.valueOf(cl));
		etDl.setText(String.valueOf(dl));
		etL.setText(String.valueOf(l));
		etDm3.setText(String.valueOf(dm3));
		etHl.setText(String.valueOf(hl));
		etM3.setText(String.valueOf(m3));
		etKm3.setText(String.valueOf(km3));
		etIn3.setText(String.valueOf(in3));
		etGa.setText(String.valueOf(ga));
		etFt3.setText(String.valueOf(ft3));
		etYd3.setText(String.valueOf(yd3));
		etBa.setText(String.valueOf(ba));
		etMi3.setText(String.valueOf(mi3));
		
		// Returning false tells the platform the action was not consumed, so its default handling
		// for the editor action still runs.
		return false;
	}
}
