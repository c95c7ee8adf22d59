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

/**
 * Circle calculator: the value typed into et1 is the chosen quantity, and et2 to et4 receive the
 * other three. The labels tv1 to tv4 are reordered to match the chosen mode.
 */
public class CircleActivity extends ActionBarActivity implements View.OnClickListener {
	private RadioButton rbRadius, rbDiameter, rbCircumference, rbArea;
	private Button bCalc;
	private TextView tv1, tv2, tv3,  tv4;
	private EditText et1, et2, et3, et4;
	/**
	 * Mode 1 radius, 2 diameter, 3 circumference, 4 area. It starts at 1, so pressing calculate
	 * before any radio tap uses the radius formulas.
	 */
	private int select = 1;
	private double pi = Math.PI;
	private double r;//Radius
	private double d;//Durchmesser
	private double circumference;//Umfang des Kreises
	private double area;//Fläche des Kreises
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle);
		
		// Lookup the AdView in the layout
	    AdView mAdView = (AdView) findViewById(R.id.adView);
	    // Request for ad
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	     
		//Radioricons mit onclicklister ausrüsten
		rbRadius = (RadioButton) findViewById(R.id.radio0);
		rbRadius.setOnClickListener(this);
		rbDiameter = (RadioButton) findViewById(R.id.radio1);
		rbDiameter.setOnClickListener(this);
		rbCircumference = (RadioButton) findViewById(R.id.radio2);
		rbCircumference.setOnClickListener(this);
		rbArea = (RadioButton) findViewById(R.id.radio3);
		rbArea.setOnClickListener(this);
		
		//Berechnen-Button behandeln
		bCalc = (Button) findViewById(R.id.button1);
		bCalc.setOnClickListener(this);	
		
		//Beschriftung der EditTexte		
		tv1 = (TextView) findViewById(R.id.textView1);
		tv2 = (TextView) findViewById(R.id.textView2);
		tv3 = (TextView) findViewById(R.id.textView3);
		tv4 = (TextView) findViewById(R.id.textView4);
		
		
		//Textfelder initialisieren
		et1 = (EditText) findViewById(R.id.editText1);		
		et2 = (EditText) findViewById(R.id.editText2);
		et3 = (EditText) findViewById(R.id.editText3);
		et4 = (EditText) findViewById(R.id.editText4);
		
		//Hoch Focus auf Layout legen
	    RelativeLayout myLayout = (RelativeLayout) findViewById(R.id.ds);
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
	 * Radio taps switch the mode, relabel and clear the fields, and the button computes. v is a
	 * single view, so at most one of these ifs runs, like an else-if chain.
	 */
	@Override
	public void onClick(View v) {
		if (v == rbRadius){
			select = 1;
			tv1.setText(R.string.radius);
			tv2.setText(R.string.diameter);
			tv3.setText(R.string.circumference);
			tv4.setText(R.string.area);
			// Clearing all four fields keeps old results from showing under the new labels.
			et1.setText("");
			et2.setText("");
			et3.setText("");
			et4.setText("");
		}
		if (v == rbDiameter){
			select = 2;
			tv1.setText(R.string.diameter);
			tv2.setText(R.string.radius);
			tv3.setText(R.string.circumference);
			tv4.setText(R.string.area);
			et1.setText("");
			et2.setText("");
			et3.setText("");
			et4.setText("");
		}
		if (v == rbCircumference){
			select = 3;
			tv1.setText(R.string.circumference);
			tv2.setText(R.string.radius);
			tv3.setText(R.string.diameter);
			tv4.setText(R.string.area);
			et1.setText("");
			et2.setText("");
			et3.setText("");
			et4.setText("");
		}
		if (v == rbArea){
			select = 4;
			tv1.setText(R.string.area);
			tv2.setText(R.string.radius);
			tv3.setText(R.string.diameter);
			tv4.setText(R.string.circumference);
			et1.setText("");
			et2.setText("");
			et3.setText("");
			et4.setText("");
		}
		if (v == bCalc){
			try {
				// Example: radius 2 gives diameter 4, circumference 4π ≈ 12.566 and area π·4²/4 ≈
				// 12.566.
				if (select == 1){
					//Leere Felder abfangen
					if (et1.length() != 0){
						//R
						r = Double.valueOf(String.valueOf(et1.getText())).doubleValue();
						//Durchmesser
						d = r*2; 
						//Kreisumfang
						circumference = r*2*pi;
						//Kreisfläche
						area = pi * d * d / 4;
						//Ausgabe
						et2.setText(String.valueOf(d));//Durchmesser
						et3.setText(String.valueOf(circumference));//Umfang
						et4.setText(String.valueOf(area));//Fläche
					}else {
						// An empty input field only shows this toast and leaves the other fields
						// unchanged.
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_SHORT).show();
					}
				}
				// Example: diameter 4 gives radius 2. Area uses π·d²/4, which equals π·r².
				if (select == 2){
					//Leere Felder abfangen
					if (et1.length() != 0){
						//Durchmesser
						d= Double.valueOf(String.valueOf(et1.getText())).doubleValue();
						//R
						r = d / 2;
						//Kreisumfang
						circumference = d * pi;
						//Kreisfläche
						area = pi * d * d / 4;
						//Ausgabe
						et2.setText(String.valueOf(r));
						et3.setText(String.valueOf(circumference));
						et4.setText(String.valueOf(area));
					}else {
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_SHORT).show();
					}
				}
				// Example: circumference 10 gives radius 10/(2π) ≈ 1.5915 and diameter ≈ 3.183.
				if (select == 3){
					//Leere Felder abfangen
					if (et1.length() != 0){
						//Umfang
						circumference = Double.valueOf(String.valueOf(et1.getText())).doubleValue();
					
					
						//Berechnungen
						//R
						r = circumference / (pi * 2);
						//D
						d = r * 2;
						//Kreisfläche
						area = pi * d * d / 4;
						//Ausgabe
						et2.setText(String.valueOf(r));
						et3.setText(String.valueOf(d));
						et4.setText(String.valueOf(area));					
					}else {
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_SHORT).show();
					}
				}
				// Example: area 12.566 gives radius √(12.566/π) ≈ 2.
				if (select == 4){
					//Leere Felder abfangen
					if (et1.length() != 0){
						//Kreisfläche
						area = Double.valueOf(String.valueOf(et1.getText())).doubleValue();
					
					
						//Berechnungen
						//R
						r = Math.sqrt(area / pi);
						//D
						d =r * 2;
						//Umfang
						circumference =  d * pi;
						//Ausgabe
						et2.setText(String.valueOf(r));
						et3.setText(String.valueOf(d));
						// In area mode the fourth field holds the circumference, matching the tv4
						// label set when mode 4 was chosen.
						et4.setText(String.valueOf(circumference));
					}else {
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
