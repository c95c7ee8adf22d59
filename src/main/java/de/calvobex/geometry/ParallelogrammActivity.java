/*
 * Works out a parallelogram's perimeter and area from side lengths and height. Three radio modes
 * decide which inputs count: sides a and b give only the perimeter, side a with height h gives
 * only the area, and a, b and h give both. A result that cannot be computed is shown as ---. Each
 * radio click in onClick sets the shared select field, relabels the rows, clears all fields and
 * enables the third input only in the three-input mode. A click on bCalc parses the inputs for
 * that mode and shows an ERROR toast for empty or unparsable fields; onCreate also loads a banner
 * ad into the layout's AdView.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ParallelogrammActivity extends ActionBarActivity implements View.OnClickListener {

	//**** Flag //*****
		
		private int select=1;
		
	//**** Buttons //*****
		
		private RadioButton rbSide_a_and_b;
		private RadioButton rbSide_a_height_h;
		private RadioButton rbSides_and_height;
		
		private Button bCalc;
		
		
	//**** TextView //*****
		
		private TextView tvX1;
		private TextView tvX2;
		private TextView tvX3;
		private TextView tvResult1;
		private TextView tvResult2;
		
		
	//**** EditText //*****
		
		private EditText etX1;
		private EditText etX2;
		private EditText etX3;
		private EditText etResult1;
		private EditText etResult2;
		
		
	//**** Variable //*****
		
		private double a;
		private double b;
		private double h;
		
		private double circumference;
		private double area;
		
		
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_parallelogramm);
			
			// The banner view comes from the layout, and loadAd with a default AdRequest fetches
			// its content.
			AdView mAdView = (AdView) findViewById(R.id.adView);
		
		
			
			//**** Ads //*****
			//**** load Ads //****
			
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);  //**** Request Ads //****
			
			
			
			// **** Events //****
			
			rbSide_a_and_b = (RadioButton) findViewById(R.id.radio0);
			rbSide_a_and_b.setOnClickListener(this);
			
			rbSide_a_height_h = (RadioButton) findViewById(R.id.radio1);
			rbSide_a_height_h.setOnClickListener(this);
			
			rbSides_and_height = (RadioButton) findViewById(R.id.radio2);
			rbSides_and_height.setOnClickListener(this);
			
			//**** TextView //*****
			
			tvX1 = (TextView) findViewById(R.id.textView1);
			// onCreate sets the captions of mode 1 itself, so the screen opens in the same state a
			// click on the first radio button produces.
			tvX1.setText(R.string.side_a);
			
			tvX2 = (TextView) findViewById(R.id.textView2);
			tvX2.setText(R.string.side_b);
			
			tvX3 = (TextView) findViewById(R.id.textView3);
			tvX3.setText("");
			
			tvResult1 = (TextView) findViewById(R.id.textView4);
			tvResult1.setText(R.string.circumference);
			
			tvResult2 = (TextView) findViewById(R.id.textView5);
			tvResult2.setText(R.string.area);
			
			//**** Editext //*****
			
			etX1 = (EditText) findViewById(R.id.editText1);
			etX2 = (EditText) findViewById(R.id.editText2);
			etX3 = (EditText) findViewById(R.id.editText3);
			// The third input is switched off and made unfocusable because only mode 3 reads it;
			// the mode 3 branch in onClick switches it back on.
			etX3.setEnabled(false); 
		    etX3.setFocusable(false);
		    etX3.setFocusableInTouchMode(false); 
			etResult1 = (EditText) findViewById(R.id.editText4);
			etResult2 = (EditText) findViewById(R.id.editText5);
			
			//**** Button //*****
			
			bCalc = (Button) findViewById(R.id.button1); 
			bCalc.setOnClickListener(this);
			
			//**** Focus on Layout //*****
			
			RelativeLayout myLayout =(RelativeLayout) findViewById(R.id.ds);
			myLayout.requestFocus();
		}

		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.parallelogramm, menu);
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
			
			// **** ClickListener //****
			
			if (v == rbSide_a_and_b){
				select = 1;
				
				tvX1.setText(R.string.side_a);
				tvX2.setText(R.string.side_b);
				tvX3.setText("");
				tvResult1.setText(R.string.circumference);
				tvResult2.setText(R.string.area);
				
				etX1.setText("");
				etX2.setText("");
				etX3.setText("");
				// Modes 1 and 2 read two inputs, so the third one is cleared and switched off
				// again each time either mode is picked.
				etX3.setEnabled(false); 
			    etX3.setFocusable(false);
			    etX3.setFocusableInTouchMode(false); 
				etResult1.setText("");
				etResult2.setText("");
			}
			
			if (v == rbSide_a_height_h){
				select = 2;
				
				tvX1.setText(R.string.side_a);
				tvX2.setText(R.string.height_h);
				tvX3.setText("");
				tvResult1.setText(R.string.circumference);
				tvResult2.setText(R.string.area);
				
				etX1.setText("");
				etX2.setText("");
				etX3.setText("");
				etX3.setEnabled(false); 
			    etX3.setFocusable(false);
			    etX3.setFocusableInTouchMode(false); 
				etResult1.setText("");
				etResult2.setText("");
			     
			}
			
			if (v == rbSides_and_height){
				select = 3;
				
				tvX1.setText(R.string.side_a);
				tvX2.setText(R.string.side_b);
				tvX3.setText(R.string.height_h);
				tvResult1.setText(R.string.circumference);
				tvResult2.setText(R.string.area);
				
				etX1.setText("");
				etX2.setText("");
				etX3.setText("");
				// Only this mode reads the third input, so it is enabled and made focusable here.
				etX3.setEnabled(true); 
			    etX3.setFocusable(true);
			    etX3.setFocusableInTouchMode(true); 
				etResult1.setText("");
				etResult2.setText("");
			}
			
			if (v == bCalc){
				try {
				
					// Both results are cleared first, so a failed calculation leaves no answer
					// from an earlier one.
					etResult1.setText("");
					etResult2.setText("");
				
					if(select == 1){
					
						if (etX1.length() != 0 && etX2.length() != 0) {
						
							a = Double.valueOf(String.valueOf( etX1.getText() ) );
							b = Double.valueOf(String.valueOf( etX2.getText() ) );
						
							// Without a height the area is unknown, so only the perimeter is
							// shown; a = 3, b = 5 gives 2 × 8 = 16.
							circumference = 2 * (a + b);
						
							etResult1.setText(String.valueOf(circumference));	
							etResult2.setText("---");
						
						}else{

							Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
					
						}
					
					}
				
					if(select == 2){
					
						if (etX1.length() != 0 && etX2.length() != 0) {
						
							a = Double.valueOf(String.valueOf( etX1.getText() ) );
							h = Double.valueOf(String.valueOf( etX2.getText() ) );
						
							// The area is base times height, and without side b the perimeter is
							// unknown; a = 3, h = 2 gives 6.
							area = a * h;
						
							etResult1.setText("---");	
							etResult2.setText(String.valueOf(area));
						
						}else{

							Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
					
						}
					
					}
				
					if(select == 3){
					
						if (etX1.length() != 0 && etX2.length() != 0 && etX3.length() != 0) {
						
							a = Double.valueOf(String.valueOf( etX1.getText() ) );
							b = Double.valueOf(String.valueOf( etX2.getText() ) );
							h = Double.valueOf(String.valueOf( etX3.getText() ) );
						
							// With all three inputs both formulas apply: a = 3, b = 5, h = 2 gives
							// area 6 and perimeter 16.
							area = a * h;
						
							circumference = 2 * (a + b);
						
							etResult1.setText(String.valueOf(circumference));	
							etResult2.setText(String.valueOf(area));
						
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
