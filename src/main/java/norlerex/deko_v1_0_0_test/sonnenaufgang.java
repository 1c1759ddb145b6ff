/*
 * Screen that fetches sunrise and sunset times from a device on the local network, lets the user
 * shift them by minute offsets and pick two more clock times, and keeps everything in the
 * "SUNRISE" preferences. onCreate restores the saved texts and picks a device address from the
 * "Pflanztopf" and "Cannalampe" preferences. If it finds one, it starts
 * HttpRequestAsyncTask_IP_Own, which calls sendRequest_ownIP off the UI thread and writes the
 * parsed times back into the views and preferences. save_sonne and a swipe-to-refresh both run the
 * same offset arithmetic on those times, fill aus_morgen and ein_abend, and save all fields. The
 * two static picker fragments write into the static EditTexts, which onDestroy releases.
 */
package norlerex.deko_v1_0_0_test;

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
import android.support.v7.app.ActionBarActivity;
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
import org.apache.http.params.HttpParams;

/**
 * Holds all view references and the address of the device being queried; every method here runs on
 * the UI thread except sendRequest_ownIP, which the async task calls from doInBackground.
 */
public class sonnenaufgang extends ActionBarActivity {

    /**
     * sonne_auf and sonne_unter hold "HH:mm" times from the device or preferences; aus_morgen and
     * ein_abend hold those times shifted by the offsets.
     */
    TextView sonne_auf, sonne_unter, aus_morgen, ein_abend;
    /**
     * Scratch values written by save_sonne and doYourUpdate on each run; nothing reads them
     * between calls.
     */
    int minute_sub_int, minute_a_sub_int, offset_abend_int, offset_morgen_int;
    /**
     * These two are static so the static picker fragments below can write to them. They refer to
     * the views of the most recently created activity while it is alive.
     */
    static EditText ein_morgen, aus_abend;
    /**
     * Offsets in whole minutes, possibly negative, typed by the user; an empty box is replaced
     * with "0" before any arithmetic.
     */
    EditText offset_morgen, offset_abend;
    /**
     * Address of the device asked for sun times; stays null when no stored address is picked,
     * which skips both the request and the picker listeners.
     */
    String ipa;
    /**
     * Pulling it down reruns the offset calculation through doYourUpdate, which also ends the
     * spinner.
     */
    private SwipeRefreshLayout mySwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sonnenaufgang);

        // The up arrow is handled in onOptionsItemSelected, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mySwipeRefreshLayout = (SwipeRefreshLayout)this.findViewById(R.id.swiperefresh);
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

        // This device's own Wi-Fi address as dotted text, sent to the other device as the sunrise
        // query parameter.
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);

        // Up to five addresses per preference file; a missing key comes back as "".
        SharedPreferences pref2 = getSharedPreferences("Pflanztopf",Context.MODE_PRIVATE);
        String ip_Pfl1 = pref2.getString("ip_Pfl1", "");
        String ip_Pfl2 = pref2.getString("ip_Pfl2", "");
        String ip_Pfl3 = pref2.getString("ip_Pfl3", "");
        String ip_Pfl4 = pref2.getString("ip_Pfl4", "");
        String ip_Pfl5 = pref2.getString("ip_Pfl5", "");

        SharedPreferences pref3 = getSharedPreferences("Cannalampe",Context.MODE_PRIVATE);
        String ip_Cla1 = pref3.getString("ip_Cala1", "");
        String ip_Cla2 = pref3.getString("ip_Cala2", "");
        String ip_Cla3 = pref3.getString("ip_Cala3", "");
        String ip_Cla4 = pref3.getString("ip_Cala4", "");
        String ip_Cla5 = pref3.getString("ip_Cala5", "");

        // Restores the last saved times and offsets so the screen shows them before any reply
        // arrives; each missing key leaves its field empty.
        SharedPreferences pref4 = getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
        String aufgang2 = pref4.getString("sonnenaufgang", "");
        String sonnenuntergang2 = pref4.getString("sonnenuntergang", "");
        String off_morgen = pref4.getString("offset_morgen", "");
        String off_abend = pref4.getString("offset_abend", "");
        String ein_morgen2  = pref4.getString("ein_morgen", "");
        String aus_abend2  = pref4.getString("aus_abend", "");
        String aus_morgen2  = pref4.getString("aus_morgen", "");
        String ein_abend2  = pref4.getString("ein_abend", "");



        // The keyboard starts hidden, and touching the background layout hides it again; returning
        // false lets the touch go on to other handlers.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ConstraintLayout layout2 = (ConstraintLayout)findViewById(R.id.layout2);
        layout2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });

        offset_morgen.setText(off_morgen);
        offset_abend.setText(off_abend);
        sonne_auf.setText(aufgang2);
        sonne_unter.setText(sonnenuntergang2);
        ein_morgen.setText(ein_morgen2);
        aus_morgen.setText(aus_morgen2);
        aus_abend.setText(aus_abend2);
        ein_abend.setText(ein_abend2);

        // Picks one address: the first "Pflanztopf" entry that passes the check, then the
        // "Cannalampe" entries in order 1 to 5. If none passes, ipa keeps its earlier value, which
        // is null on a fresh activity.
        if (ip_Pfl1 != ""){

            ipa = ip_Pfl1;
        } else if (ip_Pfl2 != ""){

            ipa = ip_Pfl2;
        } else if (ip_Pfl3 != ""){

            ipa = ip_Pfl3;
        } else if (ip_Pfl4 != ""){

            ipa = ip_Pfl4;
        } else if (ip_Pfl5 != ""){

            ipa = ip_Pfl5;
        } else if (ip_Cla1 != ""){

            ipa = ip_Cla1;

        } else if (ip_Cla2 != ""){

            ipa = ip_Cla2;
        } else if (ip_Cla3 != ""){

            ipa = ip_Cla3;
        } else if (ip_Cla4 != ""){

            ipa = ip_Cla4;
        } else if(ip_Cla5 != ""){

            ipa = ip_Cla5;
        }



        // The network lookup and both time pickers are set up only when a device address was
        // found; without one, the saved texts remain and clicking ein_morgen or aus_abend does
        // nothing.
        if (!TextUtils.isEmpty(ipa)) {
            new HttpRequestAsyncTask_IP_Own(ipa,own_ipAddress).execute();

            // Each click opens the picker. Any existing time is cleared first because onTimeSet
            // appends to the current text, so the box ends up holding just the newly picked time.
            ein_morgen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ein_morgen.getText().toString().isEmpty()){

                        showTruitonTimePickerDialog(v);

                    } else {
                        ein_morgen.setText("");

                        showTruitonTimePickerDialog(v);
                    }
                }
            });

            // Same as for ein_morgen, but TimePickerFragment1 writes into aus_abend.
            aus_abend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (aus_abend.getText().toString().isEmpty()){

                        showTruitonTimePickerDialog1(v);

                    } else {
                        aus_abend.setText("");

                        showTruitonTimePickerDialog1(v);
                    }
                }
            });
        }
    }
    /**
     * Opens the picker whose result goes into ein_morgen; the View argument is not used.
     */
    public void showTruitonTimePickerDialog(View v) {
        DialogFragment newFragment = new TimePickerFragment();
        newFragment.show(getSupportFragmentManager(), "timePicker");
    }

    /**
     * Opens the picker whose result goes into aus_abend; it uses the same "timePicker" tag as the
     * other picker.
     */
    public void showTruitonTimePickerDialog1(View v) {
        DialogFragment newFragment = new TimePickerFragment1();
        newFragment.show(getSupportFragmentManager(), "timePicker");
    }

    /**
     * A static nested class with no reference to the activity, so it reaches it only through the
     * static ein_morgen field.
     */
    public static class TimePickerFragment extends DialogFragment
            implements TimePickerDialog.OnTimeSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current time as the default values for the picker
            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // Create a new instance of TimePickerDialog and return it
            return new TimePickerDialog(getActivity(), this, hour, minute,
                    DateFormat.is24HourFormat(getActivity()));
        }

        /**
         * Called by TimePickerDialog when the user confirms. It pads both parts to two digits, so
         * hour 7 and minute 5 give "07:05", and appends the result to ein_morgen, which the click
         * handler has already emptied.
         */
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Do something with the time chosen by the user

            String hour = (hourOfDay < 10 ? "0" : "") + hourOfDay;
            String min = (minute < 10 ? "0" : "") + minute;

            ein_morgen.setText(ein_morgen.getText() + hour + ":" + min);
        }
    }

    /**
     * Twin of TimePickerFragment; it differs only in writing to aus_abend.
     */
    public static class TimePickerFragment1 extends DialogFragment
            implements TimePickerDialog.OnTimeSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current time as the default values for the picker
            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // Create a new instance of TimePickerDialog and return it
            return new TimePickerDialog(getActivity(), this, hour, minute,
                    DateFormat.is24HourFormat(getActivity()));
        }

        /**
         * Pads hour and minute to two digits the same way and appends "HH:mm" to aus_abend,
         * already emptied by its click handler.
         */
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Do something with the time chosen by the user

            String hour = (hourOfDay < 10 ? "0" : "") + hourOfDay;
            String min = (minute < 10 ? "0" : "") + minute;

            aus_abend.setText(aus_abend.getText() + hour + ":" + min);
        }
    }

    /**
     * Runs one lookup. doInBackground calls sendRequest_ownIP off the UI thread, keeps the reply
     * in requestReply_IP and returns null; onPostExecute reads that field back on the UI thread to
     * update views and preferences.
     */
    private class HttpRequestAsyncTask_IP_Own extends AsyncTask<String, Void, String> {
        private String ipa;
        private String own_ipAddress;
        /**
         * Raw reply body or exception message set in doInBackground; null if the exception carried
         * no message.
         */
        private String requestReply_IP;

        public HttpRequestAsyncTask_IP_Own(String ipa, String own_ipAddress) {
            this.ipa = ipa;
            this.own_ipAddress = own_ipAddress;
        }

        @Override
        protected String doInBackground(String... voids) {

            requestReply_IP = sendRequest_ownIP(own_ipAddress,ipa);
            return null;
        }

        @Override
        protected void onPostExecute(final String result) {

            String aufgang = requestReply_IP;

            // A missing reply, or one longer than 12 or shorter than 7 characters, is taken as a
            // failure. Error texts from
            // sendRequest_ownIP are usually longer than that, so they end up here too. Both times
            // are cleared and stored empty, so the saved values never outlive a failed lookup.
            if (aufgang == null || aufgang.length()>12 || aufgang.length()<7){

                sonne_auf.setText("");
                sonne_unter.setText("");

                // Read back from the views just emptied, so empty strings are what gets stored.
                String sonnenaufgang1 = sonne_auf.getText().toString();
                String sonnenuntergang = sonne_unter.getText().toString();

                SharedPreferences labes1Speicher = getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labes1Speicher.edit();
                pref3Editor.putString("sonnenaufgang", sonnenaufgang1);
                pref3Editor.putString("sonnenuntergang", sonnenuntergang);
                pref3Editor.apply();

            } else {

                // Characters 0 to 4 become sunrise and everything from index 7 becomes sunset;
                // indices 5 and 6 are skipped. A 12-character reply such as "06:42, 19:15" yields
                // "06:42" and "19:15", while a 7-character reply gives an empty sunset.
                String sonnenaufgang1 = aufgang.substring(0, 5);
                String sonnenuntergang = aufgang.substring(7);

                sonne_auf.setText(sonnenaufgang1);
                sonne_unter.setText(sonnenuntergang);

                // Stored under the same keys onCreate reads, so the next launch shows these times
                // before its own lookup completes.
                SharedPreferences labe11Speicher = getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labe11Speicher.edit();
                pref3Editor.putString("sonnenaufgang", sonnenaufgang1);
                pref3Editor.putString("sonnenuntergang", sonnenuntergang);
                pref3Editor.apply();
            }

        }
    }

    public String sendRequest_ownIP(String own_ipAdress, String ipa) {
        String serverResponse = "";
        final HttpParams httpParams = new BasicHttpParams();
        // A 2000 ms limit applies to connecting and to each socket read, so an unreachable device
        // fails after about two seconds instead of blocking the task.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParams,timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParams,timeoutConnection);
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        try
        {

            // The URI constructor throws URISyntaxException when ipa or the own address produce an
            // invalid URI; it is caught below.
            URI website = new URI("http://" +ipa+ "/sunrise?sunrise=" +own_ipAdress);

            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            Log.d("Pflanztopf_main", "http://" +ipa+ "/sunrise?sunrise=" +own_ipAdress);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = null;
            content = response.getEntity().getContent();
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(content));
                String line;
                // Lines are joined without separators, so a multi-line body arrives as one string;
                // that joined length is what onPostExecute checks.
                while ((line = in.readLine()) != null) {

                    serverResponse += line;
                }
            } finally {
                // The inner finally closes the stream even when reading throws; the IOException
                // still reaches the outer catch.
                content.close();
            }

        } catch (ClientProtocolException e) {
            // Each failure becomes the returned text, and onPostExecute treats it like any reply,
            // so only its length decides whether it is shown.
            e.printStackTrace();
            serverResponse = e.getMessage();
        } catch (IOException e) {
            e.printStackTrace();
            serverResponse = e.getMessage();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            serverResponse = e.getMessage();
        } finally {
            // Shutting down the connection manager releases the client's connections on every
            // path, including after an exception.
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }


    /**
     * Takes a View it does not use. It normalizes the offsets, computes aus_morgen from sunrise
     * and, if sunset is present, ein_abend, then saves. Nothing is saved unless both sunrise and
     * sunset are non-empty.
     */
    public void save_sonne(View view) {

        hideSoftKeyboard();

        // Empty offset boxes are filled with "0" on screen as well, so the stored offsets and the
        // parse below both see a number.
        if (TextUtils.isEmpty(offset_morgen.getText().toString())){
            offset_morgen.setText("0");
        }
        if (TextUtils.isEmpty(offset_abend.getText().toString())){
            offset_abend.setText("0");
        }

        if (!TextUtils.isEmpty(sonne_auf.getText().toString())) {

            String off_morgen = offset_morgen.getText().toString();
            String zeit_morgen = sonne_auf.getText().toString();
            // sonne_auf must be in "HH:mm" form: the first two characters are the hour and
            // everything from index 3 is the minutes. Other shapes make substring or
            // Integer.valueOf throw, and a non-numeric offset makes the parse below throw too;
            // neither is caught.
            String stunde_sub = zeit_morgen.substring(0,2);
            String minute_sub = zeit_morgen.substring(3);

            int stunde_sub_int = Integer.valueOf(stunde_sub.toString());
            minute_sub_int = Integer.valueOf(minute_sub.toString());

            if (off_morgen == "") {

                off_morgen = "0";
            }

            offset_morgen_int = Integer.valueOf(off_morgen.toString());

            // Converts to minutes since midnight and adds the signed offset; "06:42" with offset
            // -60 gives 402 - 60 = 342.
            int stunde = stunde_sub_int * 60;
            int zeit_int = (minute_sub_int + stunde) + offset_morgen_int;
            // The double modulo keeps the result in 0..1439 even for negative sums: -20 becomes
            // ((-20 % 1440) + 1440) % 1440 = 1420, shown as 23:40, and 1455 becomes 15, shown as
            // 00:15.
            zeit_int = ((zeit_int % 1440) + 1440) % 1440;

            // Integer division happens before the float conversion, so this is already the whole
            // hour count; 342 gives hour 5 and minute 342 - 300 = 42, shown as "05:42".
            float stunde_int_1 = zeit_int / 60;
            int stunde_1 = (int)(stunde_int_1);
            int stunde_11 = stunde_1 * 60;
            int minute_int_1 = zeit_int - stunde_11;

            stunde_sub = (stunde_1 < 10 ? "0" : "") +stunde_1;
            minute_sub = (minute_int_1 < 10 ? "0" : "") +minute_int_1;

            // Cleared first so the concatenation below yields only the new time.
            aus_morgen.setText("");
            aus_morgen.setText(aus_morgen.getText() + "" + stunde_sub + ":" +minute_sub);

            // The evening part repeats the same arithmetic with sonne_unter and offset_abend;
            // "23:30" with offset 45 gives 1410 + 45 = 1455, which wraps to 15 and is shown as
            // "00:15".
            if (!TextUtils.isEmpty(sonne_unter.getText().toString())) {

                String off_abend = offset_abend.getText().toString();
                String zeit_abend = sonne_unter.getText().toString();
                String stunde_a_sub = zeit_abend.substring(0,2);
                String minute_a_sub = zeit_abend.substring(3);

                int stunde_a_sub_int = Integer.valueOf(stunde_a_sub.toString());
                minute_a_sub_int = Integer.valueOf(minute_a_sub.toString());

                if (off_abend == "") {

                    off_abend = "0";
                }

                offset_abend_int = Integer.valueOf(off_abend.toString());

                int stunde_a = stunde_a_sub_int * 60;
                int zeit_a_int = (minute_a_sub_int + stunde_a) + offset_abend_int;
                zeit_a_int = ((zeit_a_int % 1440) + 1440) % 1440;

                float stunde_a_int_1 = zeit_a_int / 60;
                int stunde_a_1 = (int)(stunde_a_int_1);
                int stunde_a_11 = stunde_a_1 * 60;
                int minute_a_int_1 = zeit_a_int - stunde_a_11;

                stunde_a_sub = (stunde_a_1 < 10 ? "0" : "") +stunde_a_1;
                minute_a_sub = (minute_a_int_1 < 10 ? "0" : "") +minute_a_int_1;

                ein_abend.setText("");
                ein_abend.setText(ein_abend.getText() + "" + stunde_a_sub + ":" +minute_a_sub);

                // All text fields are written to "SUNRISE" under the keys that onCreate restores
                // from.
                SharedPreferences pref4 = getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
                SharedPreferences.Editor pref4Editor = pref4.edit();

                pref4Editor.putString("sonnenaufgang", sonne_auf.getText().toString());
                pref4Editor.putString("sonnenuntergang", sonne_unter.getText().toString());
                pref4Editor.putString("offset_morgen", offset_morgen.getText().toString());
                pref4Editor.putString("offset_abend", offset_abend.getText().toString());
                pref4Editor.putString("ein_morgen", ein_morgen.getText().toString());
                pref4Editor.putString("aus_abend", aus_abend.getText().toString());
                pref4Editor.putString("aus_morgen", aus_morgen.getText().toString());
                pref4Editor.putString("aus_abend", aus_abend.getText().toString());
                pref4Editor.putString("ein_abend", ein_abend.getText().toString());
                pref4Editor.apply();

                Toast toast2;
                toast2 = Toast.makeText(sonnenaufgang.this,"Gespeichert",Toast.LENGTH_LONG);
                toast2.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static references only if they still point at this activity's view, so a
        // newer instance that has already set them keeps its own.
        if (ein_morgen == findViewById(R.id.ein_morgen)) {
            ein_morgen = null;
            aus_abend = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) item finishes this activity; the item is still passed to super, and
        // super's result is returned.
        if(item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void hideSoftKeyboard() {
        // Does nothing when no view has focus, since the window token comes from the focused view.
        if(getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Refresh handler that does the same computation and save as save_sonne and then stops the
     * spinner.
     */
    private void doYourUpdate() {

        hideSoftKeyboard();

        if (TextUtils.isEmpty(offset_morgen.getText().toString())){
            offset_morgen.setText("0");
        }
        if (TextUtils.isEmpty(offset_abend.getText().toString())){
            offset_abend.setText("0");
        }

        // Without a sunrise, nothing is computed or saved; the offset boxes are only zero-filled.
        if (!TextUtils.isEmpty(sonne_auf.getText().toString())) {

            String off_morgen = offset_morgen.getText().toString();
            String zeit_morgen = sonne_auf.getText().toString();
            String stunde_sub = zeit_morgen.substring(0,2);
            String minute_sub = zeit_morgen.substring(3);

            int stunde_sub_int = Integer.valueOf(stunde_sub.toString());
            minute_sub_int = Integer.valueOf(minute_sub.toString());

            if (off_morgen == "") {

                off_morgen = "0";
            }

            offset_morgen_int = Integer.valueOf(off_morgen.toString());

            int stunde = stunde_sub_int * 60;
            int zeit_int = (minute_sub_int + stunde) + offset_morgen_int;
            // The same wrap rule as in save_sonne keeps the time within 0..1439 minutes, so a
            // shift past midnight lands on the other side.
            zeit_int = ((zeit_int % 1440) + 1440) % 1440;

            float stunde_int_1 = zeit_int / 60;
            int stunde_1 = (int)(stunde_int_1);
            int stunde_11 = stunde_1 * 60;
            int minute_int_1 = zeit_int - stunde_11;

            stunde_sub = (stunde_1 < 10 ? "0" : "") +stunde_1;
            minute_sub = (minute_int_1 < 10 ? "0" : "") +minute_int_1;

            aus_morgen.setText("");
            aus_morgen.setText(aus_morgen.getText() + "" + stunde_sub + ":" +minute_sub);

            if (!TextUtils.isEmpty(sonne_unter.getText().toString())) {

                String off_abend = offset_abend.getText().toString();
                String zeit_abend = sonne_unter.getText().toString();
                String stunde_a_sub = zeit_abend.substring(0,2);
                String minute_a_sub = zeit_abend.substring(3);

                int stunde_a_sub_int = Integer.valueOf(stunde_a_sub.toString());
                minute_a_sub_int = Integer.valueOf(minute_a_sub.toString());

                if (off_abend == "") {

                    off_abend = "0";
                }

                offset_abend_int = Integer.valueOf(off_abend.toString());

                int stunde_a = stunde_a_sub_int * 60;
                int zeit_a_int = (minute_a_sub_int + stunde_a) + offset_abend_int;
                zeit_a_int = ((zeit_a_int % 1440) + 1440) % 1440;

                float stunde_a_int_1 = zeit_a_int / 60;
                int stunde_a_1 = (int)(stunde_a_int_1);
                int stunde_a_11 = stunde_a_1 * 60;
                int minute_a_int_1 = zeit_a_int - stunde_a_11;

                stunde_a_sub = (stunde_a_1 < 10 ? "0" : "") +stunde_a_1;
                minute_a_sub = (minute_a_int_1 < 10 ? "0" : "") +minute_a_int_1;

                ein_abend.setText("");
                ein_abend.setText(ein_abend.getText() + "" + stunde_a_sub + ":" +minute_a_sub);

                SharedPreferences pref4 = getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
                SharedPreferences.Editor pref4Editor = pref4.edit();

                pref4Editor.putString("sonnenaufgang", sonne_auf.getText().toString());
                pref4Editor.putString("sonnenuntergang", sonne_unter.getText().toString());
                pref4Editor.putString("offset_morgen", offset_morgen.getText().toString());
                pref4Editor.putString("offset_abend", offset_abend.getText().toString());
                pref4Editor.putString("ein_morgen", ein_morgen.getText().toString());
                pref4Editor.putString("aus_abend", aus_abend.getText().toString());
                pref4Editor.putString("aus_morgen", aus_morgen.getText().toString());
                pref4Editor.putString("ein_abend", ein_abend.getText().toString());
                pref4Editor.apply();

                Toast toast2;
                toast2 = Toast.makeText(sonnenaufgang.this,"Gespeichert",Toast.LENGTH_LONG);
                toast2.show();
            }
        }
        // The refresh spinner is stopped whether or not sunrise and sunset are set.
        mySwipeRefreshLayout.setRefreshing(false);
    }
}
