/*
 * Solves triangles on one Android screen. A radio button picks the mode, which decides what the
 * three input fields mean. The calculate button reads the inputs, works out the missing values
 * with the laws of sines and cosines, and writes area, perimeter and the unknown angles or sides
 * into the result fields. Mode 1 takes a segment and its height, mode 2 three sides, mode 3 two
 * sides and an angle, and mode 4 two angles and a side. In modes 3 and 4, two swap buttons cycle
 * which sides and angles the inputs stand for. All values live in fields shared between clicks;
 * angles are radians inside and degrees on screen.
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

public class TriangleActivity extends ActionBarActivity implements View.OnClickListener {
	/**
	 * Mode chosen by the radio buttons: 1 is segment c with height h, 2 is three sides, 3 is two
	 * sides and an angle, and 4 is two angles and a side. Both calc and the swap buttons branch on
	 * it.
	 */
	private int select = 1;
	/**
	 * Index 1 to 3 of the angle in use: alpha, beta or gamma for the single angle in mode 3, or
	 * the pairs alpha-beta, beta-gamma and alpha-gamma in mode 4.
	 */
	private int selectAngle = 1;
	/**
	 * Index 1 to 3 of the side in use: the pairs a-b, b-c and a-c in mode 3, or the single side a,
	 * b or c in mode 4.
	 */
	private int selectSide = 1;

	/**
	 * Sides, height, angles and totals of the last calculation. Angles are kept in radians and
	 * converted from and to degrees only at the text fields.
	 */
	private double a,b,c,h,area,alpha,beta,gamma,circumference;
	/**
	 * satz holds a side divided by the sine of its opposite angle, the common ratio from which the
	 * law of sines gets the other sides or angles. cosa to cosc hold the cosines found in mode 2.
	 */
	private double satz,sina,sinb,sinc,cosa,cosb,cosc;
	private double pi = Math.PI;

	private RadioButton rbCh,rbAbc,rbTwoSides,rbTwoAngles;
	private TextView tvX1,tvX2,tvX3,tvResult1,tvResult2,tvResult3,tvResult4,tvResult5,tvResult6;
	private EditText etX1,etX2,etX3,etResult1,etResult2,etResult3,etResult4,etResult5,etResult6;
	private Button bXch1,bXch2,calc;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_triangle);
		// Loads a banner ad into the layout's AdView with a default request.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		rbCh = (RadioButton) findViewById(R.id.radio0);
		rbCh.setOnClickListener(this);
		
		rbAbc = (RadioButton) findViewById(R.id.radio1);
		rbAbc.setOnClickListener(this);
		
		rbTwoSides = (RadioButton) findViewById(R.id.radio2);
		rbTwoSides.setOnClickListener(this);
		
		rbTwoAngles = (RadioButton) findViewById(R.id.radio3);
		rbTwoAngles.setOnClickListener(this);
		
		bXch1 = (Button) findViewById(R.id.button1);
		bXch1.setOnClickListener(this);
		// The swap buttons start disabled because the screen opens in mode 1, where there is
		// nothing to cycle.
		bXch1.setEnabled(false);
		
		bXch2 = (Button) findViewById(R.id.button2);
		bXch2.setOnClickListener(this);
		bXch2.setEnabled(false);
		
		calc = (Button) findViewById(R.id.button3);
		calc.setOnClickListener(this);
		
		tvX1 = (TextView) findViewById(R.id.textView1);
		tvX2 = (TextView) findViewById(R.id.textView2);
		tvX3 = (TextView) findViewById(R.id.textView3);
		// Mode 1 needs only two inputs, so the third label is blank and its field is disabled and
		// unfocusable below.
		tvX3.setText("");
		
		tvResult1 = (TextView) findViewById(R.id.textView4);
		tvResult1.setText(R.string.area);

		tvResult2 = (TextView) findViewById(R.id.textView5);
		tvResult2.setText(R.string.circumference);	
		
		tvResult3 = (TextView) findViewById(R.id.textView6);
		tvResult3.setText(R.string.angle_alpha);
		
		tvResult4 = (TextView) findViewById(R.id.textView7);
		tvResult4.setText(R.string.angle_beta);
		
		tvResult5 = (TextView) findViewById(R.id.textView8);
		tvResult5.setText(R.string.angle_gamma);
		
		tvResult6 = (TextView) findViewById(R.id.textView9);
		tvResult6.setText(R.string.side_a);
		// The sixth result row shows only the computed side or angle of modes 3 and 4, so it
		// starts hidden.
		tvResult6.setVisibility(View.INVISIBLE);

		etX1 = (EditText) findViewById(R.id.editText1);		
		etX2 = (EditText) findViewById(R.id.editText2);
		etX3 = (EditText) findViewById(R.id.editText3);
		etX3.setEnabled(false);
		etX3.setFocusable(false);
		etX3.setFocusableInTouchMode(false);
		etResult1 = (EditText) findViewById(R.id.editText4);
		etResult2 = (EditText) findViewById(R.id.editText5);
		etResult3 = (EditText) findViewById(R.id.editText6);
		etResult4 = (EditText) findViewById(R.id.editText7);
		etResult5 = (EditText) findViewById(R.id.editText8);
		etResult6 = (EditText) findViewById(R.id.editText9);	
		etResult6.setVisibility(View.INVISIBLE);
		
		RelativeLayout myLayout = (RelativeLayout)  findViewById (R.id.ds);
		myLayout.requestFocus();
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No menu resource is inflated here; returning true still lets the menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed with no action; every other item goes to the
			// superclass.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	
	
	@Override
	public void onClick(View v) {
		// Each block below compares v with one view, and the swap blocks also test select, so a
		// click runs at most one of them.
		if (v == rbCh) 
		{
			// Switching mode clears every input and result, so calc never reads a value typed for
			// another mode. selectSide and selectAngle are left alone because modes 1 and 2 do not
			// read them.
			select = 1;
			tvX1.setText(R.string.segment_c);
			tvX2.setText(R.string.height_h);
			tvX3.setText("");
			
			tvResult1.setText(R.string.area);
			tvResult2.setText(R.string.circumference);
			tvResult3.setText(R.string.angle_alpha);
			tvResult4.setText(R.string.angle_beta);
			tvResult5.setText(R.string.angle_gamma);
			tvResult6.setText(R.string.side_a);
			tvResult6.setVisibility(View.INVISIBLE);
			
			etX1.setText("");
			etX1.requestFocus();
			etX2.setText("");
			etX3.setText("");
			etX3.setEnabled(false);
			etX3.setFocusable(false);
			etResult1.setText("");
			etResult2.setText("");
			etResult3.setText("");
			etResult4.setText("");
			etResult5.setText("");
			etResult6.setText("");
			etResult6.setVisibility(View.INVISIBLE);
			
			bXch1.setEnabled(false);
			bXch2.setEnabled(false);
		}
		
		if (v == rbAbc) 
		{
			select = 2;
			tvX1.setText(R.string.side_a);
			tvX2.setText(R.string.side_b);
			tvX3.setText(R.string.side_c);
			
			tvResult1.setText(R.string.area);
			tvResult2.setText(R.string.circumference);
			tvResult3.setText(R.string.angle_alpha);
			tvResult4.setText(R.string.angle_beta);
			tvResult5.setText(R.string.angle_gamma);
			tvResult6.setText(R.string.side_a);
			tvResult6.setVisibility(View.INVISIBLE);
			
			etX1.setText("");
			etX1.requestFocus(); 
			etX2.setText("");
			etX3.setEnabled(true);
			etX3.setFocusable(true);
			etX3.setFocusableInTouchMode(true);
			etX3.setText("");
			etResult1.setText("");
			etResult2.setText("");
			etResult3.setText("");
			etResult4.setText("");
			etResult5.setText("");
			etResult6.setText("");
			etResult6.setVisibility(View.INVISIBLE);
			
			bXch1.setEnabled(false);
			bXch2.setEnabled(false);
		}
		
		if (v == rbTwoSides) 
		{
			// Both indices go back to 1 so they match the labels set just below: a and b as
			// inputs, alpha as the angle and c as the side to find.
			select = 3;
			selectAngle = 1;
			selectSide = 1;
			tvX1.setText(R.string.side_a);
			tvX2.setText(R.string.side_b);
			tvX3.setText(R.string.angle_alpha);
			tvResult1.setText(R.string.area);
			tvResult2.setText(R.string.circumference);
			tvResult3.setText(R.string.angle_alpha);
			tvResult4.setText(R.string.angle_beta);
			tvResult5.setText(R.string.angle_gamma);
			tvResult6.setText(R.string.side_c);
			tvResult6.setVisibility(View.VISIBLE);
			etX1.setText("");			
			etX1.requestFocus();
			etX2.setText("");
			etX3.setEnabled(true);
			etX3.setFocusable(true);
			etX3.setFocusableInTouchMode(true);
			etX3.setText("");
			etResult1.setText("");
			etResult2.setText("");
			etResult3.setText("");
			etResult4.setText("");
			etResult5.setText("");
			etResult6.setText("");
			etResult6.setVisibility(View.VISIBLE);
			
			bXch1.setEnabled(true);
			bXch2.setEnabled(true);
		}
		
		if (v == rbTwoAngles) 
		{
			// Mode 4 reuses the same indices with swapped roles: selectAngle names the angle pair
			// in etX1 and etX2, and selectSide the side in etX3. Results 3 to 5 now show sides,
			// and the sixth row shows the missing angle.
			select = 4;
			selectAngle = 1;
			selectSide = 1;
			tvX1.setText(R.string.angle_alpha);
			tvX2.setText(R.string.angle_beta);
			tvX3.setText(R.string.side_a);
			tvResult1.setText(R.string.area);
			tvResult2.setText(R.string.circumference);
			tvResult3.setText(R.string.side_a);
			tvResult4.setText(R.string.side_b);
			tvResult5.setText(R.string.side_c);
			tvResult6.setText(R.string.angle_gamma);
			tvResult6.setVisibility(View.VISIBLE);
			etX1.setText("");
			etX1.requestFocus(); 
			etX2.setText("");
			etX3.setEnabled(true);
			etX3.setFocusable(true);
			etX3.setFocusableInTouchMode(true);
			etX3.setText("");
			etResult1.setText("");
			etResult2.setText("");
			etResult3.setText("");
			etResult4.setText("");
			etResult5.setText("");
			etResult6.setText("");
			etResult6.setVisibility(View.VISIBLE);
			
			bXch1.setEnabled(true);
			bXch2.setEnabled(true);
		}		
		
		// In mode 3, bXch1 steps selectSide through 1, 2, 3 and back to 1, relabelling the two
		// side inputs and the side to be found. For example, one click from 1 gives b and c as
		// inputs and a as the result.
		if (v == bXch1 && select == 3) 
		{
			selectSide = selectSide + 1;
			if (selectSide == 4)
			{
				selectSide = 1;
			}
			
			if (selectSide == 1)
			{
				tvX1.setText(R.string.side_a);
				tvX2.setText(R.string.side_b);
				tvResult6.setText(R.string.side_c);
			}
			if (selectSide == 2)
			{
				tvX1.setText(R.string.side_b);
				tvX2.setText(R.string.side_c);
				tvResult6.setText(R.string.side_a);
			}
			if (selectSide == 3)
			{
				tvX1.setText(R.string.side_a);
				tvX2.setText(R.string.side_c);
				tvResult6.setText(R.string.side_b);
			}			
		}
		
		// In mode 3, bXch2 cycles which angle the third input is: alpha, beta, gamma, then back to
		// alpha after gamma.
		if (v == bXch2 && select == 3) 
		{
			selectAngle = selectAngle + 1;
			if (selectAngle == 4)
			{
				selectAngle = 1;
			}
			
			if (selectAngle == 1)
			{
				tvX3.setText(R.string.angle_alpha);
			}
			if (selectAngle == 2)
			{
				tvX3.setText(R.string.angle_beta);
			}

			if (selectAngle == 3)
			{
				tvX3.setText(R.string.angle_gamma);
			}
		}
		
		// In mode 4, bXch1 cycles the angle pair instead, with the third angle as the result:
		// alpha-beta gives gamma, beta-gamma gives alpha and alpha-gamma gives beta.
		if (v == bXch1 && select == 4) 
		{
			selectAngle = selectAngle + 1;
			if (selectAngle == 4)
			{
				selectAngle = 1;
			}
			
			if (selectAngle == 1)
			{
				tvX1.setText(R.string.angle_alpha);
				tvX2.setText(R.string.angle_beta);
				tvResult6.setText(R.string.angle_gamma);
			}
			if (selectAngle == 2)
			{
				tvX1.setText(R.string.angle_beta);
				tvX2.setText(R.string.angle_gamma);
				tvResult6.setText(R.string.angle_alpha);
			}

			if (selectAngle == 3)
			{
				tvX1.setText(R.string.angle_alpha);
				tvX2.setText(R.string.angle_gamma);
				tvResult6.setText(R.string.angle_beta);
			}
		}
		
		// In mode 4, bXch2 cycles the given side a, b, c through selectSide.
		if (v == bXch2 && select == 4) 
		{
			selectSide = selectSide + 1;
			if (selectSide == 4)
			{
				selectSide = 1;
			}
			
			if (selectSide == 1)
			{
				tvX3.setText(R.string.side_a);
			}
			if (selectSide == 2)
			{
				tvX3.setText(R.string.side_b);
			}
			if (selectSide == 3)
			{
				tvX3.setText(R.string.side_c);
			}
		}		
		
		
		if (v == calc) 
		{
			// All parsing of the four modes sits in this one try, so a bad field stops the rest of
			// the click and leaves the result fields as they were.
			try
			{
				if (select == 1) 
				{
					// Only emptiness is tested here. The other result rows get a dash because one
					// segment and its height do not fix the angles.
					if (etX1.length() != 0 && etX2.length() != 0)
					{
						c = Double.valueOf(String.valueOf(etX1.getText()));
						h = Double.valueOf(String.valueOf(etX2.getText()));
					
						// Area is half of base times height; for example, c = 6 and h = 4 give 12.
						area = c * h / 2;
	                
						etResult1.setText(String.valueOf(area));
						etResult2.setText("---");
						etResult3.setText("---");
						etResult4.setText("---");
						etResult5.setText("---");
					}
					else
						{
							Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
						}
				}//Chomogonal			
			
				if (select == 2) 
				{
					if (etX1.length() != 0 && etX2.length() != 0 && etX3.length() != 0)
					{
						a = Double.valueOf(String.valueOf(etX1.getText()));
						b = Double.valueOf(String.valueOf(etX2.getText()));
						c = Double.valueOf(String.valueOf(etX3.getText()));
					
						// Zero sides are refused here, before they could make a divisor zero in
						// the cosine formulas; negative sides still pass.
						if (a != 0 && b != 0 && c != 0)
						{
							// Each cosine is the law of cosines solved for one angle. With a = 3,
							// b = 4 and c = 5, cosa = (9 - 16 - 25) / (-40) = 0.8, cosb = 0.6 and
							// cosc = 0, so the angles come out near 36.87, 53.13 and 90 degrees.
							cosa = ((a*a) - (b*b) - (c*c)) / ((-2) * b * c);
							cosb = ((b*b) - (a*a) - (c*c)) / ((-2) * a * c);
							cosc = ((c*c) - (a*a) - (b*b)) / ((-2) * a * b);
							// Math.acos returns NaN when its argument lies outside -1 to 1. For
							// sides 1, 1 and 3, cosa = -9 / -6 = 1.5, and that NaN then shows in
							// the angle and area results.
							alpha = Math.acos(cosa);
							beta = Math.acos(cosb);
							gamma = Math.acos(cosc);
							// h is the height onto side c, so the area below equals half of b
							// times c times sin alpha. For 3, 4, 5 the height is 4 * 0.6 = 2.4 and
							// the area is 5 * 2.4 / 2 = 6.
							h = b * Math.sin(alpha);
						}
						else
						{
							// A zero side gets the toast, not the angles and height of the last run.
							Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
							return;
						}
						area = c * h / 2;
		                circumference = a + b + c;
						etResult1.setText(String.valueOf(area));
						etResult2.setText(String.valueOf(circumference));
						etResult3.setText(String.valueOf(alpha*180/pi));
						etResult4.setText(String.valueOf(beta*180/pi));
						etResult5.setText(String.valueOf(gamma*180/pi));
					}
					else
						{
							Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
						}
				}//a,b,c
			
				if (select == 3) // ab,aw 
				{
					if (etX1.length() != 0 && etX2.length() != 0 && etX3.length() != 0)
					{
						// selectAngle says which angle etX3 holds, and selectSide which pair of
						// sides etX1 and etX2 hold. Each of the nine branches parses its own three
						// values and converts the angle from degrees to radians.
						if (selectAngle == 1)
						{
							if (selectSide == 1)
							{
								a = Double.valueOf(String.valueOf(etX1.getText()));
								b = Double.valueOf(String.valueOf(etX2.getText()));
								alpha = Double.valueOf(String.valueOf(etX3.getText())) * pi / 180;
							
								// Excluding alpha = 0 keeps sin alpha, the divisor in the ratio
								// below, from being zero.
								if (a != 0 && b != 0 && alpha != 0)
								{
									// For the angle opposite a given side: satz = a / sin alpha,
									// beta = asin(b / satz), gamma from the angle sum, then c by
									// the law of cosines. With a = 5, b = 3 and alpha = 90, satz =
									// 5, beta = asin(0.6) is near 36.87 degrees, gamma is near
									// 53.13 and c = 4.
									satz = a / Math.sin(alpha);
									// Math.asin returns only angles from -90 to 90 degrees, so
									// beta is always the acute solution. If b is larger than satz,
									// the result is NaN.
									beta = Math.asin(b / satz);
									gamma = pi - alpha - beta;
									c = Math.sqrt(a*a + b*b -2*a*b*Math.cos(gamma));
								}
								etResult6.setText(String.valueOf(c));
							}
						
							if (selectSide == 2)
							{
								b = Double.valueOf(String.valueOf(etX1.getText()));
								c = Double.valueOf(String.valueOf(etX2.getText()));
								alpha = Double.valueOf(String.valueOf(etX3.getText())) * pi / 180;
								
								if (b != 0 && c != 0 && alpha != 0)
								{
									// Here alpha lies between the given sides b and c, so a comes
									// straight from the law of cosines and beta from an arccosine.
									// For example, b = 3, c = 4 and alpha = 90 give a = 5, and
									// beta = acos(32 / 40), near 36.87 degrees.
									a = Math.sqrt(b*b + c*c -2*b*c*Math.cos(alpha));
									satz = a / Math.sin(alpha);
									beta = Math.acos((a*a + c*c - b*b) / (2*a*c));
									gamma = pi - alpha - beta;
								}							
								etResult6.setText(String.valueOf(a));
							}
						
							if (selectSide == 3)
							{
								a = Double.valueOf(String.valueOf(etX1.getText()));
								c = Double.valueOf(String.valueOf(etX2.getText()));
								alpha = Double.valueOf(String.valueOf(etX3.getText())) * pi / 180;
							
								if (a != 0 && c != 0 && alpha != 0)
								{
									// With a, c and alpha given, gamma is found opposite c through
									// the sine ratio, then beta from the angle sum and b by the
									// law of cosines.
									satz = a / Math.sin(alpha);
									gamma = Math.asin(c / satz);
									beta = pi - alpha - gamma;
									b = Math.sqrt(a*a + c*c -2*a*c*Math.cos(beta)); 
								}
								etResult6.setText(String.valueOf(b));
							}						
						}//alpha      w
					
						if (selectAngle == 2)
						{
							if (selectSide == 1)
							{
								a = Double.valueOf(String.valueOf(etX1.getText()));
								b = Double.valueOf(String.valueOf(etX2.getText()));
								beta = Double.valueOf(String.valueOf(etX3.getText())) * pi / 180;
							
								if (a != 0 && b != 0 && beta != 0)
								{
									// These are the same steps as in the alpha case with the roles
									// swapped: the ratio is built from b and beta, alpha comes
									// from asin, and c from the cosine law.
									satz = b / Math.sin(beta);
									alpha = Math.asin(a / satz);
									gamma = pi - alpha - beta;
									c = Math.sqrt(a*a + b*b -2*a*b*Math.cos(gamma));
								}
								etResult6.setText(String.valueOf(c));
							}
						
							if (selectSide == 2)
							{
								b = Double.valueOf(String.valueOf(etX1.getText()));
								c = Double.valueOf(String.valueOf(etX2.getText()));
								beta = Double.valueOf(String.valueOf(etX3.getText())) * pi / 180;
								
								if (b != 0 && c != 0 && beta != 0)
								{
									satz = b / Math.sin(beta);
									gamma = Math.asin(c / satz);
									alpha = pi - beta - gamma;
									a = Math.sqrt(b*b + c*c -2*b*c*Math.cos(alpha));
								}							
								etResult6.setText(String.valueOf(a));
							}
						
							if (selectSide == 3)
							{
								a = Double.valueOf(String.valueOf(etX1.getText()));
								c = Double.valueOf(String.valueOf(etX2.getText()));
								beta = Double.valueOf(String.valueOf(etX3.getText())) * pi / 180;
							
								if (a != 0 && c != 0 && beta != 0)
								{
									// beta lies between a and c here, so b comes directly from the
									// law of cosines and alpha from its arccosine.
									b = Math.sqrt(a*a + c*c -2*a*c*Math.cos(beta));
									satz = b / Math.sin(beta);
									alpha = Math.acos((b*b + c*c - a*a) / (2*b*c));
									gamma = pi - alpha - beta;
								}
								etResult6.setText(String.valueOf(b));
							}						
						} //beta     v
					
						if (selectAngle == 3)
						{
							if (selectSide == 1)
							{
								a = Double.valueOf(String.valueOf(etX1.getText()));
								b = Double.valueOf(String.valueOf(etX2.getText()));
								gamma = Double.valueOf(String.valueOf(etX3.getText())) * pi / 180;
							
								if (a != 0 && b != 0 && gamma != 0)
								{
									// gamma lies between a and b, so c comes directly; the
									// arccosine for alpha needs this new c, which fixes the order
									// of the steps.
									c = Math.sqrt(a*a + b*b -2*a*b*Math.cos(gamma));
									satz = c / Math.sin(gamma);
									alpha = Math.acos((b*b + c*c - a*a) / (2*b*c));
									beta = pi - alpha - gamma;
								}
								etResult6.setText(String.valueOf(c));
							}
						
							if (selectSide == 2)
							{
								b = Double.valueOf(String.valueOf(etX1.getText()));
								c = Double.valueOf(String.valueOf(etX2.getText()));
								gamma = Double.valueOf(String.valueOf(etX3.getText())) * pi / 180;
								
								if (b != 0 && c != 0 && gamma != 0)
								{
									// The ratio has to use c and gamma, the only known pair of a
									// side and its opposite angle, and beta then comes from asin.
									satz = c / Math.sin(gamma);
									beta = Math.asin(b / satz);
									alpha = pi - beta - gamma;
									a = Math.sqrt(b*b + c*c -2*b*c*Math.cos(alpha));
								}							
								etResult6.setText(String.valueOf(a));
							}
						
							if (selectSide == 3)
							{
								a = Double.valueOf(String.valueOf(etX1.getText()));
								c = Double.valueOf(String.valueOf(etX2.getText()));
								gamma = Double.valueOf(String.valueOf(etX3.getText())) * pi / 180;
							
								if (a != 0 && c != 0 && gamma != 0)
								{
									satz = c / Math.sin(gamma);
									alpha = Math.asin(a / satz);
									beta = pi - alpha - gamma;
									b = Math.sqrt(a*a + c*c -2*a*c*Math.cos(beta));
								}
								etResult6.setText(String.valueOf(b));
							}						
						} 
									
						// Every branch must have set a, b, c and alpha before this line, since the
						// area is half of b times c times sin alpha and the perimeter adds the
						// three sides.
						area = c * Math.sin(alpha) * b / 2;
						circumference = a + b + c; 
						etResult1.setText(String.valueOf(area));
						etResult2.setText(String.valueOf(circumference));
						etResult3.setText(String.valueOf(alpha*180/pi));
						etResult4.setText(String.valueOf(beta*180/pi));
						etResult5.setText(String.valueOf(gamma*180/pi));
					}
					else
						{
							Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
						}
				} // end ab,aw
			
				// In this mode the third angle always comes from the angle sum, and each missing
				// side from the sine ratio of the given side.
				if (select == 4) // wgb,bgw,gbw,gwb,wbg,bwg
				{
					if (etX1.length() != 0 && etX2.length() != 0 && etX3.length() != 0)
					{
						// selectSide says which side etX3 holds, and selectAngle which pair of
						// angles etX1 and etX2 hold.
						if (selectSide == 1)
						{
							if (selectAngle == 1)
							{
								alpha = Double.valueOf(String.valueOf(etX1.getText())) * pi / 180;
								beta = Double.valueOf(String.valueOf(etX2.getText())) * pi / 180;
								a = Double.valueOf(String.valueOf(etX3.getText()));
							
								if (alpha != 0 && beta != 0 && a != 0)
								{
									// For example, alpha = 30, beta = 60 and a = 1 give gamma = 90
									// and satz = 1 / 0.5 = 2, so b = 2 * 0.866, near 1.732, and c
									// = 2.
									gamma = pi - alpha - beta;
									satz = a / Math.sin(alpha);
									b = Math.sin(beta) * satz;
									c = Math.sin(gamma) * satz;
								}
								// The computed angle goes into the sixth field in degrees.
								etResult6.setText(String.valueOf(gamma * 180 / pi));
							}
						
							if (selectAngle == 2)
							{
								beta = Double.valueOf(String.valueOf(etX1.getText())) * pi / 180;
								gamma = Double.valueOf(String.valueOf(etX2.getText())) * pi / 180;
								a = Double.valueOf(String.valueOf(etX3.getText()));
							
								if (beta != 0 && gamma != 0 && a != 0)
								{
									alpha = pi - beta - gamma;
									satz = a / Math.sin(alpha);
									b = Math.sin(beta) * satz;
									c = Math.sin(gamma) * satz;
								}
								etResult6.setText(String.valueOf(alpha * 180 / pi));
							}
						
							if (selectAngle == 3)
							{
								alpha = Double.valueOf(String.valueOf(etX1.getText())) * pi / 180;
								gamma = Double.valueOf(String.valueOf(etX2.getText())) * pi / 180;
								a = Double.valueOf(String.valueOf(etX3.getText()));
								
								if (alpha != 0 && gamma != 0 && a != 0)
								{
									beta = pi - alpha - gamma;
									satz = a / Math.sin(alpha);
									b = Math.sin(beta) * satz;
									c = Math.sin(gamma) * satz;
								}							
								etResult6.setText(String.valueOf(beta * 180 / pi));
							}
						}
					
						if (selectSide == 2)
						{
							if (selectAngle == 1)
							{
								alpha = Double.valueOf(String.valueOf(etX1.getText())) * pi / 180;
								beta = Double.valueOf(String.valueOf(etX2.getText())) * pi / 180;
								b = Double.valueOf(String.valueOf(etX3.getText()));
							
								if (alpha != 0 && beta != 0 && b != 0)
								{
									gamma = pi - alpha - beta;
									// When b is the given side, the ratio uses its opposite angle
									// beta, and the zero test excludes beta = 0.
									satz = b / Math.sin(beta);
									a = Math.sin(alpha) * satz;
									c = Math.sin(gamma) * satz;
								}
								etResult6.setText(String.valueOf(gamma * 180 / pi));
							}
						
							if (selectAngle == 2)
							{
								beta = Double.valueOf(String.valueOf(etX1.getText())) * pi / 180;
								gamma = Double.valueOf(String.valueOf(etX2.getText())) * pi / 180;
								b = Double.valueOf(String.valueOf(etX3.getText()));
							
								if (beta != 0 && gamma != 0 && b != 0)
								{
									alpha = pi - beta - gamma;
									satz = b / Math.sin(beta);
									a = Math.sin(alpha) * satz;
									c = Math.sin(gamma) * satz;
								}
								etResult6.setText(String.valueOf(alpha * 180 / pi));
							}
						
							if (selectAngle == 3)
							{
								alpha = Double.valueOf(String.valueOf(etX1.getText())) * pi / 180;
								gamma = Double.valueOf(String.valueOf(etX2.getText())) * pi / 180;
								b = Double.valueOf(String.valueOf(etX3.getText()));
								
								if (alpha != 0 && gamma != 0 && b != 0)
								{
									beta = pi - alpha - gamma;
									satz = b / Math.sin(beta);
									a = Math.sin(alpha) * satz;
									c = Math.sin(gamma) * satz;
								}							
								etResult6.setText(String.valueOf(beta * 180 / pi));
							}
						}					
					
						if (selectSide == 3)
						{
							if (selectAngle == 1)
							{
								alpha = Double.valueOf(String.valueOf(etX1.getText())) * pi / 180;
								beta = Double.valueOf(String.valueOf(etX2.getText())) * pi / 180;
								c = Double.valueOf(String.valueOf(etX3.getText()));
							
								if (alpha != 0 && beta != 0 && c != 0)
								{
									gamma = pi - alpha - beta;
									// With side c given, gamma must come from the angle sum before
									// the ratio c / sin gamma can be formed.
									satz = c / Math.sin(gamma);
									a = Math.sin(alpha) * satz;
									b = Math.sin(beta) * satz;
								}
								etResult6.setText(String.valueOf(gamma * 180 / pi));
							}
						
							if (selectAngle == 2)
							{
								beta = Double.valueOf(String.valueOf(etX1.getText())) * pi / 180;
								gamma = Double.valueOf(String.valueOf(etX2.getText())) * pi / 180;
								c = Double.valueOf(String.valueOf(etX3.getText()));
							
								if (beta != 0 && gamma != 0 && c != 0)
								{
									alpha = pi - beta - gamma;
									satz = c / Math.sin(gamma);
									a = Math.sin(alpha) * satz;
									b = Math.sin(beta) * satz;
								}
								etResult6.setText(String.valueOf(alpha * 180 / pi));
							}
						
							if (selectAngle == 3)
							{
								alpha = Double.valueOf(String.valueOf(etX1.getText())) * pi / 180;
								gamma = Double.valueOf(String.valueOf(etX2.getText())) * pi / 180;
								c = Double.valueOf(String.valueOf(etX3.getText()));
								
								if (alpha != 0 && gamma != 0 && c != 0)
								{
									beta = pi - alpha - gamma;
									satz = c / Math.sin(gamma);
									a = Math.sin(alpha) * satz;
									b = Math.sin(beta) * satz;
								}							
								etResult6.setText(String.valueOf(beta * 180 / pi));
							}
						}
									
						// Results 3 to 5 show the sides here, matching the labels set when mode 4
						// was chosen. The missing angle was already written to the sixth field
						// inside the branch.
						area = c * Math.sin(alpha) * b / 2;
						circumference = a + b + c; 
						etResult1.setText(String.valueOf(area));
						etResult2.setText(String.valueOf(circumference));
						etResult3.setText(String.valueOf(a));
						etResult4.setText(String.valueOf(b));
						etResult5.setText(String.valueOf(c));
					
					}
					else
						{
							Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
						}
				} // end wgb,bgw,gbw,gwb,wbg,bwg
			
			}
			catch (NumberFormatException e)
			{
				// A lone "." or "-" is no number: the same toast as for an empty field.
				Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_LONG).show();
			}
		} //calc
		

		
	}	
	

}
