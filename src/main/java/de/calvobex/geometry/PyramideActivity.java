/*
 * Computes the measures of a pyramid with a square base from two known values: side and height,
 * volume and side, or volume and height. In onClick the radio buttons set the shared select field,
 * relabel the two input rows and the six result rows, and clear all fields. The calculate button
 * then parses the two inputs for that mode. Modes 2 and 3 first recover the missing height or base
 * area from V = a²h/3, and after that every mode uses the same formulas for diagonal, perimeter,
 * base, lateral and total surface. Empty input, bad numbers or a zero divisor show a short ERROR
 * toast.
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

public class PyramideActivity extends ActionBarActivity implements View.OnClickListener {

	//**** Flag //*****
			
	private int select=1;
			
			
	//**** Buttons //*****
			
	private RadioButton rbSideHeight;
	private RadioButton rbVolumeSide;
	private RadioButton rbVolumeHeight;
			
	private Button bCalc;
				
	//**** TextView //*****
			
	private TextView tvX1;
	private TextView tvX2;
	private TextView tvResult1;
	private TextView tvResult2;
	private TextView tvResult3;
	private TextView tvResult4;
	private TextView tvResult5;
	private TextView tvResult6;
			
			
	//**** EditText //*****
			
	private EditText etX1;
	private EditText etX2;
	private EditText etResult1;
	private EditText etResult2;
	private EditText etResult3;
	private EditText etResult4;
	private EditText etResult5;
	private EditText etResult6;
			
			
	//**** Variable //*****
			
	private double a;
	private double h;
	private double volume;
			
	private double d;
	private double circumference;
	private double area_bottom;
	private double area_m;
	private double area_all;
			
	private double pi = Math.PI;
	
	
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pyramide);
		
		
		
		// **** Events //****
		
		rbSideHeight = (RadioButton) findViewById(R.id.radio0);
		rbSideHeight.setOnClickListener(this);
		
		rbVolumeSide = (RadioButton) findViewById(R.id.radio1);
		rbVolumeSide.setOnClickListener(this);
		
		rbVolumeHeight = (RadioButton) findViewById(R.id.radio2);
		rbVolumeHeight.setOnClickListener(this);
		
		
		//**** Button //*****
		
		bCalc = (Button) findViewById(R.id.button1); 
		bCalc.setOnClickListener(this);
		
		
		//**** TextView //*****
		
		tvX1 = (TextView) findViewById(R.id.textView1);
		tvX2 = (TextView) findViewById(R.id.textView2);
		tvResult1 = (TextView) findViewById(R.id.textView3);
		tvResult2 = (TextView) findViewById(R.id.textView4);
		tvResult3 = (TextView) findViewById(R.id.textView5);
		tvResult4 = (TextView) findViewById(R.id.textView6);
		tvResult5 = (TextView) findViewById(R.id.textView7);
		tvResult6 = (TextView) findViewById(R.id.textView8);
		
		
		//**** Editext //*****
		
		etX1 = (EditText) findViewById(R.id.editText1);
		etX2 = (EditText) findViewById(R.id.editText2);
		etResult1 = (EditText) findViewById(R.id.editText3);
		etResult2 = (EditText) findViewById(R.id.editText4);
		etResult3 = (EditText) findViewById(R.id.editText5);
		etResult4 = (EditText) findViewById(R.id.editText6);
		etResult5 = (EditText) findViewById(R.id.editText7);
		etResult6 = (EditText) findViewById(R.id.editText8);
		
		//**** Focus on Layout //*****
		
		RelativeLayout myLayout =(RelativeLayout) findViewById(R.id.ds);
		myLayout.requestFocus();
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	
	@Override
	public void onClick(View v) {
		
		// Each radio branch assigns the input captions and a fixed order of result captions that
		// the matching calculation writes to. It then clears every field so no numbers from
		// another mode remain.
		if (v == rbSideHeight){
			select = 1;
			tvX1.setText(R.string.side_a);
			tvX2.setText(R.string.height_h);
			tvResult1.setText(R.string.diagonal);
			tvResult2.setText(R.string.circumference);
			tvResult3.setText(R.string.base_area);
			tvResult4.setText(R.string.curved_surface_area);
			tvResult5.setText(R.string.surface);
			tvResult6.setText(R.string.volume);
			
			etX1.setText("");
			etX2.setText("");
			etResult1.setText("");
			etResult2.setText("");
			etResult3.setText("");
			etResult4.setText("");
			etResult5.setText("");
			etResult6.setText("");
		}
		
		if (v == rbVolumeSide){
			select = 2;
			tvX1.setText(R.string.volume);
			tvX2.setText(R.string.side_a);
			tvResult1.setText(R.string.diagonal);
			tvResult2.setText(R.string.circumference);
			tvResult3.setText(R.string.base_area);
			tvResult4.setText(R.string.curved_surface_area);
			tvResult5.setText(R.string.surface);
			tvResult6.setText(R.string.height_h);
			
			etX1.setText("");
			etX2.setText("");
			etResult1.setText("");
			etResult2.setText("");
			etResult3.setText("");
			etResult4.setText("");
			etResult5.setText("");
			etResult6.setText("");
		}
		

		if (v == rbVolumeHeight){
			select = 3;
			tvX1.setText(R.string.volume);
			tvX2.setText(R.string.height_h);
			tvResult1.setText(R.string.side_a);
			tvResult2.setText(R.string.diagonal);
			tvResult3.setText(R.string.circumference);
			tvResult4.setText(R.string.base_area);
			tvResult5.setText(R.string.curved_surface_area);
			tvResult6.setText(R.string.surface);
			
			etX1.setText("");
			etX2.setText("");
			etResult1.setText("");
			etResult2.setText("");
			etResult3.setText("");
			etResult4.setText("");
			etResult5.setText("");
			etResult6.setText("");
		}
		

		if (v == bCalc){
			try {
			
				// All six results are cleared first, so an error leaves blank rows rather than an
				// earlier answer.
				etResult1.setText("");
				etResult2.setText("");
				etResult3.setText("");
				etResult4.setText("");
				etResult5.setText("");
				etResult6.setText("");
			
				if(select == 1 ){
				
					if (etX1.length() != 0 && etX2.length() != 0) {
					
						a = Double.valueOf(String.valueOf( etX1.getText() ) ).doubleValue();		
						h = Double.valueOf(String.valueOf( etX2.getText() ) ).doubleValue();
					
						// The base diagonal is a√2. Worked example for a = 6, h = 4: diagonal √72
						// ≈ 8.485, perimeter 24, base area 36.
						d = Math.sqrt( 2 * a * a );
					
						circumference = 4 * a;
					
						area_bottom =  a * a;
					
						// The lateral surface is four triangles with base a and slant height
						// √((a/2)² + h²). For a = 6, h = 4 the slant height is √(9 + 16) = 5, so
						// the lateral surface is 2 × 6 × 5 = 60, the total surface 96 and the
						// volume 36 × 4 / 3 = 48.
						area_m = 2 * a * Math.sqrt( (a*a)/4 +h*h ); 
					
						area_all = area_bottom + area_m;
					
						volume = area_bottom * h / 3;
					
						etResult1.setText(String.valueOf( d ) );
						etResult2.setText(String.valueOf( circumference ) );
						etResult3.setText(String.valueOf( area_bottom ) );
						etResult4.setText(String.valueOf( area_m ) );
						etResult5.setText(String.valueOf( area_all ) );
						etResult6.setText(String.valueOf( volume ) );
					
					
					}else{

						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_SHORT).show();
				
					}
				
				}
			
				if(select == 2 ){
				
					if (etX1.length() != 0 && etX2.length() != 0) {
					
						volume = Double.valueOf(String.valueOf( etX1.getText() ) ).doubleValue();		
						a = Double.valueOf(String.valueOf( etX2.getText() ) ).doubleValue();
					
						// A zero side would divide by a zero base area; the guard shows the toast
						// instead of writing infinite values.
						if (a != 0){
					
							d = Math.sqrt( 2 * a * a );
						
							circumference = 4 * a;
						
							area_bottom =  a * a;
						
							// Solves V = a²h/3 for the height: volume 48 with side 6 gives 3 × 48
							// / 36 = 4, the same pyramid as the mode 1 example.
							h = 3 * volume / area_bottom;
						
							area_m = 2 * a * Math.sqrt( (a*a)/4 +h*h ); 
						
							area_all = area_bottom + area_m;	
						
							etResult1.setText(String.valueOf( d ) );
							etResult2.setText(String.valueOf( circumference ) );
							etResult3.setText(String.valueOf( area_bottom ) );
							etResult4.setText(String.valueOf( area_m ) );
							etResult5.setText(String.valueOf( area_all ) );
							// In this mode the sixth row holds the height, matching the caption
							// set for it, because the volume was the input.
							etResult6.setText(String.valueOf( h ) );
					
					}else {
					
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_SHORT).show();
					}
					
					}else{

						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_SHORT).show();
				
					}
				
				}
			
			
				if(select == 3){
				
					if (etX1.length() != 0 && etX2.length() != 0) {
					
						volume = Double.valueOf(String.valueOf( etX1.getText() ) ).doubleValue();		
						h = Double.valueOf(String.valueOf( etX2.getText() ) ).doubleValue();
					
						// A zero height would make the base area infinite or NaN, so it is
						// rejected with the toast.
						if (h != 0){
					
							// Solves V = a²h/3 for the base area, then takes its root for the
							// side: volume 48 and height 4 give base 36 and side 6. A negative
							// volume gives a negative base and NaN for the side.
							area_bottom = 3 * volume / h ;
						
							a = Math.sqrt( area_bottom );
					
							d = Math.sqrt( 2 * a * a );
						
							circumference = 4 * a;
						
							area_m = 2 * a * Math.sqrt( (a*a)/4 +h*h );	
						
							area_all = area_bottom + area_m;
						
							// Results move down one row here because the side is now an output, as
							// the captions of this mode place them.
							etResult1.setText(String.valueOf( a ) );
							etResult2.setText(String.valueOf( d ) );
							etResult3.setText(String.valueOf( circumference ) );
							etResult4.setText(String.valueOf( area_bottom ) );
							etResult5.setText(String.valueOf( area_m ) );
							etResult6.setText(String.valueOf( area_all ) );
					
					}else {
					
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_SHORT).show();
					}
					
					}else{

						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_SHORT).show();
				
					}
				
				}
			
	
			} catch (NumberFormatException e) {
				// A lone "." or "-" is no number: the same toast as for an empty field.
				Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_SHORT).show();
			}
		}
		
	}

}
