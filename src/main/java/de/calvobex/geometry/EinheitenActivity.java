/*
 * Menu screen of seven buttons, each starting its own Convert… activity when clicked. onCreate
 * looks up every button and registers this activity as its listener. onClick matches the clicked
 * view against the stored references and launches the matching class through an explicit Intent.
 */
package de.calvobex.geometry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class EinheitenActivity extends ActionBarActivity implements View.OnClickListener{

	//Buttons
	private Button bLaenge,bFlaeche,bVolumen,bTemperatur,bLeistung,bDruck,bGewicht;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_einheiten);
		//Layout
		bLaenge = (Button) this.findViewById(R.id.button1);
		bLaenge.setOnClickListener(this);
	    bFlaeche = (Button) this.findViewById(R.id.button2);
	    bFlaeche.setOnClickListener(this);
	    bVolumen = (Button) this.findViewById(R.id.button3);
	    bVolumen.setOnClickListener(this);
	    bTemperatur = (Button) this.findViewById(R.id.button4);
	    bTemperatur.setOnClickListener(this);
	    bLeistung = (Button) this.findViewById(R.id.button5);
	    bLeistung.setOnClickListener(this);
	    bDruck = (Button) this.findViewById(R.id.button6);
	    bDruck.setOnClickListener(this);
	    bGewicht = (Button) this.findViewById(R.id.button7);
	    bGewicht.setOnClickListener(this);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true without adding items leaves the options menu empty.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		// The settings item is consumed with no action; any other item, including Home/Up, falls
		// through to the superclass.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onClick(View v) {
		// Each branch builds a fresh Intent for one target. The checks are separate ifs, but a
		// view equals at most one button, so a click starts at most one activity.
		if(v==bLaenge) {		
			Intent myIntent =new Intent(getApplicationContext(),ConvertLaengeActivity.class);
			startActivity(myIntent);
		}
		if(v==bFlaeche) {		
			Intent myIntent =new Intent(getApplicationContext(),ConvertFlaecheActivity.class);
			startActivity(myIntent);
		}
		if(v==bVolumen) {		
			Intent myIntent =new Intent(getApplicationContext(),ConvertVolumenActivity.class);
			startActivity(myIntent);
		}
		if(v==bTemperatur) {		
			Intent myIntent =new Intent(getApplicationContext(),ConvertTemperaturActivity.class);
			startActivity(myIntent);
		}
		if(v==bLeistung) {		
			Intent myIntent =new Intent(getApplicationContext(),ConvertLeistungActivity.class);
			startActivity(myIntent);
		}
		if(v==bDruck) {		
			Intent myIntent =new Intent(getApplicationContext(),ConvertDruckActivity.class);
			startActivity(myIntent);
		}
		if(v==bGewicht) {		
			Intent myIntent =new Intent(getApplicationContext(),ConvertWeightActivity.class);
			startActivity(myIntent);
		}
		
		
		
		
	}

}
