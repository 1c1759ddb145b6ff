/*
 * Settings screen that edits five entries of name_, ip_ and ort_ text, kept in the private
 * preference file "Cannalampe". onCreate binds fifteen EditText fields, fills them from the keys
 * name_Cala1 through ort_Cala5, and installs a touch listener that closes the keyboard. saveInfo
 * writes all fifteen fields back under the same keys, so the key lists in both methods must stay
 * in step. The Up arrow in the action bar closes the screen through onOptionsItemSelected.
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

public class Einstellungen_Canna_Lampe extends AppCompatActivity {

    /**
     * Five rows of three inputs. The digit in each field name pairs it with the same digit in its
     * view ID and its preference keys.
     */
    EditText namepflt1; EditText ippflt1; EditText ortpflt1;
    EditText namepflt2; EditText ippflt2; EditText ortpflt2;
    EditText namepflt3; EditText ippflt3; EditText ortpflt3;
    EditText namepflt4; EditText ippflt4; EditText ortpflt4;
    EditText namepflt5; EditText ippflt5; EditText ortpflt5;



    @Override
    protected void onCreate(Bundle savedInstanceState){
                super.onCreate(savedInstanceState);
        setContentView(R.layout.einstellungen__canna_lampe);

        // getSupportActionBar() is used without a null check, so the activity's theme must provide
        // an action bar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // make sure keyboard is hidden by default and only shows when Edit text is clicked
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // make sure keyboard is hidden when clicked outside a Edittext
        ConstraintLayout layout = (ConstraintLayout) findViewById(R.id.layout4);
        // Touching the background layout (ID layout4) hides the keyboard. Returning false leaves
        // the event unconsumed, so normal touch handling still runs.
        layout.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View view, MotionEvent event)
            {
                hideSoftKeyboard();
                return false;
            }
        });

        // The name inputs use IDs spelled namepfl, while the others use ippflt and ortpflt. Every
        // ID must exist in einstellungen__canna_lampe, or findViewById returns null and the
        // setText calls below throw.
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

        // On first launch nothing is stored yet, so every value below comes from its default.
        SharedPreferences sharedPref = this.getSharedPreferences(
                "Cannalampe", Context.MODE_PRIVATE); // label: Cannalampe
        String name_Cala1 = sharedPref.getString("name_Cala1", "");
        // The ip keys fall back to null, while the name and ort keys fall back to an empty string.
        String ip_Cala1= sharedPref.getString("ip_Cala1", null);
        String ort_Cala1= sharedPref.getString("ort_Cala1", "");
        String name_Cala2 = sharedPref.getString("name_Cala2", "");
        String ip_Cala2 = sharedPref.getString("ip_Cala2", null);
        String ort_Cala2 = sharedPref.getString("ort_Cala2", "");
        String name_Cala3= sharedPref.getString("name_Cala3", "");
        String ip_Cala3= sharedPref.getString("ip_Cala3", null);
        String ort_Cala3= sharedPref.getString("ort_Cala3", "");
        String name_Cala4 = sharedPref.getString("name_Cala4", "");
        String ip_Cala4 = sharedPref.getString("ip_Cala4", null);
        String ort_Cala4 = sharedPref.getString("ort_Cala4", "");
        String name_Cala5= sharedPref.getString("name_Cala5", "");
        String ip_Cala5= sharedPref.getString("ip_Cala5", null);
        String ort_Cala5= sharedPref.getString("ort_Cala5", "");

        namepflt1.setText(name_Cala1);
        ippflt1.setText(ip_Cala1);
        ortpflt1.setText(ort_Cala1);
        namepflt2.setText(name_Cala2);
        ippflt2.setText(ip_Cala2);
        ortpflt2.setText(ort_Cala2);
        namepflt3.setText(name_Cala3);
        ippflt3.setText(ip_Cala3);
        ortpflt3.setText(ort_Cala3);
        namepflt4.setText(name_Cala4);
        ippflt4.setText(ip_Cala4);
        ortpflt4.setText(ort_Cala4);
        namepflt5.setText(name_Cala5);
        ippflt5.setText(ip_Cala5);
        ortpflt5.setText(ort_Cala5);

    }

    /**
     * Overwrites all fifteen keys in "Cannalampe" with the current field text, including fields
     * left empty. The unused View parameter gives the method the signature Android requires for a
     * click handler named in a layout.
     */
    public void saveInfo(View view) {
        hideSoftKeyboard();

        SharedPreferences sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        // Empty fields are stored as "", so once a save has happened the ip keys no longer reach
        // their null default on later loads.
        editor.putString("name_Cala1", namepflt1.getText().toString());
        editor.putString("ip_Cala1", ippflt1.getText().toString());
        editor.putString("ort_Cala1", ortpflt1.getText().toString());

        editor.putString("name_Cala2", namepflt2.getText().toString());
        editor.putString("ip_Cala2", ippflt2.getText().toString());
        editor.putString("ort_Cala2", ortpflt2.getText().toString());

        editor.putString("name_Cala3", namepflt3.getText().toString());
        editor.putString("ip_Cala3", ippflt3.getText().toString());
        editor.putString("ort_Cala3", ortpflt3.getText().toString());

        editor.putString("name_Cala4", namepflt4.getText().toString());
        editor.putString("ip_Cala4", ippflt4.getText().toString());
        editor.putString("ort_Cala4", ortpflt4.getText().toString());

        editor.putString("name_Cala5", namepflt5.getText().toString());
        editor.putString("ip_Cala5", ippflt5.getText().toString());
        editor.putString("ort_Cala5", ortpflt5.getText().toString());
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later onCreate in the same process already reads the new values.
        editor.apply();
        Toast.makeText(this, "Gespeichert", Toast.LENGTH_LONG).show();

    }
    /**
     * The action-bar Up arrow arrives as android.R.id.home and finishes the activity. Every item,
     * including home, is still passed on to the superclass.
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
     * Hides the keyboard for whichever view currently has focus. When nothing is focused there is
     * no window token to pass, so the method does nothing.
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
