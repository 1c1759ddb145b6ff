/*
 * Edits five entries, each made of a name, an IP text and a place text, and keeps them in the
 * private preferences file "Cannalampe". onCreate binds fifteen EditText fields and fills them
 * from the keys name_CalaN, ip_CalaN and ort_CalaN, where N runs from 1 to 5. saveInfo writes
 * every field back under the same keys. Both methods must use identical key strings, or saved
 * values will not reappear on the next start. hideSoftKeyboard is shared by the background touch
 * listener and saveInfo, and the action bar's up arrow closes the screen.
 */
package norlerex.deko_v1_0_0_test;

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
     * Fields come in groups of three per entry (name, IP, place), numbered 1 to 5; they are null
     * until onCreate assigns them, so saveInfo only works after onCreate.
     */
    EditText namepflt1;
    EditText ippflt1;
    EditText ortpflt1;
    EditText namepflt2;
    EditText ippflt2;
    EditText ortpflt2;
    EditText namepflt3;
    EditText ippflt3;
    EditText ortpflt3;
    EditText namepflt4;
    EditText ippflt4;
    EditText ortpflt4;
    EditText namepflt5;
    EditText ippflt5;
    EditText ortpflt5;


        @Override
        protected void onCreate (Bundle savedInstanceState){
            super.onCreate(savedInstanceState);
            setContentView(R.layout.einstellungen__canna_lampe);
            // The up arrow enabled here is handled in onOptionsItemSelected, where
            // android.R.id.home finishes the activity.
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            //Tastatur nur bei Benutzter einblenden
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // ALWAYS_HIDDEN keeps the keyboard closed when the screen opens, even if a text field
            // gets focus first, so it shows only after the user taps a field.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            //Tastatur ausblenden wenn auserhalb des Testtfeldes gescrollt wird
            ConstraintLayout layout4 = (ConstraintLayout) findViewById(R.id.layout4);
            // Any touch on the background layout closes the keyboard, for example when the user
            // scrolls past the text fields.
            layout4.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    hideSoftKeyboard();
                    // Returning false leaves the event unconsumed, so the layout's own touch
                    // handling, such as scrolling, still runs.
                    return false;
                }
            });

            //Zuordnen der Varibalen mit den Objekten
            namepflt1 = (EditText) findViewById(R.id.namepfl1);
            // The name fields are looked up under the ids namepfl1 to namepfl5, while the IP and
            // place fields use ippflt and ortpflt; a layout change must keep these ids.
            ippflt1 = (EditText) findViewById(R.id.ippflt1);
            ortpflt1 = (EditText) findViewById(R.id.ortpflt1);
            namepflt2 = (EditText) findViewById(R.id.namepfl2);
            ippflt2 = (EditText) findViewById(R.id.ippflt2);
            ortpflt2 = (EditText) findViewById(R.id.ortpflt2);
            namepflt3 = (EditText) findViewById(R.id.namepfl3);
            ippflt3 = (EditText) findViewById(R.id.ippflt3);
            ortpflt3 =(EditText) findViewById(R.id.ortpflt3);
            namepflt4 = (EditText) findViewById(R.id.namepfl4);
            ippflt4 = (EditText) findViewById(R.id.ippflt4);
            ortpflt4 =(EditText) findViewById(R.id.ortpflt4);
            namepflt5 = (EditText) findViewById(R.id.namepfl5);
            ippflt5 = (EditText) findViewById(R.id.ippflt5);
            ortpflt5 =(EditText) findViewById(R.id.ortpflt5);

            //Laden und setzten der bisherigen Werte
            SharedPreferences sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
            // Name and place default to an empty string when a key has never been saved.
            String name1 = sharedPref.getString("name_Cala1", "");
            // The IP keys default to null instead, so an entry that was never saved has no stored
            // text at all.
            String ip1 = sharedPref.getString("ip_Cala1",null);
            String ort1 = sharedPref.getString("ort_Cala1", "");
            String name2 = sharedPref.getString("name_Cala2", "");
            String ip2 = sharedPref.getString("ip_Cala2",null);
            String ort2 = sharedPref.getString("ort_Cala2", "");
            String name3 = sharedPref.getString("name_Cala3", "");
            String ip3 = sharedPref.getString("ip_Cala3",null);
            String ort3 = sharedPref.getString("ort_Cala3", "");
            String name4 = sharedPref.getString("name_Cala4", "");
            String ip4 = sharedPref.getString("ip_Cala4",null);
            String ort4 = sharedPref.getString("ort_Cala4", "");
            String name5 = sharedPref.getString("name_Cala5", "");
            String ip5 = sharedPref.getString("ip_Cala5",null);
            String ort5 = sharedPref.getString("ort_Cala5", "");

            namepflt1.setText(name1);
            // TextView treats null text as empty, so an unsaved IP shows an empty field.
            ippflt1.setText(ip1);
            ortpflt1.setText(ort1);
            namepflt2.setText(name2);
            ippflt2.setText(ip2);
            ortpflt2.setText(ort2);
            namepflt3.setText(name3);
            ippflt3.setText(ip3);
            ortpflt3.setText(ort3);
            namepflt4.setText(name4);
            ippflt4.setText(ip4);
            ortpflt4.setText(ort4);
            namepflt5.setText(name5);
            ippflt5.setText(ip5);
            ortpflt5.setText(ort5);
    }

    //Öffenen des Speichers und schreiben zum speichern der neuen Werte
    public void saveInfo(View view){
        // Closes the keyboard first so the confirmation toast is not covered.
        hideSoftKeyboard();

        // This must be the same file name and mode that onCreate reads from, or saved values are
        // not found again.
        SharedPreferences sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Every field is stored as it stands, including empty text; after one save the IP keys
        // hold "" rather than missing, so null no longer comes back.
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
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the toast does not wait for storage.
        editor.apply();

        Toast.makeText(this,"Gespeichert",Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // Only the up arrow is handled here; other items fall through to the superclass.
        if (id == android.R.id.home) {
            finish();
        }

        // The superclass result is returned even after finish, so the home item is also passed on
        // to the default handling.
        return super.onOptionsItemSelected(item);


        }

    //Funktion zum Ausblnden der Tastatur
    public void hideSoftKeyboard() {
        // Without a focused view there is no window token to pass, and calling getWindowToken on
        // null would throw.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Flag 0 hides the keyboard no matter how it was opened.
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        }
    }

}
