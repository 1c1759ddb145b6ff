/*
 * Controls one network lamp from a single screen by sending HTTP GET requests to the address
 * stored under ip_Cala1. The screen shows the lamp's name, location, dimmer level, on/off label
 * and six schedule switches, all restored from SharedPreferences. onCreate binds the views,
 * restores saved state, asks the device for its current level and installs the slider and switch
 * listeners. onClick handles the on and off buttons. Each request runs in an AsyncTask whose
 * doInBackground calls a matching send method and whose onPostExecute, where present, shows the
 * reply. Preference files such as DIMMER_C, LABELC1 and SWITCH_C1 carry state between handlers and
 * across launches.
 */
package norlerex.deko_v1_0_1_test;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Implements View.OnClickListener itself so both lamp buttons can register this and share one
 * onClick, which tells them apart by view id; the schedule switches get their own anonymous
 * listeners in onCreate instead.
 */
public class canna_lampe_singlepage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Time displays assigned in onCreate and refilled in onRestart; onRestart calls setText on
     * them directly, so it depends on onCreate having bound every one of these first.
     */
    TextView timer_1_an,timer_2_an,timer_3_an,timer_4_an,timer_sa_ein,timer_su_ein,IP_own,timer_1_aus,timer_2_aus,timer_3_aus,timer_4_aus,timer_sa_aus,timer_su_aus;
    /**
     * label1 shows the lamp's on/off text and the label_Timer*, label_SA and label_SU views show
     * AKTIV or AUS; every change to one of these is also written to its own preference file so the
     * text survives a restart.
     */
    TextView textnamepflt1, textortpflt1, label1,label_Timer1,label_Timer2,label_Timer3,label_Timer4, label_SA, label_SU;
    /**
     * Schedule switches whose checked state is restored from the SWITCH_C* preference files in
     * onCreate and written back on every click before any request is sent.
     */
    Switch Timer1,Timer2,Timer3,Timer4,Timer_sa,Timer_su;
    private Button button_pflt1_ein, button_pflt1_aus;
    /**
     * seekbarpflt1_1 is the dimmer slider that onCreate binds, restores from Dimmer1 and reads
     * when released; onClick and the status reply from the device also move it.
     */
    private SeekBar seekbarpflt1_1, seekbarpflt1_2;
    /**
     * textView2 holds the lamp's IP; every handler reads the target address back from this view's
     * trimmed text rather than from preferences, so whatever it displays decides where requests
     * go.
     */
    private TextView dimmerobenpflt1value, dimmeruntenpflt1value,textView2;
    String ip2;
    /**
     * progress_oben is boxed and starts null; onStopTrackingTouch sets it from getProgress before
     * it is unboxed, so the release path does not depend on onProgressChanged having run.
     */
    Integer progress_oben,progress_unten;
    /**
     * Of these, pflt11status is the one written at class level, by the status reply in
     * HttpRequestAsyncTask_seekbar, and read by the Runnable that reply posts; onCreate and
     * onClick declare locals with the same names.
     */
    int pflt1status,pflt11status,pflt12status,pflt2status;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.activity_canna_lampe_singlepage);
        // Shows the up arrow in the action bar; pressing it arrives in onOptionsItemSelected as
        // android.R.id.home, which finishes the activity.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textnamepflt1 = (TextView) findViewById(R.id.textnamepflt1);
        textortpflt1 = (TextView) findViewById(R.id.textortpflt1);
        label1=(TextView)findViewById(R.id.Label1);
        label_Timer1=(TextView)findViewById(R.id.label_Timer1);
        label_Timer2=(TextView)findViewById(R.id.label_Timer2);
        label_Timer3=(TextView)findViewById(R.id.label_Timer3);
        label_Timer4=(TextView)findViewById(R.id.label_Timer4);
        label_SA=(TextView)findViewById(R.id.label_SA);
        label_SU=(TextView)findViewById(R.id.label_SU);
        Timer1=(Switch)findViewById(R.id.switch_Timer1);
        Timer2=(Switch)findViewById(R.id.switch_Timer2);
        Timer3=(Switch)findViewById(R.id.switch_Timer3);
        Timer4=(Switch)findViewById(R.id.switch_Timer4);
        Timer_sa=(Switch)findViewById(R.id.switch_sonnenaufgang);
        Timer_su=(Switch)findViewById(R.id.switch_sonnenuntergang);

        textView2=(TextView)findViewById(R.id.textView2);
        textView2.getText().toString().trim();
        // The Cannalampe file holds the lamp's address, name and location; an empty default for
        // ip_Cala1 marks an unconfigured lamp, which the empty-IP check further down handles.
        SharedPreferences sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        String ip1 = sharedPref.getString("ip_Cala1", "");
        textView2.setText(sharedPref.getString("ip_Cala1", ""));
        textnamepflt1.setText(sharedPref.getString("name_Cala1", ""));
        textortpflt1.setText(sharedPref.getString("ort_Cala1", ""));


        // Every DIMMER_C read here opens the same preference file by name; Dimmer1 is the level
        // last set and Dimmer11 the level remembered for the next press of the on button.
        SharedPreferences dimmer11Speicher =getSharedPreferences("DIMMER_C",Context.MODE_PRIVATE);
        int Dimmer11 = dimmer11Speicher.getInt("Dimmer11", 0);
        SharedPreferences dimmer12Speicher =getSharedPreferences("DIMMER_C",Context.MODE_PRIVATE);
        int Dimmer12 = dimmer12Speicher.getInt("Dimmer12", 0);


        SharedPreferences dimmer1Speicher =getSharedPreferences("DIMMER_C",Context.MODE_PRIVATE);
        // A local that hides the field of the same name; its value is used only to place the
        // slider further down, and the field is left as it was.
        int pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);
        SharedPreferences dimmer2Speicher =getSharedPreferences("DIMMER_C",Context.MODE_PRIVATE);
        int Dimmer2 = dimmer2Speicher.getInt("Dimmer2", 0);

        // Each label falls back to "AUS" when its preference file has never been written, so a
        // first launch shows every state as off.
        SharedPreferences label1Speicher= getSharedPreferences("LABELC1",Context.MODE_PRIVATE);
        String Label1 = label1Speicher.getString("Label1","AUS");
        label1.setText(Label1);

        SharedPreferences labeT1Speicher= getSharedPreferences("LABEL_C_T1",Context.MODE_PRIVATE);
        String Label_T1 = labeT1Speicher.getString("Label_T1","AUS");
        label_Timer1.setText(Label_T1);

        SharedPreferences labeT2Speicher= getSharedPreferences("LABEL_C_T2",Context.MODE_PRIVATE);
        String Label_T2 = labeT2Speicher.getString("Label_T2","AUS");
        label_Timer2.setText(Label_T2);

        SharedPreferences labeT3Speicher= getSharedPreferences("LABEL_C_T3",Context.MODE_PRIVATE);
        String Label_T3 = labeT3Speicher.getString("Label_T3","AUS");
        label_Timer3.setText(Label_T3);

        SharedPreferences labeT4Speicher= getSharedPreferences("LABEL_C_T4",Context.MODE_PRIVATE);
        String Label_T4 = labeT4Speicher.getString("Label_T4","AUS");
        label_Timer4.setText(Label_T4);

        SharedPreferences labeT5Speicher= getSharedPreferences("LABEL_CSA",Context.MODE_PRIVATE);
        String Label_SA = labeT5Speicher.getString("Label_SA","AUS");
        label_SA.setText(Label_SA);

        SharedPreferences labeT6Speicher= getSharedPreferences("LABEL_CSU",Context.MODE_PRIVATE);
        String Label_SU = labeT6Speicher.getString("Label_SU","AUS");
        label_SU.setText(Label_SU);


        timer_1_an = (TextView) findViewById(R.id.timer_1_an);
        timer_1_aus = (TextView) findViewById(R.id.timer_1_aus);
        timer_2_an = (TextView) findViewById(R.id.timer_2_an);
        timer_2_aus = (TextView) findViewById(R.id.timer_2_aus);
        timer_3_an = (TextView) findViewById(R.id.timer_3_an);
        timer_3_aus = (TextView) findViewById(R.id.timer_3_aus);
        timer_4_an = (TextView) findViewById(R.id.timer_4_an);
        timer_4_aus = (TextView) findViewById(R.id.timer_4_aus);
        timer_sa_ein = (TextView) findViewById(R.id.timer_sa_ein);
        timer_sa_aus = (TextView) findViewById(R.id.timer_sa_aus);
        timer_su_ein = (TextView) findViewById(R.id.timer_su_ein);
        timer_su_aus = (TextView) findViewById(R.id.timer_su_aus);

        // Timer on and off texts come from one file per timer; an empty default leaves the display
        // blank and is also what the switch handler would send for an unset time.
        SharedPreferences timer11Speicher =getSharedPreferences("TIMER1",Context.MODE_PRIVATE);
        String timer1_an = timer11Speicher.getString("Timer1_an","");
        String timer1_aus = timer11Speicher.getString("Timer1_aus","");
        timer_1_an.setText(sharedPref.getString("Timer1_an", ""));
        timer_1_aus.setText(sharedPref.getString("Timer1_aus", ""));

        SharedPreferences timer21Speicher =getSharedPreferences("TIMER2",Context.MODE_PRIVATE);
        String timer2_an = timer21Speicher.getString("Timer2_an","");
        String timer2_aus = timer21Speicher.getString("Timer2_aus","");
        timer_2_an.setText(sharedPref.getString("Timer2_an", ""));
        timer_2_aus.setText(sharedPref.getString("Timer2_aus", ""));

        SharedPreferences timer31Speicher =getSharedPreferences("TIMER3",Context.MODE_PRIVATE);
        String timer3_an = timer31Speicher.getString("Timer3_an","");
        String timer3_aus = timer31Speicher.getString("Timer3_aus","");
        timer_3_an.setText(sharedPref.getString("Timer3_an", ""));
        timer_3_aus.setText(sharedPref.getString("Timer3_aus", ""));

        SharedPreferences timer41Speicher =getSharedPreferences("TIMER4",Context.MODE_PRIVATE);
        String timer4_an = timer41Speicher.getString("Timer4_an","");
        String timer4_aus = timer41Speicher.getString("Timer4_aus","");
        timer_4_an.setText(sharedPref.getString("Timer4_an", ""));
        timer_4_aus.setText(sharedPref.getString("Timer4_aus", ""));

        // Sunrise texts use the ein_morgen and aus_morgen keys of the SUNRISE file; the sunset
        // block below reads ein_abend and aus_abend from the same file.
        SharedPreferences timer51Speicher =getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
        String timer_sa_e = timer51Speicher.getString("ein_morgen","");
        String timer_sa_a = timer51Speicher.getString("aus_morgen","");
        timer_sa_ein.setText(sharedPref.getString("ein_morgen", ""));
        timer_sa_aus.setText( sharedPref.getString("aus_morgen", ""));

        SharedPreferences timer61Speicher =getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
        String timer_su_e = timer61Speicher.getString("ein_abend","");
        String timer_su_a = timer61Speicher.getString("aus_abend","");
        timer_su_ein.setText(sharedPref.getString("ein_abend", ""));
        timer_su_aus.setText( sharedPref.getString("aus_abend", ""));



        // These assignments run after the earlier setText calls in this method, so the texts left
        // on screen are the ones read from the TIMER1 to TIMER4 and SUNRISE files.
        textView2.setText(ip1);
        timer_1_an.setText(timer1_an);
        timer_1_aus.setText(timer1_aus);
        timer_2_an.setText(timer2_an);
        timer_2_aus.setText(timer2_aus);
        timer_3_an.setText(timer3_an);
        timer_3_aus.setText(timer3_aus);
        timer_4_an.setText(timer4_an);
        timer_4_aus.setText(timer4_aus);
        timer_sa_ein.setText(timer_sa_e);
        timer_sa_aus.setText(timer_sa_a);
        timer_su_ein.setText(timer_su_e);
        timer_su_aus.setText(timer_su_a);

        // Restoring with setChecked does not invoke an OnClickListener, and the listeners are
        // attached only later in onCreate, so bringing back the saved switch states sends nothing
        // to the device.
        SharedPreferences switch1Speicher =getSharedPreferences("SWITCH_C1",Context.MODE_PRIVATE);
        boolean switch1 = switch1Speicher.getBoolean( "switch1", false);
        Timer1.setChecked(switch1);

        SharedPreferences switch2Speicher =getSharedPreferences("SWITCH_C2",Context.MODE_PRIVATE);
        boolean switch2 = switch2Speicher.getBoolean( "switch2", false);
        Timer2.setChecked(switch2);

        SharedPreferences switch3Speicher =getSharedPreferences("SWITCH_C3",Context.MODE_PRIVATE);
        boolean switch3 = switch3Speicher.getBoolean( "switch3", false);
        Timer3.setChecked(switch3);

        SharedPreferences switch4Speicher =getSharedPreferences("SWITCH_C4",Context.MODE_PRIVATE);
        boolean switch4 = switch4Speicher.getBoolean( "switch4", false);
        Timer4.setChecked(switch4);

        SharedPreferences switch5Speicher =getSharedPreferences("SWITCH_CSA",Context.MODE_PRIVATE);
        boolean switch_sa = switch5Speicher.getBoolean( "switch_sa", false);
        Timer_sa.setChecked(switch_sa);

        SharedPreferences switch6Speicher =getSharedPreferences("SWITCH_CSU",Context.MODE_PRIVATE);
        boolean switch_su = switch6Speicher.getBoolean( "switch_su", false);
        Timer_su.setChecked(switch_su);




        // The on button is looked up under the id button_pflt3_ein; onClick compares against this
        // field's id, so the field, not the id name, decides which branch runs.
        button_pflt1_ein = (Button) findViewById(R.id.button_pflt3_ein);
        button_pflt1_ein.setOnClickListener(this);


        button_pflt1_aus = (Button) findViewById(R.id.button_pflt1_aus);
        button_pflt1_aus.setOnClickListener(this);



        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);


        sharedPref = getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        sharedPref.getString("ip_Cala1", "");


        // With no stored IP the lamp label is cleared, the empty text is saved to LABELC1 so the
        // next launch also shows it blank, and a toast reports the missing address; otherwise the
        // device is asked for its current level, with this phone's address as the query value.
        if (ip1.isEmpty()){
            label1.setText("");
            String label1string = label1.getText().toString();
            Toast.makeText(canna_lampe_singlepage.this, "Keine IP-Adresse eingetragen", Toast.LENGTH_SHORT).show();
            SharedPreferences labelL1Speicher= getSharedPreferences("LABELC1",Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor =labelL1Speicher.edit();
            pref3Editor.putString("Label1", label1string);
            pref3Editor.apply();



        }else{

            // Dimmerwert der Lampe abfragen und dabei die eigene IP-Adresse mitschicken
            new HttpRequestAsyncTask_seekbar(ip1,own_ipAddress).execute();

        }


        // Seekbar Lampe 1
        //========================================================

        seekbarpflt1_1 = (SeekBar)findViewById(R.id.seekbarpflt1_1);
        // Both branches pass the stored Dimmer1 level to the slider, so 0 and any other saved
        // value alike become the starting position before the device's reply arrives.
        if(pflt1status == 0) {
            seekbarpflt1_1.setProgress(0);
        }else{
            seekbarpflt1_1.setProgress(pflt1status);
        }
        // Tints the slider's progress drawable with SRC_IN, which keeps the drawable's shape and
        // replaces its colour with the given one.
        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250, 125, 3), PorterDuff.Mode.SRC_IN);



        // Requests go out only when the user lets go of the slider; setProgress calls made from
        // code fire onProgressChanged but not onStopTrackingTouch, so they do not reach the
        // device.
        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean fromUser) {
                // Records every change, whether from the user or from setProgress; the release
                // handler reads the slider again anyway.
                progress_oben = pr_oben;
            }



            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // On release the level is sent to /dimmer1, the label and Dimmer1 are updated and, at
            // 0, the remembered level is reset. Example: releasing at 55 sends dimmer1=55, shows
            // and stores "AN" and stores Dimmer1=55 while Dimmer11 keeps its old value; releasing
            // at 0 stores "AUS" and 0 in both keys.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                String ipAdresse = textView2.getText().toString().trim();
                progress_oben = seekBar.getProgress();
                String dimmer_value_oben = Integer.toString(progress_oben);
                // Without an address no request is sent, but the label and stored levels below are
                // still updated.
                if(ipAdresse.length()>0) {
                    new HttpRequestAsyncTask_dimmer_oben(
                            ipAdresse,dimmer_value_oben
                    ).execute();
                }

                String Label1 ="AUS";
                // A positive level shows and stores "AN", 0 shows and stores "AUS".
                if(progress_oben>0) {
                        Label1  = "AN";

                }
                label1.setText(Label1);


                // The label is written to LABELC1, the same key onCreate reads and the on/off
                // buttons write, so the label shown on the next launch is whichever handler stored
                // last.
                SharedPreferences label1Speicher = getSharedPreferences("LABELC1", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor =label1Speicher.edit();
                pref3Editor.putString("Label1", Label1);
                pref3Editor.apply();

                SharedPreferences dimmer1Speicher =getSharedPreferences("DIMMER_C",Context.MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = dimmer1Speicher.edit();
                prefEditor.putInt("Dimmer1", progress_oben);
                prefEditor.apply();

                // Resetting Dimmer11 to 0 makes the next press of the on button fall back to 100,
                // because onClick turns a remembered 0 into full level.
                if(progress_oben ==0) {

                    SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER_C", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer11Speicher.edit();
                    pref1Editor.putInt("Dimmer11", progress_oben);
                    pref1Editor.apply();

                }


            }
        });

        //Setze OnClickListener
        Timer1.setOnClickListener(new View.OnClickListener() {


            // Runs after the switch has toggled, so isChecked already reports the new state.
            // Checked stores true, sends the saved on and off times to /timer1on and shows AKTIV;
            // unchecked stores false, sends OFF to /timer1stop and shows AUS.
            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();

                // Times are read at click time from TIMER1 rather than taken from the displayed
                // views, so values saved since the screen was built are the ones sent.
                SharedPreferences timer11Speicher =getSharedPreferences("TIMER1",Context.MODE_PRIVATE);
                String timer1_an = timer11Speicher.getString("Timer1_an","");
                String timer1_aus = timer11Speicher.getString("Timer1_aus","");



                if (Timer1.isChecked()) {



                    // The switch state is persisted before the request and whatever its outcome,
                    // so the restored switch reflects the user's last choice, not the device's
                    // reply.
                    SharedPreferences switch1Speicher =getSharedPreferences("SWITCH_C1",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor= switch1Speicher.edit();
                    prefEditor.putBoolean("switch1", true);
                    prefEditor.apply();

                   // The request needs an address; without one only the stored switch state and
                   // label change.
                   if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer1_ON(
                                ipAdresse, timer1_an,timer1_aus
                        ).execute();
                   }
                    String Label_T1 = "AKTIV";
                    label_Timer1.setText(Label_T1);

                    // Stored in LABEL_C_T1 so onCreate can show the same AKTIV or AUS after a
                    // restart.
                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor =labelT1Speicher.edit();
                    pref3Editor.putString("Label_T1", Label_T1);
                    pref3Editor.apply();


                } else {
                    // The stop request carries the fixed value OFF as its aus parameter.
                    String parameterTimer1 = "OFF";


                    SharedPreferences switch1Speicher =getSharedPreferences("SWITCH_C1",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor= switch1Speicher.edit();
                    prefEditor.putBoolean("switch1", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer1_OFF(
                                ipAdresse,parameterTimer1
                        ).execute();
                    }
                    String Label_T1 = "AUS";
                    label_Timer1.setText(Label_T1);

                    SharedPreferences labelT1Speicher = getSharedPreferences("LABEL_C_T1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor =labelT1Speicher.edit();
                    pref3Editor.putString("Label_T1", Label_T1);
                    pref3Editor.apply();

                }

            }
        });

        // Same flow as Timer 1 for the second schedule: times from TIMER2, state in SWITCH_C2
        // under switch2, label in LABEL_C_T2, requests to /timer2on or /timer2stop.
        Timer2.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer21Speicher =getSharedPreferences("TIMER2",Context.MODE_PRIVATE);
                String timer2_an = timer21Speicher.getString("Timer2_an","");
                String timer2_aus = timer21Speicher.getString("Timer2_aus","");



                // Checked means the user just switched the second schedule on; the times sent are
                // those stored under Timer2_an and Timer2_aus.
                if (Timer2.isChecked()) {


                    SharedPreferences switch2Speicher =getSharedPreferences("SWITCH_C2",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor= switch2Speicher.edit();
                    prefEditor.putBoolean("switch2", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_ON(
                                ipAdresse, timer2_an,timer2_aus
                        ).execute();
                    }
                    String Label_T2 ="AKTIV";
                    label_Timer2.setText(Label_T2);

                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor =labelT2Speicher.edit();
                    pref3Editor.putString("Label_T2", Label_T2);
                    pref3Editor.apply();

                } else {
                    // Sent as the aus parameter of /timer2stop when the switch is turned off.
                    String parameterTimer2 = "OFF";

                    SharedPreferences switch2Speicher =getSharedPreferences("SWITCH_C2",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor= switch2Speicher.edit();
                    prefEditor.putBoolean("switch2", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_OFF(
                                ipAdresse, parameterTimer2
                        ).execute();
                    }
                    String Label_T2 = "AUS";
                    label_Timer2.setText(Label_T2);

                    SharedPreferences labelT2Speicher = getSharedPreferences("LABEL_C_T2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor =labelT2Speicher.edit();
                    pref3Editor.putString("Label_T2", Label_T2);
                    pref3Editor.apply();

                }

            }
        });

        // Third schedule, same pattern: times from TIMER3, state in SWITCH_C3 under switch3, label
        // in LABEL_C_T3, requests to /timer3on or /timer3stop.
        Timer3.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer31Speicher =getSharedPreferences("TIMER3",Context.MODE_PRIVATE);
                String timer3_an = timer31Speicher.getString("Timer3_an","");
                String timer3_aus = timer31Speicher.getString("Timer3_aus","");



                if (Timer3.isChecked()) {


                    SharedPreferences switch3Speicher =getSharedPreferences("SWITCH_C3",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor= switch3Speicher.edit();
                    prefEditor.putBoolean("switch3", true);
                    prefEditor.apply();

                   // Only with a non-empty address is the timer request started; the stored state
                   // and label are updated either way.
                   if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_ON(
                                ipAdresse, timer3_an,timer3_aus
                        ).execute();
                    }
                    String Label_T3 ="AKTIV";
                    label_Timer3.setText(Label_T3);

                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor =labelT3Speicher.edit();
                    pref3Editor.putString("Label_T3", Label_T3);
                    pref3Editor.apply();

                } else {
                    String parameterTimer3 = "OFF";

                    SharedPreferences switch3Speicher =getSharedPreferences("SWITCH_C3",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor= switch3Speicher.edit();
                    prefEditor.putBoolean("switch3", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_OFF(
                                ipAdresse,parameterTimer3
                        ).execute();
                    }
                    String Label_T3 = "AUS";
                    label_Timer3.setText(Label_T3);
                    SharedPreferences labelT3Speicher = getSharedPreferences("LABEL_C_T3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor =labelT3Speicher.edit();
                    pref3Editor.putString("Label_T3", Label_T3);
                    pref3Editor.apply();

                }

            }
        });

        // Fourth schedule, same pattern: times from TIMER4, state in SWITCH_C4 under switch4,
        // label in LABEL_C_T4, requests to /timer4on or /timer4stop.
        Timer4.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer41Speicher =getSharedPreferences("TIMER4",Context.MODE_PRIVATE);
                String timer4_an = timer41Speicher.getString("Timer4_an","");
                String timer4_aus = timer41Speicher.getString("Timer4_aus","");



                if (Timer4.isChecked()) {


                    SharedPreferences switch4Speicher =getSharedPreferences("SWITCH_C4",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor= switch4Speicher.edit();
                    prefEditor.putBoolean("switch4", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_ON(
                                ipAdresse, timer4_an,timer4_aus
                        ).execute();
                    }
                    String Label_T4 = "AKTIV";
                    label_Timer4.setText(Label_T4);
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor =labelT4Speicher.edit();
                    pref3Editor.putString("Label_T4", Label_T4);
                    pref3Editor.apply();

                } else {
                    // OFF goes to /timer4stop as its aus parameter when the switch is unchecked.
                    String parameterTimer4 = "OFF";

                    SharedPreferences switch4Speicher =getSharedPreferences("SWITCH_C4",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor= switch4Speicher.edit();
                    prefEditor.putBoolean("switch4", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_OFF(
                                ipAdresse,parameterTimer4
                        ).execute();
                    }
                    String Label_T4 = "AUS";
                    label_Timer4.setText(Label_T4);
                    SharedPreferences labelT4Speicher = getSharedPreferences("LABEL_C_T4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor =labelT4Speicher.edit();
                    pref3Editor.putString("Label_T4", Label_T4);
                    pref3Editor.apply();

                }

            }
        });

        // Sunrise schedule: when checked it sends the stored ein_morgen time with offset_morgen to
        // /timersaon; when unchecked it sends OFF to /timersaoff. State goes to SWITCH_CSA and the
        // label to LABEL_CSA.
        Timer_sa.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer51Speicher =getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
                String timer_sa_e = timer51Speicher.getString("ein_morgen","");
                // The sunrise request carries the stored offset instead of an off time; aus_morgen
                // is displayed on screen but not sent.
                String offset_morgen = timer51Speicher.getString("offset_morgen","");




                if (Timer_sa.isChecked()) {


                    SharedPreferences switch5Speicher =getSharedPreferences("SWITCH_CSA",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor= switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_ON(
                                ipAdresse, timer_sa_e,offset_morgen
                        ).execute();
                    }
                    String Label_SA = "AKTIV";
                    label_SA.setText(Label_SA);

                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor =labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA", Label_SA);
                    pref3Editor.apply();

                } else {
                    String parameterTimer_sa = "OFF";

                    SharedPreferences switch5Speicher =getSharedPreferences("SWITCH_CSA",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor= switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_OFF(
                                ipAdresse,parameterTimer_sa
                        ).execute();
                    }
                    String Label_SA = "AUS";
                    label_SA.setText(Label_SA);

                    SharedPreferences labelT5Speicher = getSharedPreferences("LABEL_CSA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor =labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA", Label_SA);
                    pref3Editor.apply();

                }

            }
        });

        // Sunset schedule: when checked it sends the stored aus_abend time with offset_abend to
        // /timersuon; when unchecked it sends OFF to /timersuoff. State goes to SWITCH_CSU and the
        // label to LABEL_CSU.
        Timer_su.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                String ipAdresse = textView2.getText().toString().trim();

                SharedPreferences timer61Speicher =getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
                // For sunset the aus_abend time is what gets sent, while for sunrise it is
                // ein_morgen; both offsets come from the same SUNRISE file.
                String timer_su_a = timer61Speicher.getString("aus_abend","");
                String offset_abend = timer61Speicher.getString("offset_abend","");


                if (Timer_su.isChecked()) {


                    SharedPreferences switch6Speicher =getSharedPreferences("SWITCH_CSU",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor= switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su", true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SU_ON(
                                ipAdresse, timer_su_a,offset_abend
                        ).execute();
                    }
                    String Label_SU = "AKTIV";
                    label_SU.setText(Label_SU);
                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor =labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU", Label_SU);
                    pref3Editor.apply();

                } else {
                    String parameterTimer_su = "OFF";

                    SharedPreferences switch6Speicher =getSharedPreferences("SWITCH_CSU",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor= switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su", false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SU_OFF(
                                ipAdresse,parameterTimer_su
                        ).execute();
                    }
                    String Label_SU ="AUS";
                    label_SU.setText(Label_SU);

                    SharedPreferences labelT6Speicher = getSharedPreferences("LABEL_CSU", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor =labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU", Label_SU);
                    pref3Editor.apply();

                }

            }
        });


    }


        /**
         * Shared handler for the on and off buttons. Levels are read fresh from DIMMER_C on every
         * click, so values written by the slider handler or an earlier click are taken into
         * account.
         */
        @Override
        public void onClick(View view) {

        String ipAdresse = textView2.getText().toString().trim();
        SharedPreferences dimmer1Speicher =getSharedPreferences("DIMMER_C",Context.MODE_PRIVATE);
        // Local copies of Dimmer1 (current level) and Dimmer11 (level to restore); the fields with
        // these names are not touched here.
        int pflt1status = dimmer1Speicher.getInt("Dimmer1", 0);


        SharedPreferences dimmer11Speicher =getSharedPreferences("DIMMER_C",Context.MODE_PRIVATE);
        int pflt11status = dimmer11Speicher.getInt("Dimmer11", 0);

            // The two button ids are tested in separate if statements; only the one matching the
            // clicked view runs its branch.
            if (view.getId() == button_pflt1_ein.getId()) {
                String parameterValue = "ON";
                // Switching on restores the remembered level rather than the current one, which is
                // 0 after an off press.
                pflt1status = pflt11status;
                if (ipAdresse.length() > 0) {
                    new HttpRequestAsyncTask(
                            ipAdresse, parameterValue
                    ).execute();
                }

                // A remembered 0 becomes full level. Example: Dimmer11=60 moves the slider to 60
                // and stores Dimmer1=60; Dimmer11=0 moves it to 100 and stores Dimmer1=100.
                // Neither case sends a dimmer request, because the slider is moved from code.
                if (pflt1status == 0) {
                    pflt1status = 100;
                    //seekbar access
                    seekbarpflt1_1.setProgress(pflt1status);
                } else if (pflt1status != 0){
                    //seekbar access
                    seekbarpflt1_1.setProgress(pflt1status);


                }
                String Label1 ="AN";
                label1.setText(Label1);

                SharedPreferences label1Speicher =getSharedPreferences("LABELC1",Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor =label1Speicher.edit();
                pref3Editor.putString("Label1", Label1);
                pref3Editor.apply();

                // dimmer1Speicher was opened at the top of onClick; writing Dimmer1 here lets the
                // slider start at this level on the next launch.
                SharedPreferences.Editor pref1Editor =dimmer1Speicher.edit();
                pref1Editor.putInt("Dimmer1", pflt1status);
                pref1Editor.apply();


            }
            // Switching off sends OFF to /onoff, zeroes the slider and Dimmer1, and keeps the
            // level to come back to in Dimmer11.
            if (view.getId() == button_pflt1_aus.getId()) {
                String parameterValue = "OFF";
                if (ipAdresse.length() > 0) {
                    new HttpRequestAsyncTask(
                            ipAdresse, parameterValue
                    ).execute();

                }
                String Label1 ="AUS";
                label1.setText(Label1);

                // Moving the slider to 0 from code does not reach onStopTrackingTouch, so no
                // dimmer request accompanies the OFF command.
                seekbarpflt1_1.setProgress(0);

                // letzten Dimmerwert merken; ist das Licht schon aus, bleibt der gemerkte Wert
                if (pflt1status != 0) {
                    // Example: Dimmer1=70 and Dimmer11=40 gives a remembered 70, while Dimmer1=0
                    // and Dimmer11=40 keeps 40, so pressing off twice does not lose the level.
                    pflt11status = pflt1status;
                }

                // The remembered level is also sent to /changeoben as text, for example "70";
                // without an address this request, like the OFF command, is skipped.
                if (ipAdresse.length() > 0) {
                    String  pflt1status_str = Integer.toString(pflt11status);
                    System.out.println(pflt1status_str);
                    new HttpRequestAsyncTask_changeoben(
                            ipAdresse,pflt1status_str
                    ).execute();

                }
                // The current level is zeroed only after the remembered value has been taken and
                // sent.
                pflt1status = 0;

                SharedPreferences label1Speicher =getSharedPreferences("LABELC1",Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor =label1Speicher.edit();
                pref3Editor.putString("Label1", Label1);
                pref3Editor.apply();

                // Both keys are written in separate apply calls to the same DIMMER_C file, which
                // the on branch reads on the next click.
                SharedPreferences.Editor pref5Editor =dimmer11Speicher.edit();
                pref5Editor.putInt("Dimmer11", pflt11status);
                pref5Editor.apply();

                SharedPreferences.Editor pref1Editor =dimmer1Speicher.edit();
                pref1Editor.putInt("Dimmer1", pflt1status);
                pref1Editor.apply();
            }



        }


    /**
     * Asks the device for its current level at startup and moves the slider to it. The reply is
     * kept in a field rather than returned; onPostExecute runs on the UI thread after
     * doInBackground has finished and reads it from there.
     */
    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String> {

        private String ip1;
        private String own_ipAddress;
        private String requestReply_change;

        public HttpRequestAsyncTask_seekbar(String ip1, String own_ipAddress) {
            this.ip1 = ip1;
            this.own_ipAddress = own_ipAddress;
        }



        @Override
        protected String doInBackground(String... voids) {
            // Note the argument order: this phone's address first, the lamp's address second.
            requestReply_change = sendRequest_seekbar(own_ipAddress,ip1);

            return null;


        }

        @Override
        protected void onPostExecute(String result) {

            String changevalues = requestReply_change;
            // Replies shorter than 7 characters that start with a digit are taken as a level, and
            // their leading digits (up to three) are parsed. Example: "45" gives 45 and "100" gives
            // 100. Any other reply, such as an exception message returned in place of device
            // output, is treated as no connection.
            if (changevalues != null && changevalues.length() < 7 && changevalues.matches("\\d{1,3}.*")) {
                // The capture group keeps only the leading digits, so a reply of "45%" would
                // become "45" before parsing.
                String change_str = changevalues.replaceAll("^(\\d{1,3}).*$", "$1");
                // Parsing cannot fail here because the pattern check above already guaranteed one
                // to three leading digits.
                int change = Integer.valueOf(change_str.toString());
                pflt11status = change;

                // Posting queues setProgress on the slider's message queue; the programmatic move
                // fires onProgressChanged but sends no dimmer request.
                seekbarpflt1_1.post(new Runnable() {
                    @Override
                    public void run() {
                        seekbarpflt1_1.setProgress(pflt11status);
                    }
                });


           } else {
                // An unusable reply closes this screen and then shows a toast through the activity
                // context.
                finish();
                Toast.makeText(canna_lampe_singlepage.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();

            }

        }
    }






    public String sendRequest_seekbar(String own_ipAdress,String ip1) {
        HttpParams httpParameters = new BasicHttpParams();
        // The same value is used for both the connection timeout and the socket read timeout, in
        // milliseconds, so each phase can take up to two seconds before an exception ends the
        // request.
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);


        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://"+ip1+"/seekbar"+"?seekbar="+own_ipAdress);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://"+ip1+"/seekbar"+"?="+own_ipAdress);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            // readLine strips line endings, so a reply split over lines such as "4" and "5" comes
            // back as "45".
            while (((line = reader.readLine()) != null)) {
                serverResponse += line;
            }
            in.close();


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
            // Each request uses a fresh client, and shutting down its connection manager in
            // finally frees the connection whether or not an exception occurred.
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }


    /**
     * Switches the lamp on or off. The device's reply is shown in a toast and then replaces the
     * status label text; without a reply the toast says "Keine Verbindung". LABELC1 keeps the "AN" or "AUS" written in onClick.
     */
    private class HttpRequestAsyncTask extends AsyncTask<String, Void, String> {

            private String ipAdresse;
            private String parameterValue;
            private String requestReply;

            public HttpRequestAsyncTask(String ipAdresse, String parameterValue) {
                this.ipAdresse = ipAdresse;
                this.parameterValue = parameterValue;
            }



            @Override
            protected String doInBackground(String... voids) {
                // sendRequest returns null on failure; the null is kept in requestReply and
                // checked in onPostExecute.
                requestReply = sendRequest(ipAdresse, parameterValue);
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                if (requestReply == null) {
                    Toast.makeText(canna_lampe_singlepage.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(canna_lampe_singlepage.this, "Licht ist " + requestReply, Toast.LENGTH_SHORT).show();

                // The raw device reply replaces the label text, while LABELC1 still holds the "AN"
                // or "AUS" that onClick wrote.
                label1.setText(requestReply);
            }
        }

    public String sendRequest(String ipAdresse, String parameterValue) {
            HttpParams httpParameters = new BasicHttpParams();
            int timeoutConnection = 2000;
            HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
            HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

            String serverResponse = "";
            HttpClient httpclient = new DefaultHttpClient(httpParameters);
            try {
                URI website = new URI("http://" + ipAdresse + "/onoff" + "?onoff=" + parameterValue);
                HttpGet getRequest = new HttpGet();
                getRequest.setURI(website);
                Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + parameterValue);

                HttpResponse response = httpclient.execute(getRequest);
                InputStream in = response.getEntity().getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                String line;
                while (((line = reader.readLine()) != null)) {
                    serverResponse += line;
                }
                in.close();
            } catch (ClientProtocolException e) {
                // Returning null here, rather than the exception message as the other send methods
                // do, is what lets onPostExecute tell a failed request from any reply text.
                serverResponse = null;
                e.printStackTrace();
            } catch (IOException e) {
                serverResponse = null;
                e.printStackTrace();
            } catch (URISyntaxException e) {
                serverResponse = null;
                e.printStackTrace();
            } finally {
                httpclient.getConnectionManager().shutdown();
            }
            return serverResponse;
        }




        //Asynctask für die Dimmer

    private class HttpRequestAsyncTask_dimmer_oben extends AsyncTask<String, Void, String> {

        private String ipAdresse;
        private String dimmer_value_oben;
        private String requestReply_1;

        public HttpRequestAsyncTask_dimmer_oben(String ipAdresse, String dimmer_value_oben) {
            this.ipAdresse = ipAdresse;
            this.dimmer_value_oben = dimmer_value_oben;
        }



        @Override
        protected String doInBackground(String... voids) {
            // The reply is stored but never shown, since this task defines no onPostExecute; the
            // slider handler does not wait for it.
            requestReply_1 = sendrequestdimmeroben(dimmer_value_oben, ipAdresse);
            return null;
        }
    }

    public String sendrequestdimmeroben(String dimmer_value_oben,String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/dimmer1" + "?dimmer1=" + dimmer_value_oben);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_oben);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while (((line = reader.readLine()) != null)) {
                serverResponse += line;
            }
            in.close();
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
            httpclient.getConnectionManager().shutdown();
        }

        return serverResponse;
    }

    //++++++++++++++++++++++++++++++++++TIMER+++++++++++++++++++++++++++++++++++++++++

    private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String timer1_an;
        private String timer1_aus;
        private String requestReply_Timer1_ON;

        public HttpRequestAsyncTask_Timer1_ON(String ipAdresse, String timer1_an, String timer1_aus) {
            this.ipAdresse = ipAdresse;
            this.timer1_an = timer1_an;
            this.timer1_aus = timer1_aus;

        }



        @Override
        protected Void doInBackground(Void... voids) {
            // The off time is passed before the on time, matching the parameter order of
            // send_Timer1_ON_Request.
            requestReply_Timer1_ON = send_Timer1_ON_Request(timer1_aus,timer1_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Shows "Timer 1 ist " followed by the device reply, or by the exception message when
            // the request failed.
            Toast.makeText(canna_lampe_singlepage.this, "Timer 1 ist " + requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * Sends both schedule times in one query value to /timer1on and returns the joined reply lines
     * or the exception message.
     */
    public String send_Timer1_ON_Request(String timer1_aus,String timer1_an,String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // The times are joined with the markers timerON and timerOFF and no separators;
            // example: on X and off Y give ?timer1on=XtimerONtimer1off=YtimerOFF.
            URI website = new URI("http://" + ipAdresse + "/timer1on" + "?timer1on=" + timer1_an + "timerON" + "timer1off="+timer1_aus+"timerOFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1on" + "?timer1on=" + timer1_an + "timerON" + "timer1off="+timer1_aus+"timerOFF");

            HttpResponse response = httpclient.execute(getRequest);
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while (((line = reader.readLine()) != null)) {
                serverResponse += line;
            }
            in.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Sends the stop command for schedule 1 and toasts "Timer 1 ist " with the reply.
     */
    private class HttpRequestAsyncTask_Timer1_OFF extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String parameterTimer1;
        private String requestReply_Timer1_OFF;

        public HttpRequestAsyncTask_Timer1_OFF(String ipAdresse, String parameterTimer1) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer1 = parameterTimer1;
        }



        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage.this, "Timer 1 ist " + requestReply_Timer1_OFF, Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * Returns the reply to /timer1stop?aus=<value>, or the exception message if the request fails.
     */
    public String send_Timer1_OFF_Request(String parameterTimer1,String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;

        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // With the value from the switch handler this yields /timer1stop?aus=OFF.
            URI website = new URI("http://" + ipAdresse + "/timer1stop" + "?aus=" + parameterTimer1);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1stop" + "?aus=" + parameterTimer1);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while (((line = reader.readLine()) != null)) {
                serverResponse += line;
            }
            in.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Starts schedule 2 with the times from TIMER2 and toasts "Timer 2 ist " with the reply.
     */
    private class HttpRequestAsyncTask_Timer2_ON extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String timer2_an;
        private String timer2_aus;
        private String requestReply_Timer2_ON;

        public HttpRequestAsyncTask_Timer2_ON(String ipAdresse, String timer2_an, String timer2_aus) {
            this.ipAdresse = ipAdresse;
            this.timer2_an = timer2_an;
            this.timer2_aus = timer2_aus;

        }



        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus,timer2_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage.this, "Timer 2 ist " + requestReply_Timer2_ON, Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * Sends schedule 2's on and off times to /timer2on and returns the reply or the exception
     * message.
     */
    public String send_Timer2_ON_Request(String timer2_aus,String timer2_an,String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        String serverResponse = "";
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Here the closing marker is timer2OFF; example: on X and off Y give
            // ?timer2on=XtimerONtimer2off=Ytimer2OFF.
            URI website = new URI("http://" + ipAdresse + "/timer2on" + "?timer2on=" + timer2_an + "timerON" + "timer2off="+timer2_aus+"timer2OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            HttpResponse response = httpclient.execute(getRequest);
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while (((line = reader.readLine()) != null)) {
                serverResponse += line;
            }
            in.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Stops schedule 2 and toasts "Timer 2 ist " with the reply.
     */
    private class HttpRequestAsyncTask_Timer2_OFF extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String parameterTimer2;
        private String requestReply_Timer2_OFF;

        public HttpRequestAsyncTask_Timer2_OFF(String ipAdresse, String parameterTimer2) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer2 = parameterTimer2;
        }



        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage.this, "Timer 2 ist " + requestReply_Timer2_OFF, Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * Returns the reply to /timer2stop?aus=<value>, called with OFF by the switch handler.
     */
    public String send_Timer2_OFF_Request(String parameterTimer2,String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;

        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer2stop" + "?aus=" + parameterTimer2);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while (((line = reader.readLine()) != null)) {
                serverResponse += line;
            }
            in.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Starts schedule 3 with the times from TIMER3 and toasts "Timer 3 ist " with the reply.
     */
    private class HttpRequestAsyncTask_Timer3_ON extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String timer3_an;
        private String timer3_aus;
        private String requestReply_Timer3_ON;

        public HttpRequestAsyncTask_Timer3_ON(String ipAdresse, String timer3_an, String timer3_aus) {
            this.ipAdresse = ipAdresse;
            this.timer3_an = timer3_an;
            this.timer3_aus = timer3_aus;

        }



        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus,timer3_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage.this, "Timer 3 ist " + requestReply_Timer3_ON, Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * Sends schedule 3's times to /timer3on and returns the reply or the exception message.
     */
    public String send_Timer3_ON_Request(String timer3_aus,String timer3_an,String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        String serverResponse = "";
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Example: on X and off Y give ?timer3on=XtimerONtimer3off=Ytimer3OFF.
            URI website = new URI("http://" + ipAdresse + "/timer3on" + "?timer3on=" + timer3_an + "timerON" + "timer3off="+timer3_aus+"timer3OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while (((line = reader.readLine()) != null)) {
                serverResponse += line;
            }
            in.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Stops schedule 3 and toasts "Timer 3 ist " with the reply.
     */
    private class HttpRequestAsyncTask_Timer3_OFF extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String parameterTimer3;
        private String requestReply_Timer3_OFF;

        public HttpRequestAsyncTask_Timer3_OFF(String ipAdresse, String parameterTimer3) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer3 = parameterTimer3;
        }



        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage.this, "Timer 3 ist " + requestReply_Timer3_OFF, Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * Returns the reply to /timer3stop?aus=<value>, or the exception message on failure.
     */
    public String send_Timer3_OFF_Request(String parameterTimer3,String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;

        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer3stop" + "?aus=" + parameterTimer3);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while (((line = reader.readLine()) != null)) {
                serverResponse += line;
            }
            in.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Starts schedule 4 with the times from TIMER4 and toasts "Timer 4 ist " with the reply.
     */
    private class HttpRequestAsyncTask_Timer4_ON extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String timer4_an;
        private String timer4_aus;
        private String requestReply_Timer4_ON;

        public HttpRequestAsyncTask_Timer4_ON(String ipAdresse, String timer4_an, String timer4_aus) {
            this.ipAdresse = ipAdresse;
            this.timer4_an = timer4_an;
            this.timer4_aus = timer4_aus;

        }



        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus,timer4_an, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage.this, "Timer 4 ist " + requestReply_Timer4_ON, Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * Sends schedule 4's times to /timer4on and returns the reply or the exception message.
     */
    public String send_Timer4_ON_Request(String timer4_aus,String timer4_an,String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        String serverResponse = "";
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Example: on X and off Y give ?timer4on=XtimerONtimer4off=Ytimer4OFF.
            URI website = new URI("http://" + ipAdresse + "/timer4on" + "?timer4on=" + timer4_an + "timerON" + "timer4off="+timer4_aus+"timer4OFF");
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while (((line = reader.readLine()) != null)) {
                serverResponse += line;
            }
            in.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Stops schedule 4 and toasts "Timer 4 ist " with the reply.
     */
    private class HttpRequestAsyncTask_Timer4_OFF extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String parameterTimer4;
        private String requestReply_Timer4_OFF;

        public HttpRequestAsyncTask_Timer4_OFF(String ipAdresse, String parameterTimer4) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer4 = parameterTimer4;
        }



        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage.this, "Timer 4 ist " + requestReply_Timer4_OFF, Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * Returns the reply to /timer4stop?aus=<value>, or the exception message on failure.
     */
    public String send_Timer4_OFF_Request(String parameterTimer4,String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;

        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/timer4stop" + "?aus=" + parameterTimer4);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while (((line = reader.readLine()) != null)) {
                serverResponse += line;
            }
            in.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Starts the sunrise schedule with the stored morning on time and offset, and toasts
     * "Sonnenaufgang ist " with the reply.
     */
    private class HttpRequestAsyncTask_Timer_SA_ON extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String timer_sa_e;
        private String offset_morgen;
        private String requestReply_Timer_SA_ON;

        public HttpRequestAsyncTask_Timer_SA_ON(String ipAdresse, String timer_sa_e, String offset_morgen) {
            this.ipAdresse = ipAdresse;
            this.timer_sa_e = timer_sa_e;
            this.offset_morgen = offset_morgen;

        }



        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen,timer_sa_e, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage.this, "Sonnenaufgang ist " + requestReply_Timer_SA_ON, Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * Sends the sunrise time and offset to /timersaon and returns the reply or the exception
     * message.
     */
    public String send_Timer_SA_ON_Request(String offset_morgen,String timer_sa_e,String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        String serverResponse = "";
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // The offset follows the timerON marker directly; example: time X and offset O give
            // ?timersaon=XtimerONO.
            URI website = new URI("http://" + ipAdresse + "/timersaon" + "?timersaon=" + timer_sa_e + "timerON" + offset_morgen);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timersaon"  + "?timersaon=" + timer_sa_e + "timerON" + offset_morgen);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while (((line = reader.readLine()) != null)) {
                serverResponse += line;
            }
            in.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Stops the sunrise schedule via /timersaoff and toasts "Sonnenaufgang ist " with the reply.
     */
    private class HttpRequestAsyncTask_Timer_SA_OFF extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String parameterTimer_sa;
        private String requestReply_Timer_SA_OFF;

        public HttpRequestAsyncTask_Timer_SA_OFF(String ipAdresse, String parameterTimer_sa) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer_sa = parameterTimer_sa;
        }



        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage.this, "Sonnenaufgang ist " + requestReply_Timer_SA_OFF, Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * Returns the reply to /timersaoff?aus=<value>, called with OFF by the sunrise switch handler.
     */
    public String send_Timer_SA_OFF_Request(String parameterTimer_sa,String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;

        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersaoff" + "?aus=" + parameterTimer_sa);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while (((line = reader.readLine()) != null)) {
                serverResponse += line;
            }
            in.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Starts the sunset schedule with the stored evening off time and offset, and toasts
     * "Sonnenuntergang ist " with the reply.
     */
    private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String timer_su_a;
        private String offset_abend;
        private String requestReply_Timer_SU_ON;

        public HttpRequestAsyncTask_Timer_SU_ON(String ipAdresse, String timer_su_a, String offset_abend) {
            this.ipAdresse = ipAdresse;
            this.timer_su_a = timer_su_a;
            this.offset_abend = offset_abend;

        }



        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend,timer_su_a, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage.this, "Sonnenuntergang ist " + requestReply_Timer_SU_ON, Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * The parameter timer_sa_a receives the aus_abend time from the sunset task; the query is
     * built like the sunrise one but sent to /timersuon.
     */
    public String send_Timer_SU_ON_Request(String offset_abend,String timer_sa_a,String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        String serverResponse = "";
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            // Example: time X and offset O give ?timersuon=XtimerONO.
            URI website = new URI("http://" + ipAdresse + "/timersuon" + "?timersuon=" + timer_sa_a + "timerON" + offset_abend);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while (((line = reader.readLine()) != null)) {
                serverResponse += line;
            }
            in.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Stops the sunset schedule via /timersuoff and toasts "Sonnenuntergang ist " with the reply.
     */
    private class HttpRequestAsyncTask_Timer_SU_OFF extends AsyncTask<Void, Void, Void> {

        private String ipAdresse;
        private String parameterTimer_su;
        private String requestReply_Timer_SU_OFF;

        public HttpRequestAsyncTask_Timer_SU_OFF(String ipAdresse, String parameterTimer_su) {
            this.ipAdresse = ipAdresse;
            this.parameterTimer_su = parameterTimer_su;
        }



        @Override
        protected Void doInBackground(Void... voids) {
            requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su, ipAdresse);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(canna_lampe_singlepage.this, "Sonnenuntergang ist " + requestReply_Timer_SU_OFF, Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * Returns the reply to /timersuoff?aus=<value>, or the exception message on failure.
     */
    public String send_Timer_SU_OFF_Request(String parameterTimer_su,String ipAdresse) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;

        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/timersuoff" + "?aus=" + parameterTimer_su);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);


            HttpResponse response = httpclient.execute(getRequest);
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while (((line = reader.readLine()) != null)) {
                serverResponse += line;
            }
            in.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    //Funktion zum Verändern des Werts oben
    private class HttpRequestAsyncTask_changeoben extends AsyncTask<String, Void, String> {

        private String ipAdresse;
        private String pflt1status_str;
        private String requestReply_c1;

        public HttpRequestAsyncTask_changeoben(String ipAdresse,String pflt1status_str) {
            this.ipAdresse = ipAdresse;
            this.pflt1status_str = pflt1status_str;
        }



        @Override
        protected String doInBackground(String... voids) {
          // Sends the remembered level to the device; the reply is kept in requestReply_c1.
          requestReply_c1 = sendRequest_changeoben(ipAdresse, pflt1status_str);
            return null;
        }

        /**
         * Does nothing with the reply, so a failed /changeoben request gives the user no message.
         */
        @Override
        protected void onPostExecute(String result) {


        }
    }

    public String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {
            URI website = new URI("http://" + ipAdresse + "/changeoben" + "?changeoben=" + pflt1status_str);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(website);

            HttpResponse response = httpclient.execute(getRequest);
            InputStream in = response.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while (((line = reader.readLine()) != null)) {
                serverResponse += line;
            }
            in.close();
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
            httpclient.getConnectionManager().shutdown();
        }
        return serverResponse;
    }

    /**
     * Inflates the startseite_1 menu, whose navigation_item_1_1 and navigation_item_1_2 entries
     * onOptionsItemSelected handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.startseite_1, menu);
        return true;  }


     /**
      * Runs when the stopped activity returns to the foreground, for example after a screen opened
      * from the menu is closed, and rereads every time text from TIMER1 to TIMER4 and SUNRISE so
      * values saved meanwhile are shown; switches and labels are not refreshed here.
      */
     @Override
     public void onRestart() {
        super.onRestart();
        SharedPreferences timer11Speicher =getSharedPreferences("TIMER1",Context.MODE_PRIVATE);
        String timer1_an = timer11Speicher.getString("Timer1_an","");
        String timer1_aus = timer11Speicher.getString("Timer1_aus","");
        SharedPreferences timer21Speicher =getSharedPreferences("TIMER2",Context.MODE_PRIVATE);
        String timer2_an = timer21Speicher.getString("Timer2_an","");
        String timer2_aus = timer21Speicher.getString("Timer2_aus","");
        SharedPreferences timer31Speicher =getSharedPreferences("TIMER3",Context.MODE_PRIVATE);
        String timer3_an = timer31Speicher.getString("Timer3_an","");
        String timer3_aus = timer31Speicher.getString("Timer3_aus","");
        SharedPreferences timer41Speicher =getSharedPreferences("TIMER4",Context.MODE_PRIVATE);
        String timer4_an = timer41Speicher.getString("Timer4_an","");
        String timer4_aus = timer41Speicher.getString("Timer4_aus","");
        SharedPreferences timer51Speicher =getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
        String timer_sa_e = timer51Speicher.getString("ein_morgen","");
        String timer_sa_a = timer51Speicher.getString("aus_morgen","");
        SharedPreferences timer61Speicher =getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
        String timer_su_e = timer61Speicher.getString("ein_abend","");
        String timer_su_a = timer61Speicher.getString("aus_abend","");
        timer_1_an.setText(timer1_an);
        timer_1_aus.setText(timer1_aus);
        timer_2_an.setText(timer2_an);
        timer_2_aus.setText(timer2_aus);
        timer_3_an.setText(timer3_an);
        timer_3_aus.setText(timer3_aus);
        timer_4_an.setText(timer4_an);
        timer_4_aus.setText(timer4_aus);
        timer_sa_ein.setText(timer_sa_e);
        timer_sa_aus.setText(timer_sa_a);
        timer_su_ein.setText(timer_su_e);
        timer_su_aus.setText(timer_su_a);

    }
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow finishes the activity but does not return, so the switch below still runs,
    // matches neither case and passes the item to the superclass.
    if (item.getItemId() == android.R.id.home) {
        finish();
    }
switch (item.getItemId()) {
    // Opens the Zeitschaltuhr screen; when it is left, onRestart refreshes the timer texts shown
    // here.
    case R.id.navigation_item_1_1:
        Intent a = new Intent(this, Zeitschaltuhr.class);
        startActivity(a);
        return true;

    // Opens the sonnenaufgang screen; when it is left, onRestart rereads the SUNRISE values.
    case R.id.navigation_item_1_2:
        Intent b = new Intent(this, sonnenaufgang.class);
        startActivity(b);
        return true;
    }

    return super.onOptionsItemSelected(item);
}
    }
