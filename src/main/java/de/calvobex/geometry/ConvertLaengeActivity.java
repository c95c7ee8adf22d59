package de.calvobex.geometry;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Length converter with ten linked fields. Confirming an edit in one field recomputes the other
 * nine, each through mm, m or km.
 */
public class ConvertLaengeActivity extends ActionBarActivity implements TextView.OnEditorActionListener {
       
    private EditText etMillimeter;
    private EditText etZentimeter;
    private EditText etDezimeter;
    private EditText etMeter;
    private EditText etKilometer;
    private EditText etZoll;
    private EditText etFuss;
    private EditText etYard;
    private EditText etLandmeile;
    private EditText etSeemeile;
    
       
    /**
     * Last value per unit, in that unit. Each branch assigns a value before reading it, so nothing
     * carries over from a previous call.
     */
    private float mm;
    private float cm;
    private float dm;
    private float m;
    private float km;
    private float zoll;
    private float fuss;
    private float yard;
    private float lmeile;
    private float smeile;
            

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert_laenge);
        
        // In the layout, editText1 to editText10 must be mm, cm, dm, m, km, Zoll, Fuss, Yard,
        // Landmeile and Seemeile, in that order. A swapped id fills the wrong unit.
        etMillimeter = (EditText) findViewById(R.id.editText1);
        etMillimeter.setOnEditorActionListener(this);
        
        etZentimeter = (EditText) findViewById(R.id.editText2);
        etZentimeter.setOnEditorActionListener(this);
        
        etDezimeter = (EditText) findViewById(R.id.editText3);
        etDezimeter.setOnEditorActionListener(this);
        
        etMeter = (EditText) findViewById(R.id.editText4);
        etMeter.setOnEditorActionListener(this);
        
        etKilometer = (EditText) findViewById(R.id.editText5);
        etKilometer.setOnEditorActionListener(this);
        
        etZoll = (EditText) findViewById(R.id.editText6);
        etZoll.setOnEditorActionListener(this);
        
        etFuss = (EditText) findViewById(R.id.editText7);
        etFuss.setOnEditorActionListener(this);
        
        etYard = (EditText) findViewById(R.id.editText8);
        etYard.setOnEditorActionListener(this);
        
        etLandmeile = (EditText) findViewById(R.id.editText9);
        etLandmeile.setOnEditorActionListener(this);
        
        etSeemeile = (EditText) findViewById(R.id.editText10);
        etSeemeile.setOnEditorActionListener(this);

        // If the layout element is focusable, it takes the initial focus, so no field starts
        // focused.
        RelativeLayout myLayout = (RelativeLayout) findViewById(R.id.ds);
        myLayout.requestFocus();

    }  
 
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.convert_laenge, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        // The settings item is consumed without doing anything.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs for any editor action on any of the ten fields, since actionId and event are not
     * checked. The edited field is the source, and the other nine are overwritten from it. setText
     * on those fields raises no editor action, so the updates do not trigger each other. A
     * repeated call gives the same output because the source text is left as typed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
               
        //from field 1- Millimeter
        if (v == etMillimeter) {

            //convert a field with no digit ("", "-", "." or "-.") to 0
            if (etMillimeter.getText().toString().matches("-?\\.?")) {
                // The "0" is written back into the field, so the user sees the value the
                // conversion used.
                etMillimeter.setText("0");
            }

            mm = Float.valueOf(String.valueOf(etMillimeter.getText()));
            
            //Set the cm EditText value 
            cm = mm / 10.0f;
            etZentimeter.setText(String.valueOf(cm));

            //Set the dm EditText value 
            dm = cm / 10.0f;
            etDezimeter.setText(String.valueOf(dm));
            
            //Set the m EditText value 
            m = dm / 10.0f;
            etMeter.setText(String.valueOf(m));
            
            //Set the km EditText value 
            km = m / 1000.f;
            etKilometer.setText(String.valueOf(km));
            
            //Set the Zoll EditText value
            zoll = mm / 25.4f;
            etZoll.setText(String.valueOf(zoll));

           //Set the fuss EditText value
            fuss = mm / 304.8f;
            etFuss.setText(String.valueOf(fuss));    
            
            //Set the yard EditText value
            yard = m / 0.9144f;
            etYard.setText(String.valueOf(yard));                

            //Set the etLandmeile EditText value
            lmeile = km / 1.609344f;
            etLandmeile.setText(String.valueOf(lmeile));    
            
            //Set the etSeemeile EditText value
            smeile = km / 1.852f;
            etSeemeile.setText(String.valueOf(smeile));    
            
        }
        
        //from field 2- Zentimeter
        if (v == etZentimeter) {

            //convert empty string to 0
            if (etZentimeter.getText().toString().matches("-?\\.?")) {
                etZentimeter.setText("0");
            }
            cm = Float.valueOf(String.valueOf(etZentimeter.getText()));

            //Set the mm EditText value 
            mm = cm * 10.0f;
            etMillimeter.setText(String.valueOf(mm));

            //Set the dm EditText value 
            dm = cm / 10.0f;
            etDezimeter.setText(String.valueOf(dm));
            
            //Set the m EditText value 
            m = dm / 10.0f;
            etMeter.setText(String.valueOf(m));
            
            //Set the km EditText value 
            km = m / 1000.f;
            etKilometer.setText(String.valueOf(km));
            
            //Set the Zoll EditText value 
            zoll = mm / 25.4f;
            etZoll.setText(String.valueOf(zoll));
            
            //Set the fuss EditText value 
            fuss = mm / 304.8f;
            etFuss.setText(String.valueOf(fuss));    
            
            //Set the yard EditText value
            yard = m / 0.9144f;
            etYard.setText(String.valueOf(yard));    
            
          //Set the etLandmeile EditText value
            lmeile = km / 1.609344f;
            etLandmeile.setText(String.valueOf(lmeile));    
            
            //Set the etSeemeile EditText value
            smeile = km / 1.852f;
            etSeemeile.setText(String.valueOf(smeile));    
        }
        
      //from field 3- Dezimeter
        if (v == etDezimeter) {

            //convert empty string to 0
            if (etDezimeter.getText().toString().matches("-?\\.?")) {
                etDezimeter.setText("0");
            }
            dm = Float.valueOf(String.valueOf(etDezimeter.getText()));

            //Set the mm EditText value 
            mm = dm * 100.0f;
            etMillimeter.setText(String.valueOf(mm));
            
            //Set the cm EditText value 
            cm = mm / 10.0f;
            etZentimeter.setText(String.valueOf(cm)); 

            //Set the m EditText value 
            m = dm / 10.0f;
            etMeter.setText(String.valueOf(m));
            
            //Set the km EditText value 
            km = m / 1000.f;
            etKilometer.setText(String.valueOf(km));
            
            //Set the Zoll EditText value 
            zoll = mm / 25.4f;
            etZoll.setText(String.valueOf(zoll));
            
            //Set the fuss EditText value 
            fuss = mm / 304.8f;
            etFuss.setText(String.valueOf(fuss));    
            
            //Set the yard EditText value
            yard = m / 0.9144f;
            etYard.setText(String.valueOf(yard));    
            
            //Set the etLandmeile EditText value
            lmeile = km / 1.609344f;
            etLandmeile.setText(String.valueOf(lmeile));    
            
            //Set the etSeemeile EditText value
            smeile = km / 1.852f;
            etSeemeile.setText(String.valueOf(smeile));    
        }
        
        //from field 4- Meter
        if (v == etMeter) {

            //convert empty string to 0
            if (etMeter.getText().toString().matches("-?\\.?")) {
                etMeter.setText("0");
            }
            m = Float.valueOf(String.valueOf(etMeter.getText()));

            //Set the mm EditText value 
            mm = m * 1000.0f;
            etMillimeter.setText(String.valueOf(mm));

            //Set the cm EditText value 
            cm = mm / 10.0f;
            etZentimeter.setText(String.valueOf(cm));
            
            //Set the dm EditText value 
            dm = cm / 10.0f;
            etDezimeter.setText(String.valueOf(dm));
            
            //Set the km EditText value 
            km = m / 1000.f;
            etKilometer.setText(String.valueOf(km));
            
            //Set the Zoll EditText value 
            zoll = mm / 25.4f;
            etZoll.setText(String.valueOf(zoll));
            
            //Set the fuss EditText value 
            fuss = mm / 304.8f;
            etFuss.setText(String.valueOf(fuss));    
            
            //Set the yard EditText value
            yard = m / 0.9144f;
            etYard.setText(String.valueOf(yard));    
            
            //Set the etLandmeile EditText value
            lmeile = km / 1.609344f;
            etLandmeile.setText(String.valueOf(lmeile));    
            
            //Set the etSeemeile EditText value
            smeile = km / 1.852f;
            etSeemeile.setText(String.valueOf(smeile));    
        }
        
        //from field 5- Kilometer
        if (v == etKilometer) {

            //convert empty string to 0
            if (etKilometer.getText().toString().matches("-?\\.?")) {
                etKilometer.setText("0");
            }
            km = Float.valueOf(String.valueOf(etKilometer.getText()));

            //Set the mm EditText value 
            mm = km * 1000000.0f;
            etMillimeter.setText(String.valueOf(mm));

            //Set the cm EditText value 
            cm =   mm / 10.0f;
            etZentimeter.setText(String.valueOf(cm));
            
            //Set the dm EditText value 
            dm = cm / 10.0f;
            etDezimeter.setText(String.valueOf(dm));
            
            //Set the m EditText value 
            m = dm / 10.f;
            etMeter.setText(String.valueOf(m));
            
            //Set the Zoll EditText value 
            zoll = mm / 25.4f;
            etZoll.setText(String.valueOf(zoll));
            
            //Set the fuss EditText value 
            fuss = mm / 304.8f;
            etFuss.setText(String.valueOf(fuss));    
            
            //Set the yard EditText value
            yard = m / 0.9144f;
            etYard.setText(String.valueOf(yard));    
            
            //Set the etLandmeile EditText value
            lmeile = km / 1.609344f;
            etLandmeile.setText(String.valueOf(lmeile));    
            
            //Set the etSeemeile EditText value
            smeile = km / 1.852f;
            etSeemeile.setText(String.valueOf(smeile));    
            
        }
        
        //from field 6- Zoll
        if (v == etZoll) {

            //convert empty string to 0
            if (etZoll.getText().toString().matches("-?\\.?")) {
                etZoll.setText("0");
            }
            zoll = Float.valueOf(String.valueOf(etZoll.getText()));

            //Set the mm EditText value 
            mm = zoll * 25.4f;
            etMillimeter.setText(String.valueOf(mm));

            //Set the cm EditText value 
            cm =   mm / 10.0f;
            etZentimeter.setText(String.valueOf(cm));
            
            //Set the dm EditText value 
            dm = cm / 10.0f;
            etDezimeter.setText(String.valueOf(dm));
            
            //Set the m EditText value 
            m = dm / 10.f;
            etMeter.setText(String.valueOf(m));
            
            //Set the km EditText value 
            km = m / 1000.f;
            etKilometer.setText(String.valueOf(km));
            
            //Set the fuss EditText value 
            fuss = mm / 304.8f;
            etFuss.setText(String.valueOf(fuss));    
            
            //Set the yard EditText value
            yard = m / 0.9144f;
            etYard.setText(String.valueOf(yard));    
            
            //Set the etLandmeile EditText value
            lmeile = km / 1.609344f;
            etLandmeile.setText(String.valueOf(lmeile));    
            
            //Set the etSeemeile EditText value
            smeile = km / 1.852f;
            etSeemeile.setText(String.valueOf(smeile));    
            
        }
        
        //from field 7- Fuss
        if (v == etFuss) {

            //convert empty string to 0
            if (etFuss.getText().toString().matches("-?\\.?")) {
                etFuss.setText("0");
            }
            fuss = Float.valueOf(String.valueOf(etFuss.getText()));

            //Set the mm EditText value 
            mm = fuss * 304.8f;
            etMillimeter.setText(String.valueOf(mm));

            //Set the cm EditText value 
            cm =   mm / 10.0f;
            etZentimeter.setText(String.valueOf(cm));
            
            //Set the dm EditText value 
            dm = cm / 10.0f;
            etDezimeter.setText(String.valueOf(dm));
            
            //Set the m EditText value 
            m = dm / 10.f;
            etMeter.setText(String.valueOf(m));
            
            //Set the km EditText value 
            km = m / 1000.f;
            etKilometer.setText(String.valueOf(km));
            
            //Set the Zoll EditText value 
            zoll = mm / 25.4f;
            etZoll.setText(String.valueOf(zoll));    
            
            //Set the yard EditText value
            yard = mm / 914.4f;
            etYard.setText(String.valueOf(yard));    
            
            //Set the etLandmeile EditText value
            lmeile = km / 1.609344f;
            etLandmeile.setText(String.valueOf(lmeile));    
            
            //Set the etSeemeile EditText value
            smeile = km / 1.852f;
            etSeemeile.setText(String.valueOf(smeile));    
            
        }
        
        //from field 8- Yard
        if (v == etYard) {

            //convert empty string to 0
            if (etYard.getText().toString().matches("-?\\.?")) {
                etYard.setText("0");
            }
            yard = Float.valueOf(String.valueOf(etYard.getText()));

            //Set the mm EditText value 
            mm = yard * 914.4f;
            etMillimeter.setText(String.valueOf(mm));

            //Set the cm EditText value 
            cm = mm / 10.0f;
            etZentimeter.setText(String.valueOf(cm));
            
            //Set the dm EditText value 
            dm = cm / 10.0f;
            etDezimeter.setText(String.valueOf(dm));
            
            //Set the m EditText value 
            m = dm / 10.f;
            etMeter.setText(String.valueOf(m));
            
            //Set the km EditText value 
            km = m / 1000.f;
            etKilometer.setText(String.valueOf(km));
            
            //Set the Zoll EditText value 
            zoll = mm / 25.4f;
            etZoll.setText(String.valueOf(zoll));    
            
            //Set the fuss EditText value
            fuss = mm / 304.8f;
            etFuss.setText(String.valueOf(fuss));    
            
            //Set the etLandmeile EditText value
            lmeile = km / 1.609344f;
            etLandmeile.setText(String.valueOf(lmeile));    
            
            //Set the etSeemeile EditText value
            smeile = km / 1.852f;
            etSeemeile.setText(String.valueOf(smeile));    
            
        }          
        
        //from field 9- Landmeile
        if (v == etLandmeile) {

            //convert empty string to 0
            if (etLandmeile.getText().toString().matches("-?\\.?")) {
                etLandmeile.setText("0");
            }
            lmeile = Float.valueOf(String.valueOf(etLandmeile.getText()));

            //Set the mm EditText value 
            mm = lmeile * 1609344.f;
            etMillimeter.setText(String.valueOf(mm));

            //Set the cm EditText value 
            cm = mm / 10.0f;
            etZentimeter.setText(String.valueOf(cm));
            
            //Set the dm EditText value 
            dm = cm / 10.0f;
            etDezimeter.setText(String.valueOf(dm));
            
            //Set the m EditText value 
            m = dm / 10.f;
            etMeter.setText(String.valueOf(m));
            
            //Set the km EditText value 
            km = m / 1000.f;
            etKilometer.setText(String.valueOf(km));
            
            //Set the Zoll EditText value 
            zoll = mm / 25.4f;
            etZoll.setText(String.valueOf(zoll));    
            
            //Set the fuss EditText value
            fuss = mm / 304.8f;
            etFuss.setText(String.valueOf(fuss));    
            
            //Set the etYard EditText value
            yard = m / 0.9144f;
            etYard.setText(String.valueOf(yard));    
            
            //Set the etSeemeile EditText value
            smeile = km / 1.852f;
            etSeemeile.setText(String.valueOf(smeile));    
            
        }        
        
        //from field 10- Seemeile
        if (v == etSeemeile) {

            //convert empty string to 0
            if (etSeemeile.getText().toString().matches("-?\\.?")) {
                etSeemeile.setText("0");
            }
            smeile = Float.valueOf(String.valueOf(etSeemeile.getText()));

            //Set the mm EditText value 
            mm = smeile * 1852000.f;
            etMillimeter.setText(String.valueOf(mm));

            //Set the cm EditText value 
            cm = mm / 10.0f;
            etZentimeter.setText(String.valueOf(cm));
            
            //Set the dm EditText value 
            dm = cm / 10.0f;
            etDezimeter.setText(String.valueOf(dm));
            
            //Set the m EditText value 
            m = dm / 10.f;
            etMeter.setText(String.valueOf(m));
            
            //Set the km EditText value 
            km = m / 1000.f;
            etKilometer.setText(String.valueOf(km));
            
            //Set the Zoll EditText value 
            zoll = mm / 25.4f;
            etZoll.setText(String.valueOf(zoll));    
            
            //Set the fuss EditText value
            fuss = mm / 304.8f;
            etFuss.setText(String.valueOf(fuss));    
            
            //Set the etYard EditText value
            yard = m / 0.9144f;
            etYard.setText(String.valueOf(yard));    
            
            //Set the etLandmeile EditText value
            lmeile = km / 1.609344f;
            etLandmeile.setText(String.valueOf(lmeile));    
            
        }          
        
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs after the conversion.
        return false;
    }
}
