/*
 * Calculates a cube from one known quantity: its edge, its surface, or its volume. Three radio
 * buttons set the select mode, relabel the input and the two result fields, and clear all three
 * fields. The calculate button reads the single input, derives the edge first when the input is
 * surface or volume, and then fills the other two results. Empty or unparsable input shows an
 * error toast instead.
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

public class CubeActivity extends ActionBarActivity implements View.OnClickListener{
	private EditText etX1;
	private EditText etResult1;
	private EditText etResult2;
	
	/**
	 * The variable seite is the edge length, because the code cubes it to get volumen and
	 * multiplies its square by 6 to get oberflaeche. These hold the last calculation only.
	 */
	private Double seite;
	private Double oberflaeche;
	private Double volumen;
	
	private RadioButton rbSide;
	private RadioButton rbSurface;
	private RadioButton rbVolume;
	
	private Button bCalc;
	
	private TextView tvX1;
	private TextView tvResult1;
	private TextView tvResult2;
	
	/**
	 * The value 1 means the input is the edge, 2 means the surface, and 3 means the volume. Only
	 * the radio handlers change it, and the calculate branch reads it.
	 */
	private int select = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cube);
		
		rbSide = (RadioButton) findViewById(R.id.radio0);
		rbSide.setOnClickListener(this);
		rbSurface = (RadioButton) findViewById(R.id.radio1);
		rbSurface.setOnClickListener(this);
		rbVolume = (RadioButton) findViewById(R.id.radio2);
		rbVolume.setOnClickListener(this);
		
		tvX1 = (TextView) findViewById(R.id.textView1);
		tvResult1 = (TextView) findViewById(R.id.textView2);
		tvResult2 = (TextView) findViewById(R.id.textView3);
		
		bCalc = (Button) findViewById(R.id.button1);
		bCalc.setOnClickListener(this);
		
		etX1 = (EditText) findViewById(R.id.editText1);
		etResult1 = (EditText) findViewById(R.id.editText2);
		etResult2 = (EditText) findViewById(R.id.editText3);
		RelativeLayout myLayout = (RelativeLayout) findViewById(R.id.ds);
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
		// Switching modes clears all fields so that a result from one mode is not read as the
		// input of another.
		if(v == rbSide){
			select = 1;
			tvX1.setText(R.string.side_a);
			tvResult1.setText(R.string.surface);
			tvResult2.setText(R.string.volume);		
			etX1.setText("");
			etResult1.setText("");
			etResult2.setText("");
		}
		if(v == rbSurface){
			select = 2;
			tvX1.setText(R.string.surface);
			tvResult1.setText(R.string.side_a);
			tvResult2.setText(R.string.volume);		
			etX1.setText("");
			etResult1.setText("");
			etResult2.setText("");
		}
		if(v == rbVolume){
			select = 3;
			tvX1.setText(R.string.volume);
			tvResult1.setText(R.string.side_a);
			tvResult2.setText(R.string.surface);		
			etX1.setText("");
			etResult1.setText("");
			etResult2.setText("");
		}
		if(v == bCalc){
			try {
				// Results are cleared first, so a parse failure or empty input leaves them blank
				// rather than stale.
				etResult1.setText("");
				etResult2.setText("");			
				if(select == 1){
					// The length check catches only an empty field; text that is not a number
					// reaches the NumberFormatException handler below.
					if(etX1.length() != 0){
						seite = Double.valueOf(String.valueOf(etX1.getText()));
						// Surface is 6·a², so an edge of 2 gives a surface of 24 and a volume of
						// 8.
						oberflaeche = seite * 6 * seite;
						volumen = seite * seite * seite;
						etResult1.setText(String.valueOf(oberflaeche));
						etResult2.setText(String.valueOf(volumen));
					}else{
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
					}
				}
				if(select == 2){
					if(etX1.length() != 0){
						oberflaeche = Double.valueOf(String.valueOf(etX1.getText()));
						// This inverts S = 6·a², so a surface of 24 gives an edge of 2 and a
						// volume of 8. A negative surface yields NaN for both results.
						seite = Math.sqrt(oberflaeche / 6);
						volumen = seite * seite * seite;
						etResult1.setText(String.valueOf(seite));
						etResult2.setText(String.valueOf(volumen));
					}else{
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
					}
				}
				if(select == 3){
					if(etX1.length() != 0){
						volumen = Double.valueOf(String.valueOf(etX1.getText()));
						// Math.cbrt also accepts negative values, so a volume of 27 gives an edge
						// of 3 and a surface of 54, while -8 gives an edge of -2 and a surface of
						// 24.
						seite = Math.cbrt(volumen);
						oberflaeche = seite * 6 * seite;
						etResult1.setText(String.valueOf(seite));
						etResult2.setText(String.valueOf(oberflaeche));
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
