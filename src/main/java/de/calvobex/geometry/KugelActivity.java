/*
 * Turns one known measure of a sphere into the other four. Radio clicks in onClick set the mode
 * field select, relabel the input row and the four result rows, and clear every field. A click on
 * bCalc reads the single input under the current mode, derives the radius first where it is not
 * given, and computes the rest from it. Choosing a mode wipes the input, so the mode has to be
 * picked before the value is typed. Empty or unparsable input shows an ERROR toast instead of
 * results.
 */
package de.calvobex.geometry;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class KugelActivity extends ActionBarActivity implements View.OnClickListener{

	//**** Buttons //*****
	
	private RadioButton rbRadius;
	private RadioButton rbDurchmesser;
	private RadioButton rbUmfang;
	private RadioButton rbOberflaeche;
	private RadioButton rbVolumen;
	
	private Button bCalc;
	
	//**** TextView //*****
	
	private TextView tvX1;
	private TextView tvResult1;
	private TextView tvResult2;
	private TextView tvResult3;
	private TextView tvResult4;
	
	//**** EditText //*****
	
	private EditText etX1;
	private EditText etResult1;
	private EditText etResult2;
	private EditText etResult3;
	private EditText etResult4;
	
	//**** Flag //*****
	
	private int select=1;
	
	//**** Variable //*****
	
	private Double radius;
	private Double durchmesser;
	private Double umfang;
	private Double oberflaeche;
	private Double volumen;
	
	/**
	 * Every formula below uses this field.
	 */
	private Double pi = Math.PI;
		
		
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every findViewById below depends on this layout being set first, or the lookups return
		// null.
		setContentView(R.layout.activity_kugel);
		
		
		// **** Events //****
		
		rbRadius = (RadioButton) findViewById(R.id.radio0);
		rbRadius.setOnClickListener(this);
		
		rbDurchmesser = (RadioButton) findViewById(R.id.radio1);
		rbDurchmesser.setOnClickListener(this);
		
		rbUmfang = (RadioButton) findViewById(R.id.radio2);
		rbUmfang.setOnClickListener(this);
		
		rbOberflaeche = (RadioButton) findViewById(R.id.radio3);
		rbOberflaeche.setOnClickListener(this);
		
		rbVolumen = (RadioButton) findViewById(R.id.radio4);
		rbVolumen.setOnClickListener(this);
		
		
		//**** TextView //*****
		
		tvX1 = (TextView) findViewById(R.id.textView1);
		tvResult1 = (TextView) findViewById(R.id.textView2);
		tvResult2 = (TextView) findViewById(R.id.textView3);
		tvResult3 = (TextView) findViewById(R.id.textView4);
		tvResult4 = (TextView) findViewById(R.id.textView5);
		
		
		
		//**** Button //*****
		
		bCalc = (Button) findViewById(R.id.button1); 
		bCalc.setOnClickListener(this);
		
		//**** Editext //*****
				
		etX1 = (EditText) findViewById(R.id.editText1);
		etResult1 = (EditText) findViewById(R.id.editText2);
		etResult2 = (EditText) findViewById(R.id.editText3);
		etResult3 = (EditText) findViewById(R.id.editText4);
		etResult4 = (EditText) findViewById(R.id.editText5);
		
		//**** Focus on Layout //*****
		
		RelativeLayout myLayout =(RelativeLayout) findViewById(R.id.ds);
		// Gives focus to the root layout, so no input field holds it when the screen opens.
		myLayout.requestFocus();
		
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds no items; returning true only lets the menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	public void onClick(View v) {
		
		// Each radio branch sets the mode and puts the chosen measure's caption on the input row.
		// It puts the other four captions on the result rows in the order the matching calculation
		// writes them, then clears all five fields so no numbers from another mode remain.
		if (v == rbRadius){
			select = 1;
			tvX1.setText(R.string.radius);
			tvResult1.setText(R.string.diameter);
			tvResult2.setText(R.string.circumference);
			tvResult3.setText(R.string.surface);
			tvResult4.setText(R.string.volume);
			
			etX1.setText("");
			etResult1.setText("");
			etResult2.setText("");
			etResult3.setText("");
			etResult4.setText("");
		}
		
		if (v == rbDurchmesser){
			select = 2;
			tvX1.setText(R.string.diameter);
			tvResult1.setText(R.string.radius);
			tvResult2.setText(R.string.circumference);
			tvResult3.setText(R.string.surface);
			tvResult4.setText(R.string.volume);
			
			etX1.setText("");
			etResult1.setText("");
			etResult2.setText("");
			etResult3.setText("");
			etResult4.setText("");
		}
		if (v == rbUmfang){
			select = 3;
			tvX1.setText(R.string.circumference);
			tvResult1.setText(R.string.radius);
			tvResult2.setText(R.string.diameter);
			tvResult3.setText(R.string.surface);
			tvResult4.setText(R.string.volume);
			
			etX1.setText("");
			etResult1.setText("");
			etResult2.setText("");
			etResult3.setText("");
			etResult4.setText("");
		}
		if (v == rbOberflaeche){
			select = 4;
			tvX1.setText(R.string.surface);
			tvResult1.setText(R.string.radius);
			tvResult2.setText(R.string.diameter);
			tvResult3.setText(R.string.circumference);
			tvResult4.setText(R.string.volume);
			
			etX1.setText("");
			etResult1.setText("");
			etResult2.setText("");
			etResult3.setText("");
			etResult4.setText("");
		}
		
		if (v == rbVolumen){
			select = 5;
			tvX1.setText(R.string.volume);
			tvResult1.setText(R.string.radius);
			tvResult2.setText(R.string.diameter);
			tvResult3.setText(R.string.circumference);
			tvResult4.setText(R.string.surface);
			
			etX1.setText("");
			etResult1.setText("");
			etResult2.setText("");
			etResult3.setText("");
			etResult4.setText("");
		}
		
		
		if (v == bCalc){
			try {
			
				// Results are cleared before parsing, so an empty or bad input leaves blank rows
				// rather than the previous answer.
				etResult1.setText("");
				etResult2.setText("");
				etResult3.setText("");
				etResult4.setText("");
			
				if (select == 1){
				
					// Only emptiness is checked here. Text that is no number fails in Double.valueOf,
					// and the catch below shows the toast.
					if (etX1.length() != 0) 
					{
						radius = Double.valueOf(String.valueOf(etX1.getText()));
				
						// Worked example for radius 1: diameter 2, circumference 2π ≈ 6.283,
						// surface 4π ≈ 12.566, volume 4π/3 ≈ 4.189.
						durchmesser = 2 * radius;
						umfang = pi * durchmesser;
						oberflaeche = pi * 4 * radius * radius;
						volumen = pi * 4 * radius * radius * radius / 3;
					
						etResult1.setText(String.valueOf(durchmesser));
						etResult2.setText(String.valueOf(umfang));
						etResult3.setText(String.valueOf(oberflaeche));
						etResult4.setText(String.valueOf(volumen));
					
					}else{
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
					}
				
				}
			
				if (select == 2){
				
					if (etX1.length() != 0) 
					{
						durchmesser = Double.valueOf(String.valueOf(etX1.getText()));
				
						radius = durchmesser / 2;
						umfang = pi * durchmesser;
						oberflaeche = pi * 4 * radius * radius;
						volumen = pi * 4 * radius * radius * radius / 3;
					
						etResult1.setText(String.valueOf(radius));
						etResult2.setText(String.valueOf(umfang));
						etResult3.setText(String.valueOf(oberflaeche));
						etResult4.setText(String.valueOf(volumen));
					
					}else{
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
					}
				
				}
			
				if (select == 3){
				
					if (etX1.length() != 0) 
					{
						umfang = Double.valueOf(String.valueOf(etX1.getText()));
				
						// The diameter comes first because the radius, and through it surface and
						// volume, are derived from it; a circumference of 2π gives diameter 2 and
						// radius 1.
						durchmesser = umfang / pi;
						radius = durchmesser / 2;
				
						oberflaeche = pi * 4 * radius * radius;
						volumen = pi * 4 * radius * radius * radius / 3;
					
						etResult1.setText(String.valueOf(radius));
						etResult2.setText(String.valueOf(durchmesser));
						etResult3.setText(String.valueOf(oberflaeche));
						etResult4.setText(String.valueOf(volumen));
					
					}else{
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
					}	
				}
			
				if (select == 4){
				
					if (etX1.length() != 0) 
					{
						oberflaeche = Double.valueOf(String.valueOf(etX1.getText()));
				
						// Inverts surface = 4πr². A surface of 4π ≈ 12.566 gives radius 1. A
						// negative surface gives NaN, which then appears in every result field.
						radius = Math.sqrt(oberflaeche / (pi * 4));
					
						durchmesser = 2 * radius;
						umfang = pi * durchmesser;
						volumen = pi * 4 * radius * radius * radius / 3;
					
						etResult1.setText(String.valueOf(radius));
						etResult2.setText(String.valueOf(durchmesser));
						etResult3.setText(String.valueOf(umfang));
						etResult4.setText(String.valueOf(volumen));
					
					}else{
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
					}
				
				}
			
				if (select == 5){
				
					if (etX1.length() != 0) 
					{
						volumen = Double.valueOf(String.valueOf(etX1.getText()));
				
						// Inverts volume = 4πr³/3 with a cube root, so a volume of 4π/3 ≈ 4.189
						// gives radius 1. Math.cbrt keeps the sign, so a negative volume yields a
						// negative radius.
						radius = Math.cbrt(volumen * 3 / (pi * 4));
					
						durchmesser = 2 * radius;
						umfang = pi * durchmesser;
						oberflaeche = pi * 4 * radius * radius;
					
						etResult1.setText(String.valueOf(radius));
						etResult2.setText(String.valueOf(durchmesser));
						etResult3.setText(String.valueOf(umfang));
						etResult4.setText(String.valueOf(oberflaeche));
					
					}else{
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
					}
				
				}
			
			} catch (NumberFormatException e) {
				// A lone "." or "-" is no number: the same toast as for an empty field.
				Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
			}
		}
		
	}
	
}
