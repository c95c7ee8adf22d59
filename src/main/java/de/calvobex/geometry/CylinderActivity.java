/*
 * Computes the measures of a right circular cylinder from two entered values in one of three
 * modes: radius and height, volume and radius, or volume and height. A radio-button click stores
 * the mode, relabels the two input captions and six result captions, and clears every field. The
 * Calc button then reads the two inputs and derives the other quantities for the stored mode. It
 * writes them into the six result fields. Intermediate values live in shared fields that each
 * calculation overwrites. Empty, zero-divisor or unparsable input ends in a short "ERROR" toast.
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

public class CylinderActivity extends ActionBarActivity implements View.OnClickListener{

	/**
	 * Each radio button picks one mode; onClick tells them apart by comparing the clicked view to
	 * these references by identity.
	 */
	private RadioButton rbRadiusHeight,rbVolumeRadius, rbVolumeHeight;
	private Button bCalc;
	private TextView tvX1,tvX2,tvResult1,tvResult2,tvResult3,tvResult4,tvResult5,tvResult6;
	private EditText etX1,etX2,etResult1,etResult2,etResult3,etResult4,etResult5,etResult6;	

    /**
     * Mode set by the radio buttons: 1 is radius and height, 2 is volume and radius, 3 is volume
     * and height. Starting at 1 means Calc runs in radius/height mode before any radio button is
     * clicked.
     */
    private int select = 1;
	/**
	 * Scratch values of the last calculation; each mode assigns every value it displays before
	 * reading it, so nothing from an earlier click leaks into the output.
	 */
	private double r, h, d, circumference, area_bottom, area_m, area_all, volume;
	private double pi =Math.PI;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cylinder);

		//Layout
		rbRadiusHeight =(RadioButton) this.findViewById(R.id.radio0);
		rbRadiusHeight.setOnClickListener(this);	    
	    rbVolumeRadius =(RadioButton) this.findViewById(R.id.radio1);   	    
	    rbVolumeRadius.setOnClickListener(this);
	    rbVolumeHeight =(RadioButton) this.findViewById(R.id.radio2);
	    rbVolumeHeight.setOnClickListener(this);
	    
	    bCalc = (Button) this.findViewById(R.id.button1); 
	    bCalc.setOnClickListener(this);
	    
	    tvX1 = (TextView) this.findViewById(R.id.textView1);
	    tvX2 = (TextView) this.findViewById(R.id.textView2);
		tvResult1 = (TextView) this.findViewById(R.id.textView3);
	    tvResult2 = (TextView) this.findViewById(R.id.textView4);
	    tvResult3 = (TextView) this.findViewById(R.id.textView5);
	    tvResult4 = (TextView) this.findViewById(R.id.textView6);
	    tvResult5 = (TextView) this.findViewById(R.id.textView7);
        tvResult6 = (TextView) this.findViewById(R.id.textView8);
	    
	    etX1 = (EditText) this.findViewById(R.id.editText1);
	    etX2 = (EditText) this.findViewById(R.id.editText2);
		etResult1 = (EditText) this.findViewById(R.id.editText3);
	    etResult2 = (EditText) this.findViewById(R.id.editText4);
	    etResult3 = (EditText) this.findViewById(R.id.editText5);
	    etResult4 = (EditText) this.findViewById(R.id.editText6);
	    etResult5 = (EditText) this.findViewById(R.id.editText7);
        etResult6 = (EditText) this.findViewById(R.id.editText8);
	    
	    // Giving focus to the enclosing layout keeps any EditText from holding focus when the
	    // screen opens.
	    RelativeLayout myLayout = (RelativeLayout) this.findViewById(R.id.ds);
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
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	
	
	@Override
	public void onClick(View v) {
		//RadioButtons
		if(v==rbRadiusHeight) {
			select =1;
			tvX1.setText(R.string.radius);
		    tvX2.setText(R.string.height_h);
			tvResult1.setText(R.string.diameter);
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

		if(v==rbVolumeRadius) {
			select =2;
			tvX1.setText(R.string.volume);
		    tvX2.setText(R.string.radius);
			tvResult1.setText(R.string.diameter);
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
		
		// Here the radius is itself a result, so it takes the first result slot and the others
		// shift down by one; volume and height are inputs and get no result slot.
		if(v==rbVolumeHeight) {
			select =3;
			tvX1.setText(R.string.volume);
		    tvX2.setText(R.string.height_h);
			tvResult1.setText(R.string.radius);
			tvResult2.setText(R.string.diameter);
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
		
		//Button Calc
		if(v==bCalc) {
			// Results are cleared first, so an empty input, a zero divisor or a parse failure
			// leaves all six result fields blank rather than stale.
			try {
				etResult1.setText("");
				etResult2.setText("");
				etResult3.setText("");
				etResult4.setText("");
				etResult5.setText("");
	            etResult6.setText("");			
			
				//Berechnung
				if(select==1) {
					// Only emptiness is checked here; text that is not a number still reaches
					// Double.valueOf and ends in the catch below.
					if (etX1.length() == 0 || etX2.length()== 0) Toast.makeText(getApplicationContext(), "ERROR",Toast.LENGTH_SHORT).show();
					else {
						r = Double.valueOf(String.valueOf(etX1.getText()));
						h = Double.valueOf(String.valueOf(etX2.getText()));
						// Example: r = 1, h = 2 gives d = 2, circumference 2π ≈ 6.283, base π ≈
						// 3.142, lateral area 4π ≈ 12.566, total 2·base + lateral ≈ 18.850 and
						// volume 2π ≈ 6.283.
						d = r*2;
						circumference = pi *d;
						area_bottom = pi*r*r;
						area_m = circumference*h;
						area_all = 2*area_bottom+area_m;
						volume = area_bottom*h;
					
						// String.valueOf prints the full double, e.g. 6.283185307179586, with no
						// rounding.
						etResult1.setText(String.valueOf(d));
						etResult2.setText(String.valueOf(circumference));
						etResult3.setText(String.valueOf(area_bottom));
						etResult4.setText(String.valueOf(area_m));
						etResult5.setText(String.valueOf(area_all));
						etResult6.setText(String.valueOf(volume));
					}	
				}
			
				if(select==2) {
					if (etX1.length() == 0 || etX2.length()== 0) Toast.makeText(getApplicationContext(), "ERROR",Toast.LENGTH_SHORT).show();
					else {
						volume = Double.valueOf(String.valueOf(etX1.getText()));
						r = Double.valueOf(String.valueOf(etX2.getText()));
						// A zero radius makes the base area zero, and the height is found by
						// dividing by it, so that case is refused first.
						if(r==0) Toast.makeText(getApplicationContext(), "ERROR",Toast.LENGTH_SHORT).show();
						else {
							d = r*2;
							circumference = pi *d;
							area_bottom = pi*r*r;
							// Height from V = base·h; e.g. V ≈ 12.566 (4π) and r = 2 give base 4π
							// and h = 1.
							h = (volume/(area_bottom));
							area_m = circumference*h;
							area_all = 2*area_bottom+area_m;
						
							etResult1.setText(String.valueOf(d));
							etResult2.setText(String.valueOf(circumference));
							etResult3.setText(String.valueOf(area_bottom));
							etResult4.setText(String.valueOf(area_m));
							etResult5.setText(String.valueOf(area_all));
							etResult6.setText(String.valueOf(h));
						}
					}
				}
			
				if(select==3) {
					if (etX1.length() == 0 || etX2.length()== 0) Toast.makeText(getApplicationContext(), "ERROR",Toast.LENGTH_SHORT).show();
					else {
						volume = Double.valueOf(String.valueOf(etX1.getText()));
						h = Double.valueOf(String.valueOf(etX2.getText()));
						// A zero height would be the divisor for the base area, so it is rejected
						// before any division.
						if(h==0) Toast.makeText(getApplicationContext(), "ERROR",Toast.LENGTH_SHORT).show();
						else {
							// Base area is V/h and the radius follows from πr² = base; e.g. V ≈
							// 25.133 (8π) and h = 2 give base 4π ≈ 12.566 and r = 2.
							area_bottom = (volume/h);
							r = Math.sqrt(area_bottom/pi);						
							d = r*2;
							circumference = pi*d;
							area_m = circumference*h;
							area_all = 2*area_bottom+area_m;
						
							// Result slots follow the captions set for mode 3, radius first.
							etResult1.setText(String.valueOf(r));
							etResult2.setText(String.valueOf(d));
							etResult3.setText(String.valueOf(circumference));
							etResult4.setText(String.valueOf(area_bottom));
							etResult5.setText(String.valueOf(area_m));
							etResult6.setText(String.valueOf(area_all));						
						}
					}
				}
			} catch (NumberFormatException e) {
				// A lone "." or "-" is no number: the same toast as for an empty field.
				Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
