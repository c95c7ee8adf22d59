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
 * Square calculator. One input, which is the side, diagonal or area depending on select, gives the
 * other two values.
 */
public class SquareActivity extends ActionBarActivity implements View.OnClickListener {
	
	private EditText etX1;
	private EditText etResult1;
	private EditText etResult2;
	private TextView tvX1;
	private TextView tvResult1;
	private TextView tvResult2;
	private RadioButton rbSide;
	private RadioButton rbDiagonal;
	private RadioButton rbArea;
	private Button bCalc;
	
	private Double side_a, diagonal_d, area;
	
	// 1: Seite gegeben, 2: Diagonale gegeben, 3: Fläche gegeben
	private int select = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_square);
		
		// Werbung
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// Buttons mit Java verbinden
		rbSide = (RadioButton) findViewById(R.id.radio0);
		rbSide.setOnClickListener(this);
		rbDiagonal = (RadioButton) findViewById(R.id.radio1);
		rbDiagonal.setOnClickListener(this);
		rbArea = (RadioButton) findViewById(R.id.radio2);
		rbArea.setOnClickListener(this);
		tvX1 = (TextView) findViewById(R.id.textView1);
		tvResult1 = (TextView) findViewById(R.id.textView2);
		tvResult2 = (TextView) findViewById(R.id.textView3);
		etX1 = (EditText) findViewById(R.id.editText1);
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
		
		// Bei allen Buttons Texte, Bezeichnungen und Auswahl ändern.
		if (v == rbSide) {
			// Switching mode relabels and clears the fields, so no value of another mode stays.
			select = 1;
			tvX1.setText(R.string.side_a);
			tvResult1.setText(R.string.diagonal);
			tvResult2.setText(R.string.area);
			etX1.setText("");
			etResult1.setText("");
			etResult2.setText("");
		}
		
		if (v == rbDiagonal) {
			select = 2;
			tvX1.setText(R.string.diagonal);
			tvResult1.setText(R.string.side_a);
			tvResult2.setText(R.string.area);
			etX1.setText("");
			etResult1.setText("");
			etResult2.setText("");
		}
		
		if (v == rbArea) {
			select = 3;
			tvX1.setText(R.string.area);
			tvResult1.setText(R.string.diagonal);
			tvResult2.setText(R.string.side_a);
			etX1.setText("");
			etResult1.setText("");
			etResult2.setText("");
		}
		
		// Berechnen Button drücken
		if (v == bCalc) {
			try {
				// Results are cleared first, so an empty input leaves none from the previous run.
				etResult1.setText("");
				etResult2.setText("");
			
				// Bei gegebener Seite
				if (select == 1) {
					// Auf Fehler prüfen
					if (etX1.length() != 0) {
						// Uses d = a·√2 and area = a². For example, a = 3 gives a diagonal of about
						// 4.2426 and an area of 9.0. Only an empty field is caught above; text that is
						// no number reaches the catch below.
						side_a = Double.valueOf(String.valueOf(etX1.getText()));
						// Fläche berechnen
						area = side_a * side_a;
						// Diagonale berechnen
						diagonal_d = side_a * Math.sqrt(2);
						// Ergebnisse hineintippen
						etResult1.setText(String.valueOf(diagonal_d));
						etResult2.setText(String.valueOf(area));
					}
					else {
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
					}
				}

				// Bei gegebener Diagonale
				if (select == 2) {
					// Auf Fehler prüfen
					if (etX1.length() != 0) {
						// side = d / √2, so d = 2 gives a side of about 1.4142 and an area of about 2.
						diagonal_d = Double.valueOf(String.valueOf(etX1.getText()));
						// Seite a berechnen
						side_a = diagonal_d / Math.sqrt(2);
						// Fläche berechnen
						area = side_a * side_a;
						// Ergebnisse hineintippen
						etResult1.setText(String.valueOf(side_a));
						etResult2.setText(String.valueOf(area));
					}
					else {
						Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
					}
				}

				// Bei gegebener Fläche
				if (select == 3) {
					// Auf Fehler prüfen
					if (etX1.length() != 0) {
						area = Double.valueOf(String.valueOf(etX1.getText()));
						// Only the sign is dropped, so an area of −9 gives side 3.0 and diagonal ≈
						// 4.2426. The diagonal is written first, then the side, matching the mode-3
						// labels.
						if (area < 0) area = - area;
						// Seite a berechnen
						side_a = Math.sqrt(area);
						// Diagonale berechnen
						diagonal_d = side_a * Math.sqrt(2);
						// Ergebnisse hineintippen
						etResult1.setText(String.valueOf(diagonal_d));
						etResult2.setText(String.valueOf(side_a));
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
