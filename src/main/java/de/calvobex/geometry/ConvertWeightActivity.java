/*
 * Runs a mass converter screen with eight text fields, one per unit, each acting as both input and
 * output. Confirming an edit in a field calls onEditorAction, which parses that field, converts
 * the value to grams, and then computes and writes back every unit from the gram value. The Float
 * fields hold only the latest results and are overwritten on each call.
 */
package de.calvobex.geometry;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ConvertWeightActivity extends ActionBarActivity implements TextView.OnEditorActionListener{

	/**
	 * These fields follow the same order as the Float fields below and the view ids editText1 to
	 * editText8.
	 */
	private EditText etMgramm;
	private EditText etGramm;
	private EditText etKgramm;
	private EditText etTonne;
	private EditText etKarat;
	private EditText etUnze;
	private EditText etFeinunze;
	private EditText etPound;
	
	/**
	 * The value g is the hub of each conversion; every other value is derived from it after the
	 * edited field has been parsed.
	 */
	private Float mg;
	private Float g;
	private Float kg;
	private Float t;
	private Float k;
	private Float u;
	private Float fu;
	private Float p;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_convert_weight);
		// Focus goes to the layout before the fields are looked up, so no text field holds focus
		// when the screen opens.
		RelativeLayout myLayout = (RelativeLayout) findViewById(R.id.ds);
		myLayout.requestFocus();
		etMgramm = (EditText) findViewById(R.id.editText1);
		etMgramm.setOnEditorActionListener(this);
		etGramm = (EditText) findViewById(R.id.editText2);
		etGramm.setOnEditorActionListener(this);
		etKgramm = (EditText) findViewById(R.id.editText3);
		etKgramm.setOnEditorActionListener(this);
		etTonne = (EditText) findViewById(R.id.editText4);
		etTonne.setOnEditorActionListener(this);
		etKarat = (EditText) findViewById(R.id.editText5);
		etKarat.setOnEditorActionListener(this);
		etUnze = (EditText) findViewById(R.id.editText6);
		etUnze.setOnEditorActionListener(this);
		etFeinunze = (EditText) findViewById(R.id.editText7);
		etFeinunze.setOnEditorActionListener(this);
		etPound = (EditText) findViewById(R.id.editText8);
		etPound.setOnEditorActionListener(this);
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
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Convert the edited value to grams, then fill in every unit from that
		if(v == etMgramm){
			// Empty text and a lone "-" or "." become "0", because Float.valueOf throws on them.
			if(etMgramm.getText().toString().matches("-?\\.?")) etMgramm.setText("0");
			// 1 mg is 0.001 g, so entering 1500 gives g = 1.5.
			g = Float.valueOf(etMgramm.getText().toString()) * 0.001f;
		}
		if(v == etGramm){
			if(etGramm.getText().toString().matches("-?\\.?")) etGramm.setText("0");
			g = Float.valueOf(etGramm.getText().toString());
		}
		if(v == etKgramm){
			if(etKgramm.getText().toString().matches("-?\\.?")) etKgramm.setText("0");
			g = Float.valueOf(etKgramm.getText().toString()) * 1000.0f;
		}
		if(v == etTonne){
			if(etTonne.getText().toString().matches("-?\\.?")) etTonne.setText("0");
			// 1 t is 10^6 g.
			g = Float.valueOf(etTonne.getText().toString()) * 1000000.0f;
		}
		if(v == etKarat){
			if(etKarat.getText().toString().matches("-?\\.?")) etKarat.setText("0");
			g = Float.valueOf(etKarat.getText().toString()) * 0.2f;
		}
		if(v == etUnze){
			if(etUnze.getText().toString().matches("-?\\.?")) etUnze.setText("0");
			g = Float.valueOf(etUnze.getText().toString()) * 28.3495f;
		}
		if(v == etFeinunze){
			if(etFeinunze.getText().toString().matches("-?\\.?")) etFeinunze.setText("0");
			g = Float.valueOf(etFeinunze.getText().toString()) * 31.103477f;
		}
		if(v == etPound){
			if(etPound.getText().toString().matches("-?\\.?")) etPound.setText("0");
			g = Float.valueOf(etPound.getText().toString()) * 453.59238f;
		}
		
		// Every unit, including the one just edited, is recomputed from g, so the edited field
		// shows its float round trip rather than the typed text.
		mg = g * 1E+03f;
		// This leaves g unchanged and keeps one line per unit.
		g  = g * 1E+00f;
		kg = g / 1E+03f;
		t  = g / 1E+06f;
		k  = g * 5;
		u  = g / 28.3495f;
		fu = g / 31.103477f;
		// For example, 1 pound gives g = 453.59238, kg ≈ 0.4536, u ≈ 16.0 and fu ≈ 14.58.
		p  = g / 453.59238f;
		
		etMgramm.setText(String.valueOf(mg));
		etGramm.setText(String.valueOf(g));
		etKgramm.setText(String.valueOf(kg));
		etTonne.setText(String.valueOf(t));
		etKarat.setText(String.valueOf(k));
		etUnze.setText(String.valueOf(u));
		etFeinunze.setText(String.valueOf(fu));
		etPound.setText(String.valueOf(p));
		
		// Returning false leaves the editor action unconsumed, so the platform's default handling
		// still runs.
		return false;
	}

}
