/*
 * Computes the area and perimeter of a trapezoid with equal legs from two parallel sides and a
 * height, and shows an ad banner at the bottom. On each button click, the three input fields are
 * checked and parsed into the Double fields. If every check passes, the two results are written to
 * the two output fields; otherwise an "ERROR" toast is shown.
 */
package de.calvobex.geometry;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TrapezActivity extends ActionBarActivity implements View.OnClickListener {

	private int select = 1; 

	private TextView tvX1;
	private TextView tvX2;
	private TextView tvX3;
	private TextView tvResult1;
	private TextView tvResult2;

	private EditText etX1;
	private EditText etX2;
	private EditText etX3;
	private EditText etResult1;
	private EditText etResult2;
	private Button bCalc; 


	/**
	 * These hold the most recently parsed inputs and are overwritten on every click that gets past
	 * the empty-field check.
	 */
	private Double side_a;
	private Double side_b;
	private Double height_h;      

	private Double area;
	private Double circumference;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trapez);


		// Builds a default ad request and loads it into the banner from the layout.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);



		tvX1 =  (TextView) findViewById(R.id.textView1);
		tvX2 =  (TextView) findViewById(R.id.textView2);
		tvX3 =  (TextView) findViewById(R.id.textView3);
		tvResult1 =  (TextView) findViewById(R.id.textView4);
		tvResult2 =  (TextView) findViewById(R.id.textView5);

		etX1 = (EditText) findViewById(R.id.editText1);
		etX2 = (EditText) findViewById(R.id.editText2);
		etX3 = (EditText) findViewById(R.id.editText3);
		etResult1 = (EditText) findViewById(R.id.editText4);
		etResult2 = (EditText) findViewById(R.id.editText5);

		bCalc = (Button) findViewById(R.id.button1);
		bCalc.setOnClickListener(this);

		RelativeLayout myLayout = (RelativeLayout) findViewById(R.id.ds);
		// Gives focus to the root layout instead of to one of the input fields when the screen
		// opens.
		myLayout.requestFocus();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating anything, so the menu has no items.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
	public void onClick(View v) {
		if (v == bCalc) {

				// Only checks the character count, so whitespace-only input passes here and then
				// fails when parsed.
				if ((etX1.length() == 0) || (etX2.length() == 0) || (etX3.length() == 0)){
					Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();

				}
				else {

					// Parameter einlesen
					try {
						// Any text Double.valueOf rejects jumps to the catch, leaving the previous
						// results on screen.
						side_a = Double.valueOf(String.valueOf(etX1.getText()));
						side_b = Double.valueOf(String.valueOf(etX2.getText()));
						height_h = Double.valueOf(String.valueOf(etX3.getText()));
					} catch (NumberFormatException e) {
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
						return;
					}


					// Rejects only a zero parallel side; a zero or negative height, or negative
					// sides, still get computed.
					if ((side_a != 0) 
							&& (side_b != 0) 
							){

						// Example with a=6, b=2, h=3: area = (8*3)/2 = 12; each leg is
						// sqrt(16/4+9) ≈ 3.606, so the perimeter ≈ 2*3.606+8 ≈ 15.211.
						area = (((side_a+side_b)*height_h)/2); //Fläche
						circumference = ((Math.sqrt((((side_a-side_b)*(side_a-side_b))/4)+(height_h*height_h)))*2.0)+side_a+side_b;//Umfang
						etResult1.setText(String.valueOf(area));

						etResult2.setText(String.valueOf(circumference));

					}else {
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
					}
				}
			}






	}

}
