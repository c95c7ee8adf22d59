/*
 * Main shape menu: it loads a banner ad and wires eleven buttons, each starting one shape
 * calculator activity, such as the cylinder and cone screens. onClick compares the clicked view by
 * reference against each stored button. It launches the matching class through an explicit Intent
 * built on the application context.
 */
package de.calvobex.geometry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GeometrieActivity extends ActionBarActivity implements View.OnClickListener{
	//Buttons
	private Button bCircle,bTriangle,bRectangle, bSquare,bTrapezium,bParallelogram,bBall,bCube,bCylinder,bCone,bPyramid,bNothing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_geometrie);
		
		//AdMob
		AdView mAdView = (AdView) this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		//Layout
	    bCircle = (Button) this.findViewById(R.id.button1);
	    bCircle.setOnClickListener(this);
	    bTriangle = (Button) this.findViewById(R.id.button2);
	    bTriangle.setOnClickListener(this);
	    bRectangle = (Button) this.findViewById(R.id.button3);
	    bRectangle.setOnClickListener(this);
	    bSquare = (Button) this.findViewById(R.id.button4);
	    bSquare.setOnClickListener(this);
	    bTrapezium = (Button) this.findViewById(R.id.button5);
	    bTrapezium.setOnClickListener(this);
	    bParallelogram = (Button) this.findViewById(R.id.button6);
	    bParallelogram.setOnClickListener(this);
	    bBall = (Button) this.findViewById(R.id.button7);
	    bBall.setOnClickListener(this);
		bCube = (Button) this.findViewById(R.id.button8);
	    bCube.setOnClickListener(this);
	    bCylinder = (Button) this.findViewById(R.id.button9);
	    bCylinder.setOnClickListener(this);
	    bCone = (Button) this.findViewById(R.id.button10);
	    bCone.setOnClickListener(this);
	    bPyramid = (Button) this.findViewById(R.id.button11);
	    bPyramid.setOnClickListener(this);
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
		// The checks are independent ifs, and a view matches at most one button, so a click starts
		// at most one activity. A click from a view with no matching button does nothing.
		if(v==bCircle) {		
			Intent myIntent =new Intent(getApplicationContext(),CircleActivity.class);
			startActivity(myIntent);
		}
		if(v==bTriangle) {		
			Intent myIntent =new Intent(getApplicationContext(),TriangleActivity.class);
			startActivity(myIntent);
		}
		if(v==bRectangle) {		
			Intent myIntent =new Intent(getApplicationContext(),RectangleActivity.class);
			startActivity(myIntent);
		}
		if(v==bSquare) {		
			Intent myIntent =new Intent(getApplicationContext(),SquareActivity.class);
			startActivity(myIntent);
		}
		if(v==bTrapezium) {		
			Intent myIntent =new Intent(getApplicationContext(),TrapezActivity.class);
			startActivity(myIntent);
		}
		if(v==bParallelogram) {		
			Intent myIntent =new Intent(getApplicationContext(),ParallelogrammActivity.class);
			startActivity(myIntent);
		}
		if(v==bBall) {		
			Intent myIntent =new Intent(getApplicationContext(),KugelActivity.class);
			startActivity(myIntent);
		}
		if(v==bCube) {		
			Intent myIntent =new Intent(getApplicationContext(),CubeActivity.class);
			startActivity(myIntent);
		}
		if(v==bCylinder) {		
			// The cylinder calculator opens in radius/height mode, since its mode field starts at
			// 1.
			Intent myIntent =new Intent(getApplicationContext(),CylinderActivity.class);
			startActivity(myIntent);
		}
		if(v==bCone) {		
			Intent myIntent =new Intent(getApplicationContext(),KegelActivity.class);
			startActivity(myIntent);
		}
		if(v==bPyramid) {		
			Intent myIntent =new Intent(getApplicationContext(),PyramideActivity.class);
			startActivity(myIntent);
		}
	}
}
