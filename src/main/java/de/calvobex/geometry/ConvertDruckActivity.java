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
 * Pressure converter. Confirming any field converts its value to bar. Every field, including the
 * edited one, is then rewritten from that bar value, so typed text such as "1" comes back as
 * "1.0".
 */
public class ConvertDruckActivity extends ActionBarActivity implements TextView.OnEditorActionListener {
	private EditText etPascal, etHektopascal, etBar, etMillibar, etPsi;
	private RelativeLayout myLayout;
	private float pa, hpa, bar, mbar, psi;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_convert_druck);
		
		//ET init.
		etPascal = (EditText) findViewById(R.id.editText1);
		etPascal.setOnEditorActionListener(this);
		etHektopascal = (EditText) findViewById(R.id.editText2);
		etHektopascal.setOnEditorActionListener(this);
		etBar = (EditText) findViewById(R.id.editText3);
		etBar.setOnEditorActionListener(this);
		
		etMillibar = (EditText) findViewById(R.id.editText4);
		etMillibar.setOnEditorActionListener(this);
		etPsi = (EditText) findViewById(R.id.editText5);
		etPsi.setOnEditorActionListener(this);
		
		//Hoch Focus auf Layout legen
	    myLayout = (RelativeLayout) findViewById(R.id.ds);
	    myLayout.requestFocus();
	}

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
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * An empty field, or a lone "-" or ".", is first set to "0", so it counts as zero. Returning
	 * false leaves the editor action to its default handling.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		//Pascal
		if (v == etPascal){
			//Wenn keis im Text Feld stand wird es auf 0 gesetzt
			if (etPascal.getText().toString().matches("-?\\.?")){
				etPascal.setText("0");}
					bar =Float.valueOf(String.valueOf(etPascal.getText())).floatValue()*0.00001f;
			}
			
		//Hektopascal
		if (v == etHektopascal){//Wenn keis im Text Feld stand wird es auf 0 gesetzt
		if (etHektopascal.getText().toString().matches("-?\\.?")){
			etHektopascal.setText("0");}
				bar =Float.valueOf(String.valueOf(etHektopascal.getText())).floatValue()*0.001f;
		}
		//Bar
		if (v == etBar){//Wenn keis im Text Feld stand wird es auf 0 gesetzt
		if (etBar.getText().toString().matches("-?\\.?")){
			etBar.setText("0");}
				bar =Float.valueOf(String.valueOf(etBar.getText())).floatValue()*1;
		}
		
		//Millibar
		if (v == etMillibar){//Wenn keis im Text Feld stand wird es auf 0 gesetzt
		if (etMillibar.getText().toString().matches("-?\\.?")){
			etMillibar.setText("0");}
				bar =Float.valueOf(String.valueOf(etMillibar.getText())).floatValue()*0.001f;
		}
		
		
		//Pound per square inch
		if (v == etPsi){//Wenn keis im Text Feld stand wird es auf 0 gesetzt
		if (etPsi.getText().toString().matches("-?\\.?")){
			etPsi.setText("0");}
				// Divides by 14.504 psi per bar, the inverse of the factor used for psi below.
				bar =Float.valueOf(String.valueOf(etPsi.getText())).floatValue()/14.504f;
		}
		
		
		
		
		
		
		
		// All five outputs derive from bar, so bar must be set first. Example: 101325 Pa gives
		// about 1.01325 bar, 1013.25 hPa and mbar, and 14.696 psi, in float precision.
		pa = bar*100000;
		hpa = bar*1000;
		bar = bar * 1;
		mbar = bar*1000;
		psi = bar*14.504f;
		
		etPascal.setText(String.valueOf(pa));
		etHektopascal.setText(String.valueOf(hpa));
		etBar.setText(String.valueOf(bar));
		etMillibar.setText(String.valueOf(mbar));
		etPsi.setText(String.valueOf(psi));
		
		return false;
	}


}
