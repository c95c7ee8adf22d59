/*
 * Converts a power value typed into any one of four fields (watt, kilowatt, megawatt, PS) into the
 * other three when the user confirms the field's editor action. onCreate binds the fields and
 * registers the activity as their listener, so it must run before any editor action arrives.
 * onEditorAction picks the branch by the view that fired, parses that field's text, derives the
 * rest through shared float fields and writes them back as text.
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

public class ConvertLeistungActivity extends ActionBarActivity implements TextView.OnEditorActionListener {
       
    private EditText etWatt;
    private EditText etKilowatt;
    private EditText etMegawatt;
    private EditText etPs;
   
    /**
     * Last parsed or derived values; every branch overwrites all four, so nothing carries over
     * between edits.
     */
    private float w;
    private float kw;
    private float mw;
    private float ps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert_leistung);
        
        etWatt = (EditText) findViewById(R.id.editText1);
        etWatt.setOnEditorActionListener(this);
        
        etKilowatt = (EditText) findViewById(R.id.editText2);
        etKilowatt.setOnEditorActionListener(this);
        
        etMegawatt = (EditText) findViewById(R.id.editText3);
        etMegawatt.setOnEditorActionListener(this);
        
        etPs = (EditText) findViewById(R.id.editText4);
        etPs.setOnEditorActionListener(this);

        // Focusing the layout keeps the first input field from holding focus when the screen
        // opens.
        RelativeLayout myLayout = (RelativeLayout) findViewById(R.id.ds);
        myLayout.requestFocus();
    }  
 
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates nothing, so this activity adds no items of its own to the options menu.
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
               
        //from field 1- Watt
        if (v == etWatt) {

            //convert a field with no digit ("", "-", "." or "-.") to 0
            if (etWatt.getText().toString().matches("-?\\.?")) {
                // The pattern matches "", "-", "." and "-.", text with no digit that Float.valueOf
                // would reject; it becomes 0 so parsing succeeds.
                etWatt.setText("0");
            }
            w = Float.valueOf(String.valueOf(etWatt.getText()));
            // Example: 1500 W gives 1.5 kW, then 0.0015 MW, and 1500 / 735.4988 ≈ 2.039 PS.
            kw = w / 1000.0f;
            etKilowatt.setText(String.valueOf(kw));
            mw = kw / 1000.0f;
            etMegawatt.setText(String.valueOf(mw));
            ps = w / 735.4988f;
            etPs.setText(String.valueOf(ps));
        }
        
        //from field 2- Kilowatt
        if (v == etKilowatt) {

            //convert empty string to 0
            if (etKilowatt.getText().toString().matches("-?\\.?")) {
                etKilowatt.setText("0");
            }
            kw = Float.valueOf(String.valueOf(etKilowatt.getText()));

            // Watt is set first because the PS value below is derived from it.
            w = kw * 1000.0f;
            etWatt.setText(String.valueOf(w));

            mw = kw / 1000.f;
            etMegawatt.setText(String.valueOf(mw));
            
            ps = w / 735.4988f;
            etPs.setText(String.valueOf(ps));
        }
        
      //from field 3- Megawatt
        if (v == etMegawatt) {

            //convert empty string to 0
            if (etMegawatt.getText().toString().matches("-?\\.?")) {
                etMegawatt.setText("0");
            }
            mw = Float.valueOf(String.valueOf(etMegawatt.getText()));

            // Example: 2 MW gives 2000000 W and 2000 kW, both scaled straight from the megawatt
            // value.
            w = mw * 1000000.0f;
            etWatt.setText(String.valueOf(w));
            
            kw = mw * 1000.0f;
            etKilowatt.setText(String.valueOf(kw)); 

            ps = w / 735.4988f;
            etPs.setText(String.valueOf(ps));
        }
        
        //from field 4- Ps
        if (v == etPs) {

            //convert empty string to 0
            if (etPs.getText().toString().matches("-?\\.?")) {
                etPs.setText("0");
            }
            ps = Float.valueOf(String.valueOf(etPs.getText()));

            // Example: 1 PS gives 735.4988 W, then 0.7354988 kW and 0.0007354988 MW.
            w = ps * 735.4988f;
            etWatt.setText(String.valueOf(w));

            kw = w / 1000.f;
            etKilowatt.setText(String.valueOf(kw));
            
            mw = kw / 1000.f;
            etMegawatt.setText(String.valueOf(mw));
        }
        
        
        // Returning false reports the action as not consumed, so the default editor action still
        // runs.
        return false;
    }
}
