/*
 * Shows the sunrise and sunset times reported by a device on the local network and derives lamp
 * switching times from them. onCreate restores the last saved texts from the "SUNRISE"
 * preferences, picks the first stored device address and starts HttpRequestAsyncTask_IP_Own, which
 * calls sendRequest_ownIP on a background thread and writes the parsed reply into the sunrise and
 * sunset labels and the preferences. save_sonne and the swipe-refresh handler doYourUpdate run the
 * same calculation: they add the minute offsets to those labels to fill aus_morgen and ein_abend,
 * then store all eight displayed texts. The two static time-picker fragments fill ein_morgen and
 * aus_abend through static fields that onCreate sets and onDestroy clears.
 */
package norlerex.deko_v1_0_1_test;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Calendar;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class sonnenaufgang extends AppCompatActivity {

    /**
     * Hold the fetched times as HH:MM text; the calculation reads hours from characters 0-1 and
     * minutes from index 3 onward.
     */
    TextView sonne_auf;
    TextView sonne_unter;
    /**
     * Output-only labels, written by the offset calculation and restored from preferences at
     * start.
     */
    TextView aus_morgen ;
    TextView ein_abend ;
    /**
     * Static so the static TimePickerFragment classes can write the chosen time into these fields.
     * They refer to the views of the most recently created activity while it is alive.
     */
    static EditText aus_abend ;
    static EditText ein_morgen ;
    /**
     * Offsets are whole minutes; a leading minus sign is accepted by Integer.valueOf, so a
     * negative offset moves the switching time earlier.
     */
    EditText offset_abend ;
    EditText offset_morgen ;

    /**
     * Stays null when all ten stored addresses are empty, and then onCreate neither fetches nor
     * attaches the time-field click listeners.
     */
    String ipa;

    int offset_morgen_int;  //Offset Morgen in Minuten
    int offset_abend_int;   //Offset Abend  in Minuten

    /**
     * Written as a side effect of the calculation in save_sonne and doYourUpdate and only read
     * there.
     */
    int minute_sub_int ;  //Sonnenaufgang Minuten
    int minute_a_sub_int ;   //Sonnenuntergang Minuten

    /**
     * doYourUpdate must call setRefreshing(false) at its end, or the refresh spinner keeps
     * turning.
     */
    private SwipeRefreshLayout mySwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sonnenaufgang);

        // Together with onOptionsItemSelected, the up arrow closes this screen through finish().
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mySwipeRefreshLayout = (SwipeRefreshLayout) this
                .findViewById(R.id.swiperefresh);
        mySwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        doYourUpdate();
                    }
                }
        );

        sonne_auf = (TextView) findViewById(R.id.sonne_auf);
        sonne_unter = (TextView) findViewById(R.id.sonne_unter);
        aus_morgen = (TextView) findViewById(R.id.aus_morgen);
        ein_abend = (TextView) findViewById(R.id.ein_abend);
        aus_abend = (EditText) findViewById(R.id.aus_abend);
        ein_morgen = (EditText) findViewById(R.id.ein_morgen);
        offset_abend = (EditText) findViewById(R.id.offset_abend);
        offset_morgen = (EditText) findViewById(R.id.offset_morgen);

        //eigene IP ermitteln
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getIpAddress returns the IPv4 address packed in an int, and Formatter turns it into
        // dotted text that is sent to the device as the sunrise query value.
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);

        //IP's der Planztöpfe und Lampen ermitteln und erste IP benutzen
        SharedPreferences pref3Speicher = getSharedPreferences("Pflanztopf",Context.MODE_PRIVATE);
        // Missing keys default to "", which the selection chain below treats as an unused slot.
        String ip_Pfl1 = pref3Speicher.getString("ip_Pfl1","");
        String ip_Pfl2 = pref3Speicher.getString("ip_Pfl2","");
        String ip_Pfl3 = pref3Speicher.getString("ip_Pfl3","");
        String ip_Pfl4 = pref3Speicher.getString("ip_Pfl4","");
        String ip_Pfl5 = pref3Speicher.getString("ip_Pfl5","");

        pref3Speicher = getSharedPreferences("Cannalampe",Context.MODE_PRIVATE);
        String ip_Cala1 = pref3Speicher.getString("ip_Cala1","");
        String ip_Cala2 = pref3Speicher.getString("ip_Cala2","");
        String ip_Cala3 = pref3Speicher.getString("ip_Cala3","");
        String ip_Cala4 = pref3Speicher.getString("ip_Cala4","");
        String ip_Cala5 = pref3Speicher.getString("ip_Cala5","");

        SharedPreferences labes1Speicher = getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
        String sonnenaufgang1 = labes1Speicher.getString("sonnenaufgang","");
        String sonnenuntergang= labes1Speicher.getString("sonnenuntergang","");
        String off_morgen = labes1Speicher.getString("offset_morgen","");
        String off_abend = labes1Speicher.getString("offset_abend","");
        String ein_morgen_str = labes1Speicher.getString("ein_morgen","");
        String aus_abend_str = labes1Speicher.getString("aus_abend","");
        String aus_morgen_str = labes1Speicher.getString("aus_morgen","");
        String ein_abend_str = labes1Speicher.getString("ein_abend","");

        // The keyboard starts hidden; a touch on the layout hides it again, and returning false
        // leaves the touch event unconsumed for other handling.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ConstraintLayout layout1 = (ConstraintLayout) findViewById(R.id.layout2);
        layout1.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                hideSoftKeyboard();

                return false;
            }
        });

        // Anzeigen beim Start
        offset_morgen.setText(off_morgen);
        offset_abend.setText(off_abend);
        sonne_auf.setText(sonnenaufgang1);
        sonne_unter.setText(sonnenuntergang);
        ein_morgen.setText(ein_morgen_str);
        aus_morgen.setText(aus_morgen_str);
        aus_abend.setText(aus_abend_str);
        ein_abend.setText(ein_abend_str);

        // Order sets priority: Pflanztopf slots 1 to 5, then Cannalampe slots 1 to 5, with the
        // first non-empty address winning.
        if (!ip_Pfl1.isEmpty()) {
            ipa = ip_Pfl1;
        }
        else if (!ip_Pfl2.isEmpty()) {
            ipa = ip_Pfl2;
        }
        else if (!ip_Pfl3.isEmpty()) {
            ipa = ip_Pfl3;
        }
        else if (!ip_Pfl4.isEmpty()) {
            ipa = ip_Pfl4;
        }
        else if (!ip_Pfl5.isEmpty()) {
            ipa = ip_Pfl5;
        }
        else if (!ip_Cala1.isEmpty()) {
            ipa = ip_Cala1;
        }
        else if (!ip_Cala2.isEmpty()) {
            ipa = ip_Cala2;
        }
        else if (!ip_Cala3.isEmpty()) {
            ipa = ip_Cala3;
        }
        else if (!ip_Cala4.isEmpty()) {
            ipa = ip_Cala4;
        }
        else if (!ip_Cala5.isEmpty()) {
            ipa = ip_Cala5;
        }


        // Sonnenaufgang und Untergang vom Server holen und in Labels schreiben
        if (!TextUtils.isEmpty(ipa)) {
            // Runs sendRequest_ownIP off the UI thread; the reply is applied in onPostExecute.
            new sonnenaufgang.HttpRequestAsyncTask_IP_Own(ipa, own_ipAddress).execute();

            // Uhr-Zeit für die Lampe für Morgens
            ein_morgen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The field is cleared before the picker opens because onTimeSet appends the
                    // chosen time to the existing text, so clearing leaves exactly one HH:MM
                    // value; both branches then open the same picker.
                    String text_ein_morgen = ein_morgen.getText().toString();
                    if (text_ein_morgen.isEmpty()) {
                        showTruitonTimePickerDialog(v);
                    }
                    else {
                        ein_morgen.setText("");
                        showTruitonTimePickerDialog(v);
                    }
                }
            });

            // Uhr-Zeit für die Lampe für Abends
            aus_abend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String text_aus_abend = aus_abend.getText().toString();
                    if (text_aus_abend.isEmpty()) {
                        showTruitonTimePickerDialog1(v);
                    }
                    else {
                        aus_abend.setText("");
                        showTruitonTimePickerDialog1(v);
                    }
                }
            });

        }

    }


    // TimePicker für Morgens
    public void showTruitonTimePickerDialog(View v) {
        // Shown under the tag "timePicker", the same tag the evening picker uses.
        DialogFragment newFragment = new sonnenaufgang.TimePickerFragment();
        newFragment.show(getSupportFragmentManager(), "timePicker");
    }

    /**
     * A public static nested class can be re-created by the fragment manager, and it reaches the
     * activity's field only through the static ein_morgen.
     */
    public static class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current time as the default values for the picker
            final Calendar c = Calendar.getInstance();
            // The picker starts at the current local time, and its 12- or 24-hour mode follows the
            // device setting.
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // Create a new instance of TimePickerDialog and return it
            return new TimePickerDialog(getActivity(), this, hour, minute, DateFormat.is24HourFormat(getActivity()));
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Do something with the time chosen by the user

            String hour = (hourOfDay < 10? "0" : "") + hourOfDay;
            String min = (minute < 10? "0" : "") + minute;

            // Appends to the current text; after the click handler has cleared the field, the
            // result is just the chosen time.
            ein_morgen.setText(ein_morgen.getText()+ hour + ":" + min);
        }
    }

    // TimePicker für Abends
    public void showTruitonTimePickerDialog1(View v) {
        sonnenaufgang.TimePickerFragment1 newFragment = new sonnenaufgang.TimePickerFragment1();
        newFragment.show(getSupportFragmentManager(), "timePicker");
    }
    /**
     * Same as TimePickerFragment, but it writes into the static aus_abend field.
     */
    public static class TimePickerFragment1 extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current time as the default values for the picker
            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // Create a new instance of TimePickerDialog and return it
            return new TimePickerDialog(getActivity(), this, hour, minute, DateFormat.is24HourFormat(getActivity()));
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Do something with the time chosen by the user

            String hour = (hourOfDay < 10? "0" : "") + hourOfDay;
            String min = (minute < 10? "0" : "") + minute;

            // Appends to aus_abend, which the click handler has already cleared.
            aus_abend.setText(aus_abend.getText()+ hour + ":" + min);
        }
    }

    // Sendevorgang für eigene IP senden
    public String sendRequest_ownIP(String own_ipAdress, String ipa) {

        String serverResponse = "";

        BasicHttpParams params = new BasicHttpParams();
        // Two seconds for the connection and two seconds of silence while reading, so an
        // unreachable device ends in an IOException message instead of a long wait.
        HttpConnectionParams.setConnectionTimeout(params, 2000);
        HttpConnectionParams.setSoTimeout(params, 2000);

        HttpClient httpclient = new DefaultHttpClient(params);
        URI website = null;
        try {
            website = new URI("http://"+ ipa +"/sunrise?sunrise="+ own_ipAdress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            Log.d("Pflanztopf_main", "http://"+ ipa +"/sunrise?sunrise="+ own_ipAdress);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream instream = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line;

            // readLine drops line terminators, so a multi-line body is concatenated with no
            // separator, and that affects the length check in onPostExecute.
            while ((line = reader.readLine()) != null) {
                serverResponse += line;
            }
            instream.close();

        } catch (ClientProtocolException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } finally {
            // Runs on success and on every caught failure, releasing the client's connections.
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    /**
     * Fills empty offsets with "0", computes the morning time whenever sunrise text exists, and
     * computes the evening time, stores all eight fields and shows the toast only when sunset text
     * exists too. The same logic is in doYourUpdate, which also stops the refresh spinner.
     */
    public void save_sonne(View view){

        hideSoftKeyboard();

        // Writing "0" into the field, not only into a local, means that value is both parsed and
        // saved.
        if (TextUtils.isEmpty(offset_morgen.getText().toString())) {
            offset_morgen.setText("0");
        }
        if (TextUtils.isEmpty(offset_abend.getText().toString())) {
            offset_abend.setText("0");
        }

        if (!TextUtils.isEmpty(sonne_auf.getText().toString())) {

            // Morgens
            String off_morgen_holen = offset_morgen.getText().toString();

            String zeit_morgen_holen = sonne_auf.getText().toString();
            // Assumes HH:MM. Text shorter than three characters makes substring throw
            // StringIndexOutOfBoundsException, and non-digits make Integer.valueOf throw
            // NumberFormatException.
            String stunde_sub = zeit_morgen_holen.substring(0, 2);
            String minute_sub_1 = zeit_morgen_holen.substring(3);
            int stunde_int = Integer.valueOf(stunde_sub.toString());
            minute_sub_int = Integer.valueOf(minute_sub_1.toString());

            if (off_morgen_holen == "") {
                off_morgen_holen = "0";
            }
            offset_morgen_int = Integer.valueOf(off_morgen_holen.toString());

            // Minutes since midnight plus offset; for example sunrise "06:45" with offset 30 gives
            // 405 + 30 = 435.
            int minute_sub_zeit = (60 * stunde_int) + minute_sub_int + offset_morgen_int;
            // Wraps into 0..1439 even for negative sums, because Java's % keeps the sign: -10
            // becomes (-10 + 1440) % 1440 = 1430, and 1460 becomes 20.
            minute_sub_zeit = ((minute_sub_zeit % 1440) + 1440) % 1440;
            // The division is integer division done before the float conversion, so the hour is
            // already rounded down: 435 / 60 = 7.
            float zwischen_zeit_morgen = (minute_sub_zeit / 60);

            int zwischen_zeit_morgen_1 = (int) zwischen_zeit_morgen;
            int stunde_sub_sub = zwischen_zeit_morgen_1 * 60;
            // Remaining minutes, 435 - 420 = 15, which gives "07:15" after padding.
            int minute_sub_sub = minute_sub_zeit - stunde_sub_sub;

            stunde_sub = (zwischen_zeit_morgen_1 < 10 ? "0" : "") + zwischen_zeit_morgen_1;
            minute_sub_1 = (minute_sub_sub < 10 ? "0" : "") + minute_sub_sub;

            // Clearing first and then appending the empty text amounts to setting the text to the
            // new HH:MM value.
            aus_morgen.setText("");
            aus_morgen.setText(aus_morgen.getText() + "" + stunde_sub + ":" + minute_sub_1);

            // Abends
            if (!TextUtils.isEmpty(sonne_unter.getText().toString())) {

                String off_abend_holen = offset_abend.getText().toString();

                String stunde_a_sub = sonne_unter.getText().toString();
                String stunde_a_sub_a = stunde_a_sub.substring(0, 2);
                String minute_a_sub_1 = stunde_a_sub.substring(3);
                int stunde_a_int = Integer.valueOf(stunde_a_sub_a.toString());
                minute_a_sub_int = Integer.valueOf(minute_a_sub_1.toString());

                if (off_abend_holen == "") {
                    off_abend_holen = "0";
                }
                offset_abend_int = Integer.valueOf(off_abend_holen.toString());

                // Same arithmetic as the morning part; sunset "00:10" with offset -20 gives -10,
                // which wraps to 1430, giving "23:50".
                int minute_a_sub_zeit = (60 * stunde_a_int) + minute_a_sub_int + offset_abend_int;
                minute_a_sub_zeit = ((minute_a_sub_zeit % 1440) + 1440) % 1440;
                float zwischen_zeit_abend = (minute_a_sub_zeit / 60);
                int zwischen_zeit_abend_1 = (int) zwischen_zeit_abend;

                int stunde_a_sub_sub = zwischen_zeit_abend_1 * 60;
                int minute_a_sub_sub = minute_a_sub_zeit - stunde_a_sub_sub;

                stunde_a_sub_a = (zwischen_zeit_abend_1 < 10 ? "0" : "") + zwischen_zeit_abend_1;
                minute_a_sub_1 = (minute_a_sub_sub < 10 ? "0" : "") + minute_a_sub_sub;

                ein_abend.setText("");
                ein_abend.setText(ein_abend.getText() + "" + stunde_a_sub_a + ":" + minute_a_sub_1);

                // in den Speiche schreiben

                SharedPreferences pref3Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = pref3Speicher.edit();

                pref3Editor.putString("sonnenaufgang", sonne_auf.getText().toString());
                pref3Editor.putString("sonnenuntergang", sonne_unter.getText().toString());
                pref3Editor.putString("offset_morgen", offset_morgen.getText().toString());
                pref3Editor.putString("offset_abend", offset_abend.getText().toString());
                pref3Editor.putString("ein_morgen", ein_morgen.getText().toString());
                pref3Editor.putString("aus_abend", aus_abend.getText().toString());
                pref3Editor.putString("aus_morgen", aus_morgen.getText().toString());
                pref3Editor.putString("aus_abend", aus_abend.getText().toString());
                pref3Editor.putString("ein_abend", ein_abend.getText().toString());
                pref3Editor.apply();

                // Appears only when both sunrise and sunset texts were present and everything was
                // stored.
                Toast.makeText(this, "Gespeichert", Toast.LENGTH_LONG).show();

            }
        }
    }
    @Override
    protected void onDestroy() {
        // The static fields may already point at a newer instance's views; they are cleared only
        // while they still hold this activity's own views, so a fragment callback never writes
        // into a destroyed layout.
        if (ein_morgen == findViewById(R.id.ein_morgen)) {
            ein_morgen = null;
            aus_abend = null;
        }
        super.onDestroy();
    }

    //Zurückbutton in der ActionBar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the action-bar up arrow enabled in onCreate; the event still passes to
        // the superclass afterwards.
        int id = item.getItemId();

        if (id == android.R.id.home){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    // Sendevorgang für eigene IP holen
    private class HttpRequestAsyncTask_IP_Own extends AsyncTask<String, Void, String> {

        private String ipa, own_ipAddress;
        private String requestReply_IP;

        public HttpRequestAsyncTask_IP_Own(String ipa, String own_ipAddress) {
            this.ipa = ipa;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... url) {
            // The reply is kept in a field and doInBackground returns null, so onPostExecute reads
            // requestReply_IP rather than its result parameter.
            requestReply_IP = sendRequest_ownIP(own_ipAddress, ipa);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            String aufg = requestReply_IP;

            // A missing reply, or one longer than 12 or shorter than 7 characters, is treated as
            // not being a time pair, such as an exception message from sendRequest_ownIP. Both
            // labels are cleared and the now empty texts are stored, so old times do not survive
            // a failed fetch.
            if (aufg == null || aufg.length() > 12 || aufg.length() < 7) {

                sonne_auf.setText("");
                sonne_unter.setText("");

                String sonnenaufgang = sonne_auf.getText().toString();
                String sonnenuntergang = sonne_unter.getText().toString();

                SharedPreferences pref3Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = pref3Speicher.edit();
                pref3Editor.putString("sonnenaufgang", sonnenaufgang);
                pref3Editor.putString("sonnenuntergang", sonnenuntergang);
                pref3Editor.apply();
            }
            else {

                // Characters 0-4 become the sunrise and everything from index 7 the sunset; a
                // 12-character reply gives five characters each. A 7-character reply leaves the
                // sunset empty, so the later calculation skips the evening part.
                String sonnenaufgang = aufg.substring(0,5);
                String sonnenuntergang = aufg.substring(7);

                sonne_auf.setText(sonnenaufgang);
                sonne_unter.setText(sonnenuntergang);

                // Saved right away so onCreate can show these times next time even before a new
                // fetch answers.
                SharedPreferences pref3Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = pref3Speicher.edit();
                pref3Editor.putString("sonnenaufgang", sonnenaufgang);
                pref3Editor.putString("sonnenuntergang", sonnenuntergang);
                pref3Editor.apply();

            }

        }
    }

    /**
     * Does nothing when no view has focus; otherwise it hides the keyboard using the focused
     * view's window token.
     */
    public void hideSoftKeyboard() {
        if(getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Called by the swipe-refresh listener. It does not contact the device again; it recomputes
     * aus_morgen and ein_abend from the sunrise and sunset texts already shown, then stores them
     * like save_sonne.
     */
    private void doYourUpdate() {

        hideSoftKeyboard();

        // Empty offsets become "0" before parsing, as in save_sonne.
        if (TextUtils.isEmpty(offset_morgen.getText().toString())) {
            offset_morgen.setText("0");
        }
        if (TextUtils.isEmpty(offset_abend.getText().toString())) {
            offset_abend.setText("0");
        }

        if (!TextUtils.isEmpty(sonne_auf.getText().toString())) {

            // Morgens
            String off_morgen_holen = offset_morgen.getText().toString();

            String zeit_morgen_holen = sonne_auf.getText().toString();
            // Same HH:MM slicing as in save_sonne; text in another layout throws here, before the
            // spinner is stopped.
            String stunde_sub = zeit_morgen_holen.substring(0, 2);
            String minute_sub_1 = zeit_morgen_holen.substring(3);
            int stunde_int = Integer.valueOf(stunde_sub.toString());
            minute_sub_int = Integer.valueOf(minute_sub_1.toString());

            if (off_morgen_holen == "") {
                off_morgen_holen = "0";
            }
            offset_morgen_int = Integer.valueOf(off_morgen_holen.toString());

            // Offset added to minutes since midnight, then wrapped into one day; for example
            // "23:50" plus 30 gives 1460, then 20, which is "00:20".
            int minute_sub_zeit = (60 * stunde_int) + minute_sub_int + offset_morgen_int;
            minute_sub_zeit = ((minute_sub_zeit % 1440) + 1440) % 1440;
            float zwischen_zeit_morgen = (minute_sub_zeit / 60);

            int zwischen_zeit_morgen_1 = (int) zwischen_zeit_morgen;
            int stunde_sub_sub = zwischen_zeit_morgen_1 * 60;
            int minute_sub_sub = minute_sub_zeit - stunde_sub_sub;

            stunde_sub = (zwischen_zeit_morgen_1 < 10 ? "0" : "") + zwischen_zeit_morgen_1;
            minute_sub_1 = (minute_sub_sub < 10 ? "0" : "") + minute_sub_sub;

            aus_morgen.setText("");
            aus_morgen.setText(aus_morgen.getText() + "" + stunde_sub + ":" + minute_sub_1);

            // Abends
            if (!TextUtils.isEmpty(sonne_unter.getText().toString())) {

                String off_abend_holen = offset_abend.getText().toString();

                String stunde_a_sub = sonne_unter.getText().toString();
                String stunde_a_sub_a = stunde_a_sub.substring(0, 2);
                String minute_a_sub_1 = stunde_a_sub.substring(3);
                int stunde_a_int = Integer.valueOf(stunde_a_sub_a.toString());
                minute_a_sub_int = Integer.valueOf(minute_a_sub_1.toString());

                if (off_abend_holen == "") {
                    off_abend_holen = "0";
                }
                offset_abend_int = Integer.valueOf(off_abend_holen.toString());

                // Evening counterpart of the morning calculation, with the same wrap into 0..1439.
                int minute_a_sub_zeit = (60 * stunde_a_int) + minute_a_sub_int + offset_abend_int;
                minute_a_sub_zeit = ((minute_a_sub_zeit % 1440) + 1440) % 1440;
                float zwischen_zeit_abend = (minute_a_sub_zeit / 60);
                int zwischen_zeit_abend_1 = (int) zwischen_zeit_abend;

                int stunde_a_sub_sub = zwischen_zeit_abend_1 * 60;
                int minute_a_sub_sub = minute_a_sub_zeit - stunde_a_sub_sub;

                stunde_a_sub_a = (zwischen_zeit_abend_1 < 10 ? "0" : "") + zwischen_zeit_abend_1;
                minute_a_sub_1 = (minute_a_sub_sub < 10 ? "0" : "") + minute_a_sub_sub;

                ein_abend.setText("");
                ein_abend.setText(ein_abend.getText() + "" + stunde_a_sub_a + ":" + minute_a_sub_1);

                // in den Speiche schreiben

                SharedPreferences pref3Speicher = getSharedPreferences("SUNRISE", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = pref3Speicher.edit();

                pref3Editor.putString("sonnenaufgang", sonne_auf.getText().toString());
                pref3Editor.putString("sonnenuntergang", sonne_unter.getText().toString());
                pref3Editor.putString("offset_morgen", offset_morgen.getText().toString());
                pref3Editor.putString("offset_abend", offset_abend.getText().toString());
                pref3Editor.putString("ein_morgen", ein_morgen.getText().toString());
                pref3Editor.putString("aus_abend", aus_abend.getText().toString());
                pref3Editor.putString("aus_morgen", aus_morgen.getText().toString());
                pref3Editor.putString("ein_abend", ein_abend.getText().toString());
                pref3Editor.apply();

                Toast.makeText(this, "Gespeichert", Toast.LENGTH_LONG).show();
            }
        }
        // Refresh-Anzeige immer beenden
        mySwipeRefreshLayout.setRefreshing(false);
    }

}
