package de.calvobex.geometry;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ConvertTemperaturActivity extends ActionBarActivity implements TextView.OnEditorActionListener {
       
    private EditText etCelsius;
    private EditText etFarenheit;
    private EditText etKelvin;
   
    private float c;
    private float f;
    private float k;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert_temperatur);
        
        etCelsius = (EditText) findViewById(R.id.editText1);
        etCelsius.setOnEditorActionListener(this);
        
        // editText2 is Kelvin and editText3 is Fahrenheit, which is not the order of the field
        // declarations.
        etKelvin = (EditText) findViewById(R.id.editText2);
        etKelvin.setOnEditorActionListener(this);
        
        etFarenheit = (EditText) findViewById(R.id.editText3);
        etFarenheit.setOnEditorActionListener(this);
        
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
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
               
        //from field 1- Celsius
        if (v == etCelsius) {
         // PRE-PROCESSING
            //convert empty string to 0
            if (etCelsius.getText().length() == 0) {
                etCelsius.setText("0");
            }
            //convert a lone "." or "-" (or "-.") to 0
            if (etCelsius.getText().toString().equals(".")) {
                etCelsius.setText("0");
            }
            if (etCelsius.getText().toString().matches("-\\.?")) {
                etCelsius.setText("0");
            }
            // Celsius is the common value. Each branch only sets c, and the block below rewrites
            // all three fields from it, the edited one included, so "20" becomes "20.0".
            c = Float.valueOf(String.valueOf(etCelsius.getText()));
        }
        
        //from field 2- Kelvin
        if (v == etKelvin) {
         // PRE-PROCESSING
            //convert empty string to 0
            if (etKelvin.getText().length() == 0) {
                etKelvin.setText("0");
            }
            //convert a lone "." or "-" (or "-.") to 0
            if (etKelvin.getText().toString().equals(".")) {
                etKelvin.setText("0");
            }
            if (etKelvin.getText().toString().matches("-\\.?")) {
                etKelvin.setText("0");
            }
            k = Float.valueOf(String.valueOf(etKelvin.getText()));
            c = k - 273.15f;            
        }
        
        //from field 3- Farenheit
        if (v == etFarenheit) {
         // PRE-PROCESSING
            //convert empty string to 0
            if (etFarenheit.getText().length() == 0) {
                etFarenheit.setText("0");
            }
            //convert a lone "." or "-" (or "-.") to 0
            if (etFarenheit.getText().toString().equals(".")) {
                etFarenheit.setText("0");
            }
            if (etFarenheit.getText().toString().matches("-\\.?")) {
                etFarenheit.setText("0");
            }
            f = Float.valueOf(String.valueOf(etFarenheit.getText()));
            // Inverse of the Fahrenheit formula below, so f = 212 gives c = 100.
            c = (f - 32f) / 1.8f;
        }
         
        // POST-PROCESSING
        // Lowest possible temperature value is absolute zero.
        if (c < -273.15f) {
            c = -273.15f;
        }
           // Calculations and assignments.
            k = c + 273.15f;
            // For example, c = 100 gives k 373.15 and f 212.0.
            f = (c * 1.8f) + 32f;
        
    //Show the numbers to the user
            etCelsius.setText(String.valueOf(c));
            etFarenheit.setText(String.valueOf(f));
            etKelvin.setText(String.valueOf(k));
   
    // Returning false leaves the keyboard's default action to run.
    return false;
    }
}
