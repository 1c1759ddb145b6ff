/*
 * Settings screen for five entries of name_, ip_ and ort_ text, stored in the private preference
 * file "Pflanztopf" under the keys name_Pfl1 through ort_Pfl5. onCreate binds the fifteen inputs,
 * loads their stored text and makes background touches close the keyboard. saveInfo writes every
 * input back under the same keys. The field names and view IDs match the Cannalampe screen, but
 * the file and keys differ, so the two screens never share values.
 */
package norlerex.deko_v1_0_1_test;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

public class Einstellungen_Pflanztopf extends AppCompatActivity {

    /**
     * Each row of three inputs belongs to one numbered entry, and that number also appears in the
     * view IDs and preference keys.
     */
    EditText namepflt1; EditText ippflt1; EditText ortpflt1;
    EditText namepflt2; EditText ippflt2; EditText ortpflt2;
    EditText namepflt3; EditText ippflt3; EditText ortpflt3;
    EditText namepflt4; EditText ippflt4; EditText ortpflt4;
    EditText namepflt5; EditText ippflt5; EditText ortpflt5;



    @Override
    protected void onCreate(Bundle savedInstanceState){
                super.onCreate(savedInstanceState);
        setContentView(R.layout.einstellungen__pflanztopf);

        // Assumes the theme provides an action bar, since getSupportActionBar() is dereferenced
        // directly.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // make sure keyboard is hidden by default and only shows when Edit text is clicked
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // make sure keyboard is hidden when clicked outside a Edittext
        ConstraintLayout layout = (ConstraintLayout) findViewById(R.id.layout3);
        // Any touch on the background layout (ID layout3) closes the keyboard. Returning false
        // lets the touch continue through normal dispatch.
        layout.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View view, MotionEvent event)
            {
                hideSoftKeyboard();
                return false;
            }
        });

        // These lookups rely on einstellungen__pflanztopf containing every ID, including the
        // namepfl spelling for the name inputs. A missing ID yields null and a crash at the
        // matching setText.
        namepflt1 = (EditText) findViewById(R.id.namepfl1);
        ippflt1 = (EditText) findViewById(R.id.ippflt1);
        ortpflt1 = (EditText) findViewById(R.id.ortpflt1);
        namepflt2= (EditText) findViewById(R.id.namepfl2);
        ippflt2 = (EditText) findViewById(R.id.ippflt2);
        ortpflt2= (EditText) findViewById(R.id.ortpflt2);
        namepflt3= (EditText) findViewById(R.id.namepfl3);
        ippflt3 = (EditText) findViewById(R.id.ippflt3);
        ortpflt3= (EditText) findViewById(R.id.ortpflt3);
        namepflt4= (EditText) findViewById(R.id.namepfl4);
        ippflt4 = (EditText) findViewById(R.id.ippflt4);
        ortpflt4= (EditText) findViewById(R.id.ortpflt4);
        namepflt5= (EditText) findViewById(R.id.namepfl5);
        ippflt5 = (EditText) findViewById(R.id.ippflt5);
        ortpflt5= (EditText) findViewById(R.id.ortpflt5);

        // Before the first save the file is empty, and each read returns its default.
        SharedPreferences sharedPref = this.getSharedPreferences(
                "Pflanztopf", Context.MODE_PRIVATE); // label: Pflanztopf
        String name_Pfl1 = sharedPref.getString("name_Pfl1", "");
        // Only the ip keys default to null; name and ort default to "".
        String ip_Pfl1= sharedPref.getString("ip_Pfl1", null);
        String ort_Pfl1= sharedPref.getString("ort_Pfl1", "");
        String name_Pfl2 = sharedPref.getString("name_Pfl2", "");
        String ip_Pfl2 = sharedPref.getString("ip_Pfl2", null);
        String ort_Pfl2 = sharedPref.getString("ort_Pfl2", "");
        String name_Pfl3= sharedPref.getString("name_Pfl3", "");
        String ip_Pfl3= sharedPref.getString("ip_Pfl3", null);
        String ort_Pfl3= sharedPref.getString("ort_Pfl3", "");
        String name_Pfl4 = sharedPref.getString("name_Pfl4", "");
        String ip_Pfl4 = sharedPref.getString("ip_Pfl4", null);
        String ort_Pfl4 = sharedPref.getString("ort_Pfl4", "");
        String name_Pfl5= sharedPref.getString("name_Pfl5", "");
        String ip_Pfl5= sharedPref.getString("ip_Pfl5", null);
        String ort_Pfl5= sharedPref.getString("ort_Pfl5", "");

        namepflt1.setText(name_Pfl1);
        ippflt1.setText(ip_Pfl1);
        ortpflt1.setText(ort_Pfl1);
        namepflt2.setText(name_Pfl2);
        ippflt2.setText(ip_Pfl2);
        ortpflt2.setText(ort_Pfl2);
        namepflt3.setText(name_Pfl3);
        ippflt3.setText(ip_Pfl3);
        ortpflt3.setText(ort_Pfl3);
        namepflt4.setText(name_Pfl4);
        ippflt4.setText(ip_Pfl4);
        ortpflt4.setText(ort_Pfl4);
        namepflt5.setText(name_Pfl5);
        ippflt5.setText(ip_Pfl5);
        ortpflt5.setText(ort_Pfl5);

    }

    /**
     * Stores the text of all fifteen inputs, replacing previous values even when an input is
     * empty. The View argument is not used; it only matches the click-handler signature Android
     * expects from a layout.
     */
    public void saveInfo(View view) {
        hideSoftKeyboard();
        // Context.MODE_PRIVATE defines that only the app itself can access the preferences file
        SharedPreferences sharedPref = getSharedPreferences("Pflanztopf", Context.MODE_PRIVATE);  //label: Pflanztopf

        // Save into SharedPreferences
        SharedPreferences.Editor editor = sharedPref.edit();

        // An empty input is saved as "", so after the first save an ip key reads back as ""
        // instead of its null default.
        editor.putString("name_Pfl1", namepflt1.getText().toString());
        editor.putString("ip_Pfl1", ippflt1.getText().toString());
        editor.putString("ort_Pfl1", ortpflt1.getText().toString());
        editor.putString("name_Pfl2", namepflt2.getText().toString());
        editor.putString("ip_Pfl2", ippflt2.getText().toString());
        editor.putString("ort_Pfl2", ortpflt2.getText().toString());
        editor.putString("name_Pfl3", namepflt3.getText().toString());
        editor.putString("ip_Pfl3", ippflt3.getText().toString());
        editor.putString("ort_Pfl3", ortpflt3.getText().toString());
        editor.putString("name_Pfl4", namepflt4.getText().toString());
        editor.putString("ip_Pfl4", ippflt4.getText().toString());
        editor.putString("ort_Pfl4", ortpflt4.getText().toString());
        editor.putString("name_Pfl5", namepflt5.getText().toString());
        editor.putString("ip_Pfl5", ippflt5.getText().toString());
        editor.putString("ort_Pfl5", ortpflt5.getText().toString());
        // apply() makes the values visible in memory immediately and finishes the disk write
        // asynchronously.
        editor.apply();
        Toast.makeText(this, "Gespeichert", Toast.LENGTH_LONG).show();

    }
    /**
     * The Up arrow arrives with ID android.R.id.home and closes this screen. The superclass still
     * receives every selected item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
        {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the keyboard of the focused view. Without a focused view there is no window token, so
     * nothing happens.
     */
    public void hideSoftKeyboard()
    {
        if(getCurrentFocus()!=null)
        {
            InputMethodManager inputMethodManager = (InputMethodManager)   getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
