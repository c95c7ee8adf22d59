/*
 * Computes the missing measures of a rectangle from two entered values in one of three modes
 * chosen by radio buttons: two sides, area with one side, or area with diagonal. Choosing a mode
 * stores its number in select, relabels the four fields and clears them. The calculate button then
 * reads both inputs, applies that mode's formulas and writes two results. An empty input or text
 * that is not a number shows an "ERROR" toast.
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

public class RectangleActivity extends ActionBarActivity implements View.OnClickListener {
	
	private EditText etX1;
	private EditText etX2;
	private EditText etResult1;
	private EditText etResult2;
	private TextView tvX1;
	private TextView tvX2;
	private TextView tvResult1;
	private TextView tvResult2;
	private RadioButton rbSide;
	private RadioButton rbAreaSide;
	private RadioButton rbAreaDiagonal;
	private Button bCalc;
	
	private Double side_a, side_b, diagonal, area;
	
	/**
	 * Mode shared between the radio buttons and the calculate button: 1 for sides, 2 for area and
	 * side, 3 for area and diagonal. It starts at 1, matching the labels the radio0 handler sets.
	 */
	private int select = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rectangle);

		// Werbebanner
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// Buttons und Textfelder mit Java verbinden
		rbSide = (RadioButton) findViewById(R.id.radio0);
		rbSide.setOnClickListener(this);
		rbAreaSide = (RadioButton) findViewById(R.id.radio1);
		rbAreaSide.setOnClickListener(this);
		rbAreaDiagonal = (RadioButton) findViewById(R.id.radio2);
		rbAreaDiagonal.setOnClickListener(this);
		tvX1 = (TextView) findViewById(R.id.textView1);
		tvX2 = (TextView) findViewById(R.id.textView4);
		tvResult1 = (TextView) findViewById(R.id.textView2);
		tvResult2 = (TextView) findViewById(R.id.textView3);
		etX1 = (EditText) findViewById(R.id.editText1);
		etX2 = (EditText) findViewById(R.id.editText4);
		etResult1 = (EditText) findViewById(R.id.editText2);
		etResult2 = (EditText) findViewById(R.id.editText3);
		bCalc = (Button) findViewById(R.id.button1);
		bCalc.setOnClickListener(this);
		
		// Fokus auf das Layout setzen
		RelativeLayout myLayout = (RelativeLayout) findViewById(R.id.ds);
		myLayout.requestFocus();
	}
		
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding items, so the menu stays empty.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		
		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		// Erste Radiobutton über den Seiten
		if (v == rbSide) {
			select = 1;
			tvX1.setText(R.string.side_a);
			tvX2.setText(R.string.side_b);
			tvResult1.setText(R.string.diagonal);
			tvResult2.setText(R.string.area);
			etX1.setText("");
			etX2.setText("");
			etResult1.setText("");
			etResult2.setText("");
		}
		
		if (v == rbAreaSide) {
			select = 2;
			tvX1.setText(R.string.area);
			tvX2.setText(R.string.first_side);
			tvResult1.setText(R.string.second_side);
			tvResult2.setText(R.string.diagonal);
			etX1.setText("");
			etX2.setText("");
			etResult1.setText("");
			etResult2.setText("");
		}
		
		if (v == rbAreaDiagonal) {
			select = 3;
			tvX1.setText(R.string.area);
			tvX2.setText(R.string.diagonal);
			tvResult1.setText(R.string.side_a);
			tvResult2.setText(R.string.side_b);
			etX1.setText("");
			etX2.setText("");
			etResult1.setText("");
			etResult2.setText("");
		}
		
		// Berechnen-Button
		if (v == bCalc) {
			try {
				// Results are cleared first, so a failed calculation leaves both fields empty
				// rather than showing old values.
				etResult1.setText("");
				etResult2.setText("");
			
				// Wenn Seiten gegeben sind
				if (select == 1) {
					// Auf Fehler prüfen
					if (etX1.length() != 0 && etX2.length() != 0) {
						// Only empty fields are caught by the check above; text that is no number
						// reaches the catch below.
						side_a = Double.valueOf(String.valueOf(etX1.getText()));
						// Example: sides 3 and 4 give area 12.0 and diagonal √(9 + 16) = 5.0.
						side_b = Double.valueOf(String.valueOf(etX2.getText()));
						// Berechne Fläche
						area = side_a * side_b;
						// Berechne Diagonale
						diagonal = Math.sqrt(side_a * side_a + side_b * side_b);
						// Setze Ergebnisse
						etResult1.setText(String.valueOf(diagonal));
						etResult2.setText(String.valueOf(area));
					}
					else {
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
					}
				}

				// Wenn Fläche und eine Seite gegeben ist
				if (select == 2) {
					// Auf Fehler prüfen
					if (etX1.length() != 0 && etX2.length() != 0) {
						area = Double.valueOf(String.valueOf(etX1.getText()));
						side_a = Double.valueOf(String.valueOf(etX2.getText()));
						// Only the area is made positive; the side keeps its sign. A side of 0
						// makes side b and the diagonal Infinity without any exception. Example:
						// area 12 and side 3 give side b 4.0 and diagonal 5.0.
						if (area < 0) area = - area;
						// Berechne Seite b
						side_b = area / side_a;
						// Berechne Diagonale
						diagonal = Math.sqrt(side_a * side_a + side_b * side_b);
						// Setze Ergebnisse
						etResult1.setText(String.valueOf(side_b));
						etResult2.setText(String.valueOf(diagonal));
					}
					else {
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
					}
				}

				// Wenn Fläche und Diagonale gegeben ist
				if (select == 3) {
					// Auf Fehler prüfen
					if (etX1.length() != 0 && etX2.length() != 0) {
						area = Double.valueOf(String.valueOf(etX1.getText()));
						diagonal = Double.valueOf(String.valueOf(etX2.getText()));
						if (area < 0) area = - area;
						// Solves a² + b² = d² with a·b = A: (a ± b)² = d² ± 2A gives a² = (d² −
						// √(d⁴ − 4A²)) / 2, written here as √(2(d² − …)) / 2. Example: A = 12 and
						// d = 5 give √(625 − 576) = 7, so side a = √36 / 2 = 3.0 and side b = √64
						// / 2 = 4.0.
						side_a = Math.sqrt(2 * (diagonal * diagonal - Math.sqrt(diagonal * diagonal * diagonal * diagonal - 4 * area * area))) / 2;
						// When 4A² exceeds d⁴, as with area 13 and diagonal 5, the inner root gets
						// a negative argument and both sides come out NaN. No exception is thrown,
						// so no toast appears.
						side_b = Math.sqrt(2 * (diagonal * diagonal + Math.sqrt(diagonal * diagonal * diagonal * diagonal - 4 * area * area))) / 2;
						// Setze Ergebnisse
						etResult1.setText((String.valueOf(side_a)));
						etResult2.setText((String.valueOf(side_b)));
					}
					else {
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
