/*
 * Controls one networked lamp, stored under keys ending in 5, through a dimmer slider, ON and OFF
 * buttons and six timer switches. onCreate restores labels, switches, time texts and the slider
 * from SharedPreferences. It then sends the phone's Wi-Fi address to the lamp's /seekbar, takes a
 * short numeric reply as the slider level, and closes the screen on any other reply. Each listener
 * saves its new state locally and, when textView2 holds an address, starts an AsyncTask that calls
 * one send method for one endpoint off the main thread. Most tasks then show the lamp's reply as a
 * toast.
 */
package norlerex.deko_v1_0_0_test;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * The activity is the click listener only for the two on/off buttons, which share onClick and are
 * told apart by view id. The slider and the six timer switches get their own anonymous listeners
 * inside onCreate.
 */
public class canna_lampe_singlepage_5 extends AppCompatActivity implements View.OnClickListener{

    /**
     * button_pflt3_ein is the ON button and button_pflt1_aus the OFF button. onClick compares the
     * clicked view's id with each of their ids, so both must be found in the layout before the
     * first click.
     */
    private Button button_pflt3_ein, button_pflt1_aus;
    /**
     * The one slider this screen wires up. A drag that ends sends its level to /dimmer1. Code also
     * moves it: the ON and OFF buttons do, and so does the level parsed from the /seekbar reply at
     * start.
     */
    private SeekBar seekbarpflt1_1;
    private SeekBar seekbarpflt1_2;
    /**
     * textView2 shows the lamp address from the Cannalampe store. Every listener reads the address
     * back from this view's text, trimmed, rather than from the preferences. Its text is therefore
     * what decides where requests go and whether any are sent at all.
     */
    private TextView dimmerobenpflt1value, textView2;
    private TextView dimmeruntenpflt1value;

    String ip5;

    /**
     * label5 shows the lamp state: "AN" or "AUS", the lamp's reply text after an on/off request,
     * or empty when no address is stored. Most changes also store it as "Label5" in LABELC5, and
     * onCreate shows that stored value first.
     */
    TextView label5;
    /**
     * Each timer label reads "AKTIV" or "AUS" and is kept in its own store: LABEL_C_T1 to
     * LABEL_C_T4 for the four timers, LABEL_CSA and LABEL_CSU for the two sun labels.
     */
    TextView label5_Timer1;
    TextView label5_Timer2;
    TextView label5_Timer3;
    TextView label5_Timer4;
    TextView label_SA5;
    TextView label_SU5;
    /**
     * Each switch's checked state is saved under its own store and key: SWITCH_C51 to SWITCH_C54,
     * SWITCH_CSA and SWITCH_CSU. onCreate uses these to put the switches back when the screen is
     * rebuilt.
     */
    Switch Timer1;
    Switch Timer2;
    Switch Timer3;
    Switch Timer4;
    Switch Timer_sa;
    Switch Timer_su;

    /**
     * These twelve texts only display times. onCreate and onRestart fill them from the TIMER1 to
     * TIMER4 stores and the SUNRISE store. The timer listeners send the stored strings, not what
     * these views show.
     */
    TextView timer_1_an;
    TextView timer_1_aus;
    TextView timer_2_an;
    TextView timer_2_aus;
    TextView timer_3_an;
    TextView timer_3_aus;
    TextView timer_4_an;
    TextView timer_4_aus;
    TextView timer_sa_ein;
    TextView timer_sa_aus;
    TextView timer_su_ein;
    TextView timer_su_aus;

    /**
     * Filled once in onCreate from name_Cala5 and ort_Cala5 in the Cannalampe store; they show ""
     * when nothing was saved.
     */
    TextView textnamepflt5, textortpflt5;
    TextView IP_own;


    /**
     * progress_oben is an Integer so that null can mean "onProgressChanged has not run yet". It
     * holds the slider's latest value, including values set from code by setProgress, and
     * onStopTrackingTouch reads it.
     */
    Integer progress_unten, progress_oben;

    /**
     * Of these fields, pflt11status receives the level parsed from the /seekbar reply. onCreate
     * and onClick work with local variables of the same names, read from DIMMER_C5 instead.
     */
    int pflt1status, pflt2status, pflt11status, pflt12status;


    /**
     * The steps run in order: find the views, restore texts, labels, times and switches, wire the
     * buttons, and read the phone's Wi-Fi address. Then it contacts the lamp, or marks the address
     * as missing, sets up the slider and attaches the switch listeners. The /seekbar task starts
     * before seekbarpflt1_1 is looked up. Its onPostExecute still sees the slider, because it runs
     * on the main thread and so cannot start before onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to contain every view id looked up below. findViewById returns null for
        // an id that is missing, and the first call on that view then throws.
        setContentView(R.layout.activity_canna_lampe_singlepage_5);

        // This turns on the up arrow in the action bar. onOptionsItemSelected handles it under
        // android.R.id.home by finishing the activity.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textnamepflt5 = (TextView) findViewById(R.id.textnamepflt5);
        textortpflt5 = (TextView) findViewById(R.id.textortpflt5);


        label5 = (TextView)findViewById(R.id.Label5);
        label5_Timer1 = (TextView)findViewById(R.id.label5_Timer1);
        label5_Timer2 = (TextView)findViewById(R.id.label5_Timer2);
        label5_Timer3 = (TextView)findViewById(R.id.label5_Timer3);
        label5_Timer4 = (TextView)findViewById(R.id.label5_Timer4);
        label_SA5 = (TextView)findViewById(R.id.label_SA5);
        label_SU5 = (TextView)findViewById(R.id.label_SU5);

        Timer1 = (Switch) findViewById(R.id.switch_Timer1);
        Timer2 = (Switch) findViewById(R.id.switch_Timer2);
        Timer3 = (Switch) findViewById(R.id.switch_Timer3);
        Timer4 = (Switch) findViewById(R.id.switch_Timer4);
        Timer_sa = (Switch)findViewById(R.id.switch_sonnenaufgang);
        Timer_su = (Switch)findViewById(R.id.switch_sonnenuntergang);


        textView2 = (TextView) findViewById(R.id.textView2);
        textView2.getText().toString().trim();
        // The Cannalampe store holds the per-lamp settings for this screen under ip_Cala5,
        // name_Cala5 and ort_Cala5. A key that was never written comes back as "".
        SharedPreferences sharedPref = this.getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);

        // This local ip5 fills textView2 at the block near the end of onCreate. The same key is
        // read into it again just before the code decides whether to contact the lamp.
        String ip5=sharedPref.getString("ip_Cala5", "");
        textView2.setText(sharedPref.getString("ip_Cala5", ""));
        textnamepflt5.setText(sharedPref.getString("name_Cala5", ""));
        textortpflt5.setText(sharedPref.getString("ort_Cala5", ""));


        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER_C5",Context.MODE_PRIVATE);
        dimmer11Speicher.getInt("Dimmer11",0);


        SharedPreferences dimmer12Speicher = getSharedPreferences("DIMMER_C5",Context.MODE_PRIVATE);
        dimmer12Speicher.getInt("Dimmer12",0);


        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER_C5",Context.MODE_PRIVATE);
        // The last saved slider level, or 0 when none was saved. Further down it sets the slider's
        // starting position, before the /seekbar reply may replace it.
        int pflt1status = dimmer1Speicher.getInt("Dimmer1",0);


        getSharedPreferences("DIMMER_C5",Context.MODE_PRIVATE);
        dimmer12Speicher.getInt("Dimmer2",0);


        // Each of the seven status labels has its own store and key, and each defaults to "AUS"
        // when nothing was written. After a fresh install the lamp and all timers therefore read
        // "AUS" until something changes them.
        SharedPreferences label1Speicher= getSharedPreferences("LABELC5",Context.MODE_PRIVATE);
        String label11 = label1Speicher.getString("Label5","AUS");
        label5.setText(label11);

        SharedPreferences labelT1Speicher= getSharedPreferences("LABEL_C_T1",Context.MODE_PRIVATE);
        String labelT1 = labelT1Speicher.getString("Label5_T1","AUS");
        label5_Timer1.setText(labelT1);

        SharedPreferences labelT2Speicher= getSharedPreferences("LABEL_C_T2",Context.MODE_PRIVATE);
        String labelT2 = labelT2Speicher.getString("Label5_T2","AUS");
        label5_Timer2.setText(labelT2);

        SharedPreferences labelT3Speicher= getSharedPreferences("LABEL_C_T3",Context.MODE_PRIVATE);
        String labelT3 = labelT3Speicher.getString("Label5_T3","AUS");
        label5_Timer3.setText(labelT3);

        SharedPreferences labelT4Speicher= getSharedPreferences("LABEL_C_T4",Context.MODE_PRIVATE);
        String labelT4 = labelT4Speicher.getString("Label5_T4","AUS");
        label5_Timer4.setText(labelT4);

        SharedPreferences labelT5Speicher= getSharedPreferences("LABEL_CSA",Context.MODE_PRIVATE);
        String labelsa = labelT5Speicher.getString("Label_SA5","AUS");
        label_SA5.setText(labelsa);

        SharedPreferences labelT6Speicher= getSharedPreferences("LABEL_CSU",Context.MODE_PRIVATE);
        String labelsu = labelT6Speicher.getString("Label_SU5","AUS");
        label_SU5.setText(labelsu);


        // The time views are looked up here, after the labels are restored. They must exist before
        // the TIMER and SUNRISE values are written into them below.
        timer_1_an = (TextView)findViewById(R.id.timer_1_an);
        timer_1_aus = (TextView)findViewById(R.id.timer_1_aus);
        timer_2_an = (TextView)findViewById(R.id.timer_2_an);
        timer_2_aus = (TextView)findViewById(R.id.timer_2_aus);
        timer_3_an = (TextView)findViewById(R.id.timer_3_an);
        timer_3_aus = (TextView)findViewById(R.id.timer_3_aus);
        timer_4_an = (TextView)findViewById(R.id.timer_4_an);
        timer_4_aus = (TextView)findViewById(R.id.timer_4_aus);
        timer_sa_ein = (TextView)findViewById(R.id.timer_sa_ein);
        timer_sa_aus = (TextView)findViewById(R.id.timer_sa_aus);
        timer_su_ein = (TextView)findViewById(R.id.timer_su_ein);
        timer_su_aus = (TextView)findViewById(R.id.timer_su_aus);

        //TIMER 1
        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1",Context.MODE_PRIVATE);
        // The TIMER1 store holds the on and off times under Timer1_an and Timer1_aus. The Timer1
        // listener reads them again at the moment of each click.
        String timer1_an = timer11Speicher.getString("Timer1_an","");
        String timer1_aus = timer11Speicher.getString("Timer1_aus","");
        timer_1_an.setText(sharedPref.getString("Timer1_an", ""));
        timer_1_aus.setText(sharedPref.getString("Timer1_aus", ""));

        //TIMER 2
        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2",Context.MODE_PRIVATE);
        String timer2_an = timer21Speicher.getString("Timer2_an","");
        String timer2_aus = timer21Speicher.getString("Timer2_aus","");
        timer_2_an.setText(sharedPref.getString("Timer2_an", ""));
        timer_2_aus.setText(sharedPref.getString("Timer2_aus", ""));

        //TIMER 3
        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3",Context.MODE_PRIVATE);
        String timer3_an = timer31Speicher.getString("Timer3_an","");
        String timer3_aus = timer31Speicher.getString("Timer3_aus","");
        timer_3_an.setText(sharedPref.getString("Timer3_an", ""));
        timer_3_aus.setText(sharedPref.getString("Timer3_aus", ""));

        //TIMER 4
        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4",Context.MODE_PRIVATE);
        String timer4_an = timer41Speicher.getString("Timer4_an","");
        String timer4_aus = timer41Speicher.getString("Timer4_aus","");
        timer_4_an.setText(sharedPref.getString("Timer4_an", ""));
        timer_4_aus.setText(sharedPref.getString("Timer4_aus", ""));

        //TIMER_SA
        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
        // One SUNRISE store holds both the morning pair (ein_morgen, aus_morgen) and the evening
        // pair (ein_abend, aus_abend). The sun switch listeners also read offset_morgen and
        // offset_abend from it.
        String timer_sa_e = timer51Speicher.getString("ein_morgen","");
        String timer_sa_a = timer51Speicher.getString("aus_morgen","");
        timer_sa_ein.setText(sharedPref.getString("ein_morgen", ""));
        timer_sa_aus.setText(sharedPref.getString("aus_morgen", ""));

        //TIMER_SU
        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
        String timer_su_e = timer61Speicher.getString("ein_abend","");
        String timer_su_a = timer61Speicher.getString("aus_abend","");
        timer_su_ein.setText(sharedPref.getString("ein_abend", ""));
        timer_su_aus.setText(sharedPref.getString("aus_abend", ""));


        // These assignments decide what the time views finally show: the values from the TIMER1 to
        // TIMER4 and SUNRISE stores, or "" for a time that was never saved. textView2 gets the
        // locally read address.
        textView2.setText(ip5);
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


        //Timer1_Status
        SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C51",Context.MODE_PRIVATE);
        // Switch states default to unchecked. setChecked does not call an OnClickListener, so
        // putting the switches back here sends no timer request to the lamp.
        boolean switch1 = switch1Speicher.getBoolean("switch1",false);
        Timer1.setChecked(switch1);

        //Timer2_Status
        SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C52",Context.MODE_PRIVATE);
        boolean switch2 = switch2Speicher.getBoolean("switch2",false);
        Timer2.setChecked(switch2);

        //Timer3_Status
        SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C53",Context.MODE_PRIVATE);
        boolean switch3 = switch3Speicher.getBoolean("switch3",false);
        Timer3.setChecked(switch3);

        //Timer4_Status
        SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C54",Context.MODE_PRIVATE);
        boolean switch4 = switch4Speicher.getBoolean("switch4",false);
        Timer4.setChecked(switch4);


        //Timer_SA_Status
        SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA",Context.MODE_PRIVATE);
        boolean switch_sa = switch5Speicher.getBoolean("switch_sa5",false);
        Timer_sa.setChecked(switch_sa);

        //Timer_SU_Status
        SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU",Context.MODE_PRIVATE);
        boolean switch_su = switch6Speicher.getBoolean("switch_su5",false);
        Timer_su.setChecked(switch_su);

        // Both buttons pass this activity as their listener, so a press on either one runs
        // onClick.
        button_pflt3_ein = (Button) findViewById(R.id.button_pflt3_ein);
        button_pflt3_ein.setOnClickListener(this);

        button_pflt1_aus = (Button) findViewById(R.id.button_pflt1_aus);
        button_pflt1_aus.setOnClickListener(this);

        //IP-Adresse des Gerätes = Server (Empfängt Informationen)
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String own_ipAddress = Formatter.formatIpAddress(ip);


        sharedPref = this.getSharedPreferences("Cannalampe", Context.MODE_PRIVATE);
        ip5=sharedPref.getString("ip_Cala5", "");

        // With no stored address the lamp is not contacted. label5 is cleared, the empty label is
        // stored as Label5, and a toast says no address is set. The screen stays open in this
        // case, while the other path can close it.
        if(ip5.isEmpty()){label5.setText("");
            String labelL1 = label5.getText().toString();
            Toast.makeText(canna_lampe_singlepage_5.this, "Keine IP-Adresse eingetragen", Toast.LENGTH_SHORT).show();
            //Schreibe Status
            SharedPreferences labelL1Speicher= getSharedPreferences("LABELC5",Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label5", labelL1);
            pref3Editor.apply();
        }
        else{new HttpRequestAsyncTask_seekbar(ip5, own_ipAddress).execute();}


        seekbarpflt1_1 = (SeekBar)findViewById(R.id.seekbarpflt1_1);
        // The slider starts at the level stored in Dimmer1. That is 0 when nothing was stored, and
        // both branches end in the same setProgress.
        if(pflt1status==0){seekbarpflt1_1.setProgress(0);}
        else{seekbarpflt1_1.setProgress(pflt1status);}
        // SRC_IN keeps the drawable's shape and replaces its color with orange (250, 125, 3) on
        // the whole progress drawable.
        seekbarpflt1_1.getProgressDrawable().setColorFilter(Color.rgb(250,125,3), android.graphics.PorterDuff.Mode.SRC_IN);
        // Only the end of a drag talks to the lamp. onProgressChanged just records the value, and
        // onStopTrackingTouch sends it, updates the label and stores the level.
        seekbarpflt1_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekbar, int pr_oben, boolean fromUser) {
                // This runs for setProgress calls made by code as well as for user drags.
                // progress_oben therefore also follows the ON and OFF buttons and the /seekbar
                // reply.
                progress_oben = pr_oben;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // If onProgressChanged has never run, for example when a touch lifts without
                // moving the thumb from its starting value, the slider's current progress is used
                // so the lines below never unbox null.
                if (progress_oben == null) {
                    progress_oben = seekBar.getProgress();
                }
                // The address comes from textView2's text, trimmed. When it is empty no request is
                // sent, but the label and the stored levels below are still updated.
                String ipAdresse = textView2.getText().toString().trim();
                String dimmer_value_oben = Integer.toString(progress_oben);
                String labelL1 = "AUS";

                if (ipAdresse.length() > 0) {
                    new HttpRequestAsyncTask_dimmer_oben(ipAdresse, dimmer_value_oben).execute();
                }
                // A level above 0 shows and stores "AN", 0 "AUS".
                if (progress_oben > 0) {
                    labelL1 = "AN";
                }
                label5.setText(labelL1);
                //Schreibe Status
                SharedPreferences labelL1Speicher = getSharedPreferences("LABELC5", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
                pref3Editor.putString("Label5", labelL1);
                pref3Editor.apply();

                //************************Setze Wert bei onStop***************************************

                SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER_C5", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = dimmer1Speicher.edit();
                // Dimmer1 always holds the level where the last drag ended. onCreate uses it as
                // the starting slider position, and onClick's OFF branch copies it into Dimmer11.
                prefEditor.putInt("Dimmer1", progress_oben);
                prefEditor.apply();


                // A drag to 0 also clears Dimmer11, the level that ON brings back. Trace: drag to
                // 0 stores Dimmer1 = 0 and Dimmer11 = 0. OFF then keeps Dimmer11 at 0 because
                // Dimmer1 is 0. The next ON reads 0 and raises the slider to 100.
                if (progress_oben == 0) {
                    SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER_C5", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref1Editor = dimmer11Speicher.edit();
                    pref1Editor.putInt("Dimmer11", progress_oben);
                    pref1Editor.apply();
                }
            }
        });



        // The times are read from TIMER1 on every click, not taken from the time views. A time
        // saved meanwhile in the TIMER1 store is therefore what gets sent.
        Timer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ipAdresse = textView2.getText().toString().trim();

                String labelT1;
                SharedPreferences timer11Speicher = getSharedPreferences("TIMER1",Context.MODE_PRIVATE);
                String timer1_an = timer11Speicher.getString("Timer1_an","");
                String timer1_aus = timer11Speicher.getString("Timer1_aus","");

                // On a Switch, isChecked already shows the new state when the click listener runs.
                // A click that turns the switch on takes this branch.
                if(Timer1.isChecked()){
                    //Schreibe Switch-Status
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C51",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch1",true);
                    prefEditor.apply();

                    // The switch state and label are saved even with no address. The switch can
                    // then show active although the lamp never got a request.
                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer1_ON(ipAdresse, timer1_an, timer1_aus).execute();
                    }
                    labelT1 = "AKTIV";
                    label5_Timer1.setText(labelT1);
                    //Schreibe Status
                    SharedPreferences labelT1Speicher= getSharedPreferences("LABEL_C_T1",Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label5_T1", labelT1);
                    pref3Editor.apply();
                }
                else {
                    // The off request always carries the constant "OFF", which gives
                    // /timer1stop?aus=OFF. The stored times are read above but not sent in this
                    // branch.
                    String parameterTimer1 = "OFF";
                    //Schreibe Switch-Status
                    SharedPreferences switch1Speicher = getSharedPreferences("SWITCH_C51",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch1Speicher.edit();
                    prefEditor.putBoolean("switch1",false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer1_OFF(ipAdresse, parameterTimer1).execute();
                    }
                    labelT1 = "AUS";
                    label5_Timer1.setText(labelT1);
                    //Schreibe Status
                    SharedPreferences labelT1Speicher= getSharedPreferences("LABEL_C_T1",Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT1Speicher.edit();
                    pref3Editor.putString("Label5_T1", labelT1);
                    pref3Editor.apply();
                }

            }
        });

        // Same flow as Timer1, with TIMER2, SWITCH_C52 / switch2, LABEL_C_T2 / Label5_T2, and the
        // /timer2on and /timer2stop endpoints.
        Timer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ipAdresse = textView2.getText().toString().trim();

                String labelT2;

                SharedPreferences timer21Speicher = getSharedPreferences("TIMER2",Context.MODE_PRIVATE);
                String timer2_an = timer21Speicher.getString("Timer2_an","");
                String timer2_aus = timer21Speicher.getString("Timer2_aus","");

                // Switching on sends Timer2_an and Timer2_aus as stored at this moment; switching
                // off sends "OFF" to /timer2stop.
                if(Timer2.isChecked()){
                    //Schreibe Switch-Status
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C52",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch2",true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_ON(ipAdresse, timer2_an, timer2_aus).execute();
                    }
                    labelT2 = "AKTIV";
                    label5_Timer2.setText(labelT2);
                    //Schreibe Status
                    SharedPreferences labelT2Speicher= getSharedPreferences("LABEL_C_T2",Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label5_T2", labelT2);
                    pref3Editor.apply();
                }
                else {
                    String parameterTimer2 = "OFF";
                    //Schreibe Switch-Status
                    SharedPreferences switch2Speicher = getSharedPreferences("SWITCH_C52",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch2Speicher.edit();
                    prefEditor.putBoolean("switch2",false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer2_OFF(ipAdresse, parameterTimer2).execute();
                    }
                    labelT2 = "AUS";
                    label5_Timer2.setText(labelT2);
                    //Schreibe Status
                    SharedPreferences labelT2Speicher= getSharedPreferences("LABEL_C_T2",Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT2Speicher.edit();
                    pref3Editor.putString("Label5_T2", labelT2);
                    pref3Editor.apply();
                }

            }
        });


        // Same flow as Timer1, with TIMER3, SWITCH_C53 / switch3, LABEL_C_T3 / Label5_T3, and the
        // /timer3on and /timer3stop endpoints.
        Timer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ipAdresse = textView2.getText().toString().trim();

                String labelT3;

                //Paramater für Uhrzeit von Timern
                SharedPreferences timer31Speicher = getSharedPreferences("TIMER3",Context.MODE_PRIVATE);
                String timer3_an = timer31Speicher.getString("Timer3_an","");
                String timer3_aus = timer31Speicher.getString("Timer3_aus","");

                // Switching on sends Timer3_an and Timer3_aus as stored at this moment; switching
                // off sends "OFF" to /timer3stop.
                if(Timer3.isChecked()){
                    //Schreibe Switch-Status
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C53",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch3",true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_ON(ipAdresse, timer3_an, timer3_aus).execute();
                    }
                    labelT3 = "AKTIV";
                    label5_Timer3.setText(labelT3);
                    //Schreibe Status
                    SharedPreferences labelT3Speicher= getSharedPreferences("LABEL_C_T3",Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label5_T3", labelT3);
                    pref3Editor.apply();

                }
                else {
                    String parameterTimer3 = "OFF";
                    //Schreibe Switch-Status
                    SharedPreferences switch3Speicher = getSharedPreferences("SWITCH_C53",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch3Speicher.edit();
                    prefEditor.putBoolean("switch3",false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer3_OFF(ipAdresse, parameterTimer3).execute();
                    }
                    labelT3 = "AUS";
                    label5_Timer3.setText(labelT3);
                    //Schreibe Status
                    SharedPreferences labelT3Speicher= getSharedPreferences("LABEL_C_T3",Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT3Speicher.edit();
                    pref3Editor.putString("Label5_T3", labelT3);
                    pref3Editor.apply();
                }


            }
        });

        //*********************************************************************************************
        Timer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ipAdresse = textView2.getText().toString().trim();

                String labelT4;

                //Paramater für Uhrzeit von Timern
                SharedPreferences timer41Speicher = getSharedPreferences("TIMER4",Context.MODE_PRIVATE);
                String timer4_an = timer41Speicher.getString("Timer4_an","");
                String timer4_aus = timer41Speicher.getString("Timer4_aus","");

                // Switching on sends Timer4_an and Timer4_aus as stored at this moment; switching
                // off sends "OFF" to /timer4stop.
                if(Timer4.isChecked()){
                    //Schreibe Switch-Status
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C54",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch4",true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_ON(ipAdresse,timer4_an,timer4_aus).execute();
                    }
                    labelT4 = "AKTIV";
                    label5_Timer4.setText(labelT4);
                    //Schreibe Status
                    SharedPreferences labelT4Speicher= getSharedPreferences("LABEL_C_T4",Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label5_T4", labelT4);
                    pref3Editor.apply();

                }
                else {
                    String parameterTimer4 = "OFF";

                    //Schreibe Switch-Status
                    SharedPreferences switch4Speicher = getSharedPreferences("SWITCH_C54",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch4Speicher.edit();
                    prefEditor.putBoolean("switch4",false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer4_OFF(ipAdresse, parameterTimer4).execute();
                    }
                    labelT4 = "AUS";
                    label5_Timer4.setText(labelT4);
                    //Schreibe Status
                    SharedPreferences labelT4Speicher= getSharedPreferences("LABEL_C_T4",Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT4Speicher.edit();
                    pref3Editor.putString("Label5_T4", labelT4);
                    pref3Editor.apply();
                }


            }
        });

        // The sunrise switch sends only the morning on time (ein_morgen) and offset_morgen.
        // aus_morgen is shown on screen but not sent. The flag goes to SWITCH_CSA / switch_sa5 and
        // the label to LABEL_CSA / Label_SA5.
        Timer_sa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ipAdresse = textView2.getText().toString().trim();

                String label_SA_str;

                //Paramater für Uhrzeit von Timern
                SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
                String timer_sa_e = timer51Speicher.getString("ein_morgen","");
                String offset_morgen = timer51Speicher.getString("offset_morgen","");
                // Both the time and the offset are strings from SUNRISE. Either one is "" when it
                // was never saved, and it is then sent empty.
                if(Timer_sa.isChecked()){
                    //Schreibe Switch-Status
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa5",true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SA_ON(ipAdresse, timer_sa_e, offset_morgen).execute();
                    }
                    label_SA_str = "AKTIV";
                    label_SA5.setText(label_SA_str);

                    //Schreibe Status
                    SharedPreferences labelT5Speicher= getSharedPreferences("LABEL_CSA",Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA5", label_SA_str);
                    pref3Editor.apply();

                }
                else {
                    String parameterTimer_sa = "OFF";
                    //Schreibe Switch-Status
                    SharedPreferences switch5Speicher = getSharedPreferences("SWITCH_CSA",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch5Speicher.edit();
                    prefEditor.putBoolean("switch_sa5",false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        // Switching off sends "OFF" to /timersaoff and takes no time or offset.
                        new HttpRequestAsyncTask_Timer_SA_OFF(ipAdresse, parameterTimer_sa).execute();
                    }
                    label_SA_str = "AUS";
                    label_SA5.setText(label_SA_str);
                    //Schreibe Status
                    SharedPreferences labelT5Speicher= getSharedPreferences("LABEL_CSA",Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT5Speicher.edit();
                    pref3Editor.putString("Label_SA5", label_SA_str);
                    pref3Editor.apply();
                }

            }
        });


        // The sunset switch sends the evening off time (aus_abend) and offset_abend. ein_abend is
        // only displayed. The flag goes to SWITCH_CSU / switch_su5 and the label to LABEL_CSU /
        // Label_SU5.
        Timer_su.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ipAdresse = textView2.getText().toString().trim();
                String label_SU_str;

                //Paramater für Uhrzeit von Timern
                SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
                String timer_su_a = timer61Speicher.getString("aus_abend","");
                String offset_abend = timer61Speicher.getString("offset_abend","");

                // As with the other switches, isChecked gives the state after the click. Turning
                // it on sends /timersuon and turning it off sends /timersuoff with "OFF".
                if(Timer_su.isChecked()){
                    //Schreibe Switch-Status
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su5",true);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SU_ON(ipAdresse, timer_su_a, offset_abend).execute();
                    }
                    label_SU_str = "AKTIV";
                    label_SU5.setText(label_SU_str);
                    //Schreibe Status
                    SharedPreferences labelT6Speicher= getSharedPreferences("LABEL_CSU",Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU5", label_SU_str);
                    pref3Editor.apply();

                }
                else {
                    String parameterTimer_su = "OFF";

                    //Schreibe Switch-Status
                    SharedPreferences switch6Speicher = getSharedPreferences("SWITCH_CSU",Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = switch6Speicher.edit();
                    prefEditor.putBoolean("switch_su5",false);
                    prefEditor.apply();

                    if (ipAdresse.length() > 0) {
                        new HttpRequestAsyncTask_Timer_SU_OFF(ipAdresse, parameterTimer_su).execute();
                    }
                    label_SU_str = "AUS";
                    label_SU5.setText(label_SU_str);

                    //Schreibe Status
                    SharedPreferences labelT6Speicher= getSharedPreferences("LABEL_CSU",Context.MODE_PRIVATE);
                    SharedPreferences.Editor pref3Editor = labelT6Speicher.edit();
                    pref3Editor.putString("Label_SU5", label_SU_str);
                    pref3Editor.apply();
                }

            }
        });


    }


    /**
     * Handles the ON and OFF buttons. It uses two DIMMER_C5 values: Dimmer1, the current level,
     * and Dimmer11, the level the next ON brings back. OFF copies Dimmer1 into Dimmer11 before it
     * resets Dimmer1, and ON restores from Dimmer11.
     */
    @Override
    public void onClick(View view) {
        // Like the other listeners, it reads the address from textView2. The ON/OFF requests are
        // skipped when the address is empty, while the slider, the label and the stored values
        // still change.
        String ipAdresse = textView2.getText().toString().trim();

        SharedPreferences dimmer1Speicher = getSharedPreferences("DIMMER_C5",Context.MODE_PRIVATE);
        // Both reads come from DIMMER_C5 and fall back to 0 when nothing was stored. These locals
        // hide the fields of the same names.
        int pflt1status = dimmer1Speicher.getInt("Dimmer1",0);

        SharedPreferences dimmer11Speicher = getSharedPreferences("DIMMER_C5",Context.MODE_PRIVATE);
        int pflt11status = dimmer11Speicher.getInt("Dimmer11",0);

        String labelL1;
        String parameterValue;

        // ON sends /onoff?onoff=ON and moves the slider to the remembered level. It then shows and
        // stores "AN" and writes that level to Dimmer1.
        if (view.getId() == button_pflt3_ein.getId()) {
            parameterValue = "ON";
            // ON ignores the current Dimmer1 and takes Dimmer11. Example: Dimmer1 = 40 from a drag
            // and Dimmer11 = 60 from an earlier OFF, so ON moves the slider to 60 and stores
            // Dimmer1 = 60.
            pflt1status=pflt11status;
            if (ipAdresse.length() > 0) {
                new HttpRequestAsyncTask(ipAdresse, parameterValue).execute();
            }
            // No remembered level (0) means full level. Example: Dimmer11 = 0, so the slider goes
            // to 100 and Dimmer1 becomes 100.
            if (pflt1status==0) {
                pflt1status=100;
                // setProgress from code calls onProgressChanged but not onStopTrackingTouch. No
                // /dimmer1 request goes out from here, and progress_oben only follows the new
                // value.
                seekbarpflt1_1.setProgress(pflt1status);
            }
            else if (pflt1status != 0) {
                seekbarpflt1_1.setProgress(pflt1status);
            }
            labelL1 = "AN";
            label5.setText(labelL1);
            //Schreibe Status
            SharedPreferences labelL1Speicher= getSharedPreferences("LABELC5",Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label5", labelL1);
            pref3Editor.apply();
            //Schreibe Status
            SharedPreferences.Editor pref1Editor = getSharedPreferences("DIMMER_C5",Context.MODE_PRIVATE).edit();
            // The label and the level go to two different stores, LABELC5 and DIMMER_C5, each with
            // its own apply().
            pref1Editor.putInt("Dimmer1", pflt1status);
            pref1Editor.apply();
        }
        else if (view.getId() == button_pflt1_aus.getId()) {
            parameterValue = "OFF";
            // Tasks started with execute() share the default serial executor. This /onoff request
            // therefore finishes before the /changeoben task below starts.
            if (ipAdresse.length() > 0) {
                new HttpRequestAsyncTask(ipAdresse, parameterValue).execute();
            }
            labelL1 = "AUS";
            label5.setText(labelL1);
            // Setting 0 from code updates progress_oben to 0 through onProgressChanged. It does
            // not send /dimmer1.
            seekbarpflt1_1.setProgress(0);
            // The current level is copied into "Dimmer11" before "Dimmer1" is reset, so the next
            // ON press can bring it back. Example: with the slider at 60, OFF sends changeoben=60
            // and stores Dimmer11 = 60 and Dimmer1 = 0. A later ON reads 60 back, moves the slider
            // to 60 and stores Dimmer1 = 60. When Dimmer1 is already 0, Dimmer11 keeps its value.
            if (pflt1status != 0) {
                pflt11status=pflt1status;
            }
            //Letzten Dimmerwert an die Lampe übertragen
            if (ipAdresse.length() > 0) {
                // The level sent is the remembered one after the copy above, so it is never
                // Dimmer1's reset value of 0 unless both were already 0.
                String pflt1status_str = Integer.toString(pflt11status);
                System.out.println(pflt1status_str);
                new HttpRequestAsyncTask_changeoben(ipAdresse, pflt1status_str).execute();
            }
            // pflt1status is cleared only after its value has been copied into pflt11status and
            // sent, so the level that was just in use survives in Dimmer11.
            pflt1status = 0;
            //Schreibe Status
            SharedPreferences labelL1Speicher= getSharedPreferences("LABELC5",Context.MODE_PRIVATE);
            SharedPreferences.Editor pref3Editor = labelL1Speicher.edit();
            pref3Editor.putString("Label5", labelL1);
            pref3Editor.apply();
            //Schreibe Status
            SharedPreferences.Editor pref5Editor = getSharedPreferences("DIMMER_C5",Context.MODE_PRIVATE).edit();
            // Two editors on the same DIMMER_C5 store each apply one key. Dimmer11 is written
            // before Dimmer1, so both end up in the store.
            pref5Editor.putInt("Dimmer11", pflt11status);
            pref5Editor.apply();
            //Schreibe Status
            SharedPreferences.Editor pref1Editor = getSharedPreferences("DIMMER_C5",Context.MODE_PRIVATE).edit();
            pref1Editor.putInt("Dimmer1", pflt1status);
            pref1Editor.apply();
        }

    }

    // Send an HTTP request to /changeoben
    private class HttpRequestAsyncTask_changeoben extends AsyncTask<String, Void, String> {

        /**
         * Sends the remembered dimmer level to /changeoben from the OFF button. The address and
         * the level are fixed in the constructor.
         */
        private String ipAdresse;
        private String pflt1status_str;
        private String requestReply_c1;

        public HttpRequestAsyncTask_changeoben(String ipAdresse, String pflt1status_str) {

            this.ipAdresse = ipAdresse;
            this.pflt1status_str = pflt1status_str;
        }

        /**
         * Runs on a worker thread and returns null. The reply, or an exception message, is kept
         * only in requestReply_c1.
         */
        @Override
        protected String doInBackground(String... voids) {
            requestReply_c1 = sendRequest_changeoben(this.ipAdresse,this.pflt1status_str);
            return null;
        }

        /**
         * Empty on purpose in effect: OFF already showed its own toast through the /onoff task, so
         * this request shows nothing.
         */
        @Override
        protected void onPostExecute(String result) {



        }
    }

    // Send an HTTP request to /timersuoff
    private class HttpRequestAsyncTask_Timer_SU_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Switches the sunset timer off through /timersuoff with the constant "OFF". The address
         * and the parameter come from the constructor.
         */
        private String ipAdresse;
        private String requestReply_Timer_SU_OFF;
        private String parameterTimer_su;

        public HttpRequestAsyncTask_Timer_SU_OFF(String ipAdresse, String parameterTimer_su) {

            this.ipAdresse = ipAdresse;
            this.parameterTimer_su = parameterTimer_su;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // send_Timer_SU_OFF_Request takes the parameter first and the address second, the
            // reverse of this constructor.
            requestReply_Timer_SU_OFF = send_Timer_SU_OFF_Request(parameterTimer_su, ipAdresse);
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {


            // The toast shows the lamp's reply text or the exception message. A message that is
            // null is shown as "null" through string concatenation.
            Toast.makeText(canna_lampe_singlepage_5.this, "Sonnenuntergang ist " + requestReply_Timer_SU_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    // Send an HTTP request to /timersuon
    private class HttpRequestAsyncTask_Timer_SU_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Switches the sunset timer on through /timersuon. It carries the evening time and offset
         * that the listener read from SUNRISE.
         */
        private String ipAdresse;
        private String requestReply_Timer_SU_ON;
        private String timer_su_a;
        private String offset_abend;

        public HttpRequestAsyncTask_Timer_SU_ON(String ipAdresse, String timer_su_a, String offset_abend) {

            this.ipAdresse = ipAdresse;
            this.timer_su_a = timer_su_a;
            this.offset_abend = offset_abend;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The send method takes (offset, time, address), while the constructor takes (address,
            // time, offset). The arguments are rearranged here to match.
            requestReply_Timer_SU_ON = send_Timer_SU_ON_Request(offset_abend, timer_su_a, ipAdresse);
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {


            // The toast text starts "Sonnenuntergang ist " and adds the reply. An empty reply body
            // shows just that start.
            Toast.makeText(canna_lampe_singlepage_5.this, "Sonnenuntergang ist " + requestReply_Timer_SU_ON, Toast.LENGTH_SHORT).show();
        }
    }

    // Send an HTTP request to /timersaoff
    private class HttpRequestAsyncTask_Timer_SA_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Switches the sunrise timer off through /timersaoff with the constant "OFF".
         */
        private String ipAdresse;
        private String requestReply_Timer_SA_OFF;
        private String parameterTimer_sa;

        public HttpRequestAsyncTask_Timer_SA_OFF(String ipAdresse, String parameterTimer_sa) {

            this.ipAdresse = ipAdresse;
            this.parameterTimer_sa = parameterTimer_sa;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The argument order is (parameter, address), matching send_Timer_SA_OFF_Request.
            requestReply_Timer_SA_OFF = send_Timer_SA_OFF_Request(parameterTimer_sa, ipAdresse);
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {


            // On a failed connection the toast shows the exception message after "Sonnenaufgang
            // ist ".
            Toast.makeText(canna_lampe_singlepage_5.this, "Sonnenaufgang ist " + requestReply_Timer_SA_OFF, Toast.LENGTH_SHORT).show();
        }
    }


    // Send an HTTP request to /timersaon
    private class HttpRequestAsyncTask_Timer_SA_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Switches the sunrise timer on through /timersaon. It carries the morning on time and
         * offset_morgen from SUNRISE.
         */
        private String ipAdresse;
        private String requestReply_Timer_SA_ON;
        private String timer_sa_e;
        private String offset_morgen;

        public HttpRequestAsyncTask_Timer_SA_ON(String ipAdresse, String timer_sa_e, String offset_morgen) {

            this.ipAdresse = ipAdresse;
            this.timer_sa_e = timer_sa_e;
            this.offset_morgen = offset_morgen;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The send method takes (offset, time, address); the constructor stores (address,
            // time, offset).
            requestReply_Timer_SA_ON = send_Timer_SA_ON_Request(offset_morgen, timer_sa_e, ipAdresse);
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {


            // The toast shows whatever string the send method returned: the reply body or an
            // exception message.
            Toast.makeText(canna_lampe_singlepage_5.this, "Sonnenaufgang ist " + requestReply_Timer_SA_ON, Toast.LENGTH_SHORT).show();
        }
    }



    // Send an HTTP request to /timer4stop
    private class HttpRequestAsyncTask_Timer4_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Stops timer 4 through /timer4stop with the constant "OFF".
         */
        private String ipAdresse;
        private String requestReply_Timer4_OFF;
        private String parameterTimer4;

        public HttpRequestAsyncTask_Timer4_OFF(String ipAdresse, String parameterTimer4) {

            this.ipAdresse = ipAdresse;
            this.parameterTimer4 = parameterTimer4;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The argument order is (parameter, address), matching send_Timer4_OFF_Request.
            requestReply_Timer4_OFF = send_Timer4_OFF_Request(parameterTimer4, ipAdresse);
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {


            // The reply or the error text follows "Timer 4 ist " in the toast.
            Toast.makeText(canna_lampe_singlepage_5.this, "Timer 4 ist " + requestReply_Timer4_OFF, Toast.LENGTH_SHORT).show();
        }
    }


    // Send an HTTP request to /timer4on
    private class HttpRequestAsyncTask_Timer4_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Starts timer 4 through /timer4on with the on and off times read from TIMER4 at click
         * time.
         */
        private String ipAdresse;
        private String requestReply_Timer4_ON;
        private String timer4_an;
        private String timer4_aus;

        public HttpRequestAsyncTask_Timer4_ON(String ipAdresse, String timer4_an, String timer4_aus) {

            this.ipAdresse = ipAdresse;
            this.timer4_an = timer4_an;
            this.timer4_aus = timer4_aus;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The send method takes the off time first: (aus, an, address). The constructor takes
            // (address, an, aus), so swapping these arguments would swap the times on the lamp.
            requestReply_Timer4_ON = send_Timer4_ON_Request(timer4_aus, timer4_an, ipAdresse);
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {


            // The reply or the error text follows "Timer 4 ist " in the toast.
            Toast.makeText(canna_lampe_singlepage_5.this, "Timer 4 ist " + requestReply_Timer4_ON, Toast.LENGTH_SHORT).show();
        }
    }

    // Send an HTTP request to /timer3stop
    private class HttpRequestAsyncTask_Timer3_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Stops timer 3 through /timer3stop with the constant "OFF".
         */
        private String ipAdresse;
        private String requestReply_Timer3_OFF;
        private String parameterTimer3;

        public HttpRequestAsyncTask_Timer3_OFF(String ipAdresse, String parameterTimer3) {

            this.ipAdresse = ipAdresse;
            this.parameterTimer3 = parameterTimer3;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The argument order is (parameter, address), matching send_Timer3_OFF_Request.
            requestReply_Timer3_OFF = send_Timer3_OFF_Request(parameterTimer3, ipAdresse);
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {


            Toast.makeText(canna_lampe_singlepage_5.this, "Timer 13ist " + requestReply_Timer3_OFF, Toast.LENGTH_SHORT).show();
        }
    }


    // Send an HTTP request to /timer3on
    private class HttpRequestAsyncTask_Timer3_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Starts timer 3 through /timer3on with the on and off times read from TIMER3 at click
         * time.
         */
        private String ipAdresse;
        private String requestReply_Timer3_ON;
        private String timer3_an;
        private String timer3_aus;

        public HttpRequestAsyncTask_Timer3_ON(String ipAdresse, String timer3_an, String timer3_aus) {

            this.ipAdresse = ipAdresse;
            this.timer3_an = timer3_an;
            this.timer3_aus = timer3_aus;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The order is (aus, an, address), as for timer 4: the off time comes first.
            requestReply_Timer3_ON = send_Timer3_ON_Request(timer3_aus, timer3_an, ipAdresse);
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {


            // The reply or the error text follows "Timer 3 ist " in the toast.
            Toast.makeText(canna_lampe_singlepage_5.this, "Timer 3 ist " + requestReply_Timer3_ON, Toast.LENGTH_SHORT).show();
        }
    }

    // Send an HTTP request to /timer2stop
    private class HttpRequestAsyncTask_Timer2_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Stops timer 2 through /timer2stop with the constant "OFF".
         */
        private String ipAdresse;
        private String requestReply_Timer2_OFF;
        private String parameterTimer2;

        public HttpRequestAsyncTask_Timer2_OFF(String ipAdresse, String parameterTimer2) {

            this.ipAdresse = ipAdresse;
            this.parameterTimer2 = parameterTimer2;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The argument order is (parameter, address), matching send_Timer2_OFF_Request.
            requestReply_Timer2_OFF = send_Timer2_OFF_Request(parameterTimer2, ipAdresse);
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {


            // The reply or the error text follows "Timer 2 ist " in the toast.
            Toast.makeText(canna_lampe_singlepage_5.this, "Timer 2 ist " + requestReply_Timer2_OFF, Toast.LENGTH_SHORT).show();
        }
    }


    // Send an HTTP request to /timer2on
    private class HttpRequestAsyncTask_Timer2_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Starts timer 2 through /timer2on with the on and off times read from TIMER2 at click
         * time.
         */
        private String ipAdresse;
        private String requestReply_Timer2_ON;
        private String timer2_an;
        private String timer2_aus;

        public HttpRequestAsyncTask_Timer2_ON(String ipAdresse, String timer2_an, String timer2_aus) {

            this.ipAdresse = ipAdresse;
            this.timer2_an = timer2_an;
            this.timer2_aus = timer2_aus;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The order is (aus, an, address); the constructor's (address, an, aus) is rearranged
            // here.
            requestReply_Timer2_ON = send_Timer2_ON_Request(timer2_aus, timer2_an, ipAdresse);
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {


            // The reply or the error text follows "Timer 2 ist " in the toast.
            Toast.makeText(canna_lampe_singlepage_5.this, "Timer 2 ist " + requestReply_Timer2_ON, Toast.LENGTH_SHORT).show();
        }
    }


    // Send an HTTP request to /timer1stop
    private class HttpRequestAsyncTask_Timer1_OFF extends AsyncTask<Void, Void, Void> {

        /**
         * Stops timer 1 through /timer1stop with the constant "OFF".
         */
        private String ipAdresse;
        private String requestReply_Timer1_OFF;
        private String parameterTimer1;

        public HttpRequestAsyncTask_Timer1_OFF(String ipAdresse, String parameterTimer1) {

            this.ipAdresse = ipAdresse;
            this.parameterTimer1 = parameterTimer1;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The argument order is (parameter, address), matching send_Timer1_OFF_Request.
            requestReply_Timer1_OFF = send_Timer1_OFF_Request(parameterTimer1, ipAdresse);
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {


            // The reply or the error text follows "Timer 1 ist " in the toast.
            Toast.makeText(canna_lampe_singlepage_5.this, "Timer 1 ist " + requestReply_Timer1_OFF, Toast.LENGTH_SHORT).show();
        }
    }

    // Send an HTTP request to /timer1on
    private class HttpRequestAsyncTask_Timer1_ON extends AsyncTask<Void, Void, Void> {

        /**
         * Starts timer 1 through /timer1on with the on and off times read from TIMER1 at click
         * time.
         */
        private String ipAdresse;
        private String requestReply_Timer1_ON;
        private String timer1_an;
        private String timer1_aus;

        public HttpRequestAsyncTask_Timer1_ON(String ipAdresse, String timer1_an, String timer1_aus) {

            this.ipAdresse = ipAdresse;
            this.timer1_an = timer1_an;
            this.timer1_aus = timer1_aus;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The order is (aus, an, address), so the stored off time fills the send method's
            // first parameter.
            requestReply_Timer1_ON = send_Timer1_ON_Request(timer1_aus, timer1_an, ipAdresse);
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {


            // The reply or the error text follows "Timer 1 ist " in the toast.
            Toast.makeText(canna_lampe_singlepage_5.this, "Timer 1 ist " + requestReply_Timer1_ON, Toast.LENGTH_SHORT).show();
        }
    }



    // Send an HTTP request to /dimmer1
    private class HttpRequestAsyncTask_dimmer_oben extends AsyncTask<String, Void, String> {

        /**
         * Sends the slider level where a drag ended to /dimmer1. The task has no onPostExecute, so
         * a dimmer change shows no toast whatever the lamp replies.
         */
        private String ipAdresse;
        private String dimmer_value_oben;
        private String requestReply_1;



        public HttpRequestAsyncTask_dimmer_oben(String ipAdresse, String dimmer_value_oben) {

            this.ipAdresse = ipAdresse;
            this.dimmer_value_oben = dimmer_value_oben;
        }

        @Override
        protected String doInBackground(String... voids) {
            // sendrequestdimmeroben takes the value first and the address second, the reverse of
            // this constructor.
            requestReply_1 = sendrequestdimmeroben(dimmer_value_oben,ipAdresse);

            return null;
        }


    }


    // Send an HTTP request to /onoff
    private class HttpRequestAsyncTask extends AsyncTask<String, Void, String> {

        /**
         * Sends ON or OFF to /onoff for the two buttons. It is the only task that tells a failed
         * connection apart, because sendRequest returns null on every caught exception.
         */
        private String ipAdresse;
        private String parameterValue;
        private String requestReply;

        public HttpRequestAsyncTask(String ipAdresse, String parameterValue) {

            this.ipAdresse = ipAdresse;
            this.parameterValue = parameterValue;
        }

        @Override
        protected String doInBackground(String... voids) {
            // sendRequest takes (address, value), the same order as the constructor, unlike most
            // other send methods here.
            requestReply = sendRequest(ipAdresse,parameterValue);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // null comes only from sendRequest's catch blocks. A reachable lamp with an empty body
            // gives "" instead, which shows "Licht ist " and blanks label5.
            if (requestReply == null) {
                Toast.makeText(canna_lampe_singlepage_5.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();
                return;
            }

            Toast.makeText(canna_lampe_singlepage_5.this, "Licht ist " + requestReply, Toast.LENGTH_SHORT).show();
            // This runs after onClick has already set "AN" or "AUS". The visible label therefore
            // ends up as the lamp's reply text; a failed request leaves it. The stored
            // "Label5" keeps "AN" or "AUS".
            label5.setText(requestReply);


        }
    }

    // Send the own IP to /seekbar and apply the returned dimmer value
    private class HttpRequestAsyncTask_seekbar extends AsyncTask<String, Void, String> {

        /**
         * Queries the lamp's current dimmer level at start by sending the phone's own address to
         * /seekbar. It either moves the slider or closes the screen.
         */
        private String ip5;
        private String own_ipAddress;
        private String requestReply_change;


        public HttpRequestAsyncTask_seekbar(String ip5, String own_ipAddress) {

            this.ip5 = ip5;
            this.own_ipAddress = own_ipAddress;

        }

        @Override
        protected String doInBackground(String... voids) {
            // sendRequest_seekbar takes the phone's address first and the lamp's address second.
            requestReply_change = sendRequest_seekbar(own_ipAddress,ip5);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            int change;
            // The reply is null only when the caught exception had no message. null is treated as
            // "", which has no digits and so closes the screen.
            String changevalues = requestReply_change != null ? requestReply_change : "";
            int digits = 0;
            // Counts the leading decimal digits. Example: "12ab" gives digits = 2 and a level of
            // 12. "ab12" gives 0 and takes the closing branch.
            while (digits < changevalues.length() && Character.isDigit(changevalues.charAt(digits))) {
                digits++;
            }
            // Replies shorter than 7 characters that start with a digit are read as the lamp's
            // current dimmer level, taken from their leading digits. Any other text, which includes
            // most exception messages that sendRequest_seekbar returns in place of a reply, closes
            // this screen and shows "Keine Verbindung". For example, a reply of "45" sets the
            // slider to 45.
            if(changevalues.length()<7 && digits > 0){
                String change_str = changevalues.substring(0, digits);
                // A reply of fewer than 7 characters has at most six digits, so Integer.valueOf
                // stays within int range here.
                change = Integer.valueOf(change_str.toString());
                // This writes the field pflt11status, which the Runnable below reads. The value is
                // not saved to DIMMER_C5, so the ON button's restore level is unchanged.
                pflt11status=change;
                // The setProgress is posted to the slider's message queue instead of run at once.
                // Through onProgressChanged it updates progress_oben, but it sends nothing and
                // stores nothing.
                seekbarpflt1_1.post(new Runnable() {
                    @Override
                    public void run() {
                        seekbarpflt1_1.setProgress(pflt11status);
                    }
                });
            }
            else{finish();Toast.makeText(canna_lampe_singlepage_5.this, "Keine Verbindung", Toast.LENGTH_SHORT).show();}

        }
    }


    //HTTP Anfrage an Pflanztopf (Seekbar) mit der eigenen IP-Adresse

    public String sendRequest_seekbar(String own_ipAdress, String ip5) {

        // Both the connection timeout and the socket read timeout are 2000 ms. An unreachable lamp
        // therefore fails within a few seconds and returns an exception message.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        String result = "";
        try {

            HttpClient httpclient = new DefaultHttpClient(httpParameters);
            URI website = new URI("http://"+ip5+"/seekbar?"+"seekbar="+own_ipAdress);

            // Set URI to GET
            HttpRequestBase getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main","http://"+ip5+"/seekbar?="+own_ipAdress);


            // Make the request
            try {
                // The inner finally closes the response stream first. The outer finally then shuts
                // down the connection manager, on both success and a thrown exception.
                HttpResponse response = httpclient.execute(getRequest);
                InputStream content = response.getEntity().getContent();
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(content));
                    String line;
                    // readLine drops line breaks and the lines are joined directly. A body of "4"
                    // and "5" on two lines becomes "45", which the caller reads as level 45.
                    while ((line = in.readLine()) != null) {
                        result+=line;
                    }
                } finally {
                    content.close();
                }
                // Returning from inside the try blocks still runs both finally blocks before the
                // caller gets the text.
                return result;
            } finally {
                httpclient.getConnectionManager().shutdown();
            }
        } catch (ClientProtocolException e) {
            // Errors are returned as text rather than thrown, so the caller sees them in the same
            // string as a reply body.
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = e.getMessage();
            e.printStackTrace();
        }
        // On any of the caught exceptions the exception message is returned in place of a body.
        // Callers see both as plain text; the seekbar task tells them apart by length and leading digits.
        result = serverResponse;
        return result;
    }

    //HTTP Anfrage an Pflanztopf (OnOff) um Status des Lichtes zu übertragen
    public String sendRequest(String ipAdresse, String parameterValue) {

        // Sends ON or OFF to /onoff. It returns the reply body, or null after any caught
        // exception, and HttpRequestAsyncTask relies on that null to show "Keine Verbindung".
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://"+ipAdresse+"/onoff?"+"onoff="+parameterValue);

            // Set URI to GET
            HttpRequestBase getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main","http://"+ipAdresse+"/"+parameterValue);


            // Make the request
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result+=line;
            }
            content.close();
            return result;
        } catch (ClientProtocolException e) {
            // In this method alone the failure value is null rather than the exception message.
            serverResponse = null;
            e.printStackTrace();
        } catch (IOException e) {
            serverResponse = null;
            e.printStackTrace();
        } catch (URISyntaxException e) {
            serverResponse = null;
            e.printStackTrace();
        } finally {
            // The connection manager is shut down on success and on every caught exception, after
            // the return value has been chosen.
            httpclient.getConnectionManager().shutdown();
        }
        result = serverResponse;
        return result;
    }


    //HTTP Anfrage an Pflanztopf (Dimmer) um den Dimmerwert zu übertragen
    public String sendrequestdimmeroben(String dimmer_value_oben, String ipAdresse) {

        // Sends one slider level to /dimmer1 and returns the reply body or the exception message.
        // Each call builds its own client with 2000 ms timeouts and shuts it down afterwards.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://" + ipAdresse + "/dimmer1?" + "dimmer1=" + dimmer_value_oben);

            // Set URI to GET
            HttpRequestBase getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Pflanztopf_main", "http://" + ipAdresse + "/" + dimmer_value_oben);


            // Make the request
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
            // The reply is returned to the task, which keeps it only in its field.
            return result;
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
        result = serverResponse;
        return result;
    }




    //HTTP Anfrage an Pflanztopf

    public String send_Timer1_ON_Request(String timer1_aus, String timer1_an, String ipAdresse) {

        // Builds and sends the timer 1 start request. The body is returned on success and the
        // exception message on failure, for the toast.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Both times go into the one timer1on value, with fixed marker texts between and after
            // them. With Timer1_an = A and Timer1_aus = B the query is
            // timer1on=AtimerONtimer1off=BtimerOFF. A time containing a space or other character
            // that URI rejects throws URISyntaxException.
            URI website = new URI("http://" + ipAdresse + "/timer1on?" + "timer1on=" + timer1_an + "timerONtimer1off=" + timer1_aus + "timerOFF");

            // Set URI to GET
            HttpRequestBase getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1on?" + "timer1on=" + timer1_an + "timerONtimer1off=" + timer1_aus + "timerOFF");


            // Make the request
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
            // Only the joined body is returned. The HTTP status code is never checked, so an error
            // page also comes back as text.
            return result;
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
        result = serverResponse;
        return result;
    }


    //HTTP Anfrage an Pflanztopf
    public String send_Timer1_OFF_Request(String parameterTimer1, String ipAdresse) {

        // Sends the timer 1 stop request with a single parameter.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://" + ipAdresse + "/timer1stop?" + "aus=" + parameterTimer1);

            // Set URI to GET
            HttpRequestBase getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timer1stop?" + "aus=" + parameterTimer1);


            // Make the request
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
            return result;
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
        result = serverResponse;
        return result;
    }

    //HTTP Anfrage an Pflanztopf

    public String send_Timer2_ON_Request(String timer2_aus, String timer2_an, String ipAdresse) {

        // Timer 2 version of the start request. The body is returned on success and the exception
        // message on failure.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // The layout of the value matches timer 1, but the closing marker is "timer2OFF". With
            // A and B the query is timer2on=AtimerONtimer2off=Btimer2OFF.
            URI website = new URI("http://" + ipAdresse + "/timer2on?" + "timer2on=" + timer2_an + "timerONtimer2off=" + timer2_aus + "timer2OFF");

            // Set URI to GET
            HttpRequestBase getRequest = new HttpGet();
            getRequest.setURI(website);


            // Make the request
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
            return result;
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
        result = serverResponse;
        return result;
    }


    //HTTP Anfrage an Pflanztopf
    public String send_Timer2_OFF_Request(String parameterTimer2, String ipAdresse) {

        // Sends the timer 2 stop request.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://" + ipAdresse + "/timer2stop?" + "aus=" + parameterTimer2);

            // Set URI to GET
            HttpRequestBase getRequest = new HttpGet();
            getRequest.setURI(website);

            // Make the request
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
            return result;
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
        result = serverResponse;
        return result;
    }

    //HTTP Anfrage an Pflanztopf

    public String send_Timer3_ON_Request(String timer3_aus, String timer3_an, String ipAdresse) {

        // Timer 3 version of the start request, returning the body or the exception message.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // With A and B the query is timer3on=AtimerONtimer3off=Btimer3OFF, so timer3 appears
            // in all three markers.
            URI website = new URI("http://" + ipAdresse + "/timer3on?" + "timer3on=" + timer3_an + "timerONtimer3off=" + timer3_aus + "timer3OFF");

            // Set URI to GET
            HttpRequestBase getRequest = new HttpGet();
            getRequest.setURI(website);


            // Make the request
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
            return result;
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
        result = serverResponse;
        return result;
    }


    //HTTP Anfrage an Pflanztopf
    public String send_Timer3_OFF_Request(String parameterTimer3, String ipAdresse) {

        // Sends the timer 3 stop request.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://" + ipAdresse + "/timer3stop?" + "aus=" + parameterTimer3);

            // Set URI to GET
            HttpRequestBase getRequest = new HttpGet();
            getRequest.setURI(website);

            // Make the request
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
            return result;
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
        result = serverResponse;
        return result;
    }

    //HTTP Anfrage an Pflanztopf

    public String send_Timer4_ON_Request(String timer4_aus, String timer4_an, String ipAdresse) {

        // Timer 4 version of the start request, returning the body or the exception message.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // With A and B the query is timer4on=AtimerONtimer4off=Btimer4OFF.
            URI website = new URI("http://" + ipAdresse + "/timer4on?" + "timer4on=" + timer4_an + "timerONtimer4off=" + timer4_aus + "timer4OFF");

            // Set URI to GET
            HttpRequestBase getRequest = new HttpGet();
            getRequest.setURI(website);


            // Make the request
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
            return result;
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
        result = serverResponse;
        return result;
    }


    //HTTP Anfrage an Pflanztopf
    public String send_Timer4_OFF_Request(String parameterTimer4, String ipAdresse) {

        // Sends the timer 4 stop request.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://" + ipAdresse + "/timer4stop?" + "aus=" + parameterTimer4);

            // Set URI to GET
            HttpRequestBase getRequest = new HttpGet();
            getRequest.setURI(website);

            // Make the request
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
            return result;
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
        result = serverResponse;
        return result;
    }


    //HTTP Anfrage an Pflanztopf

    public String send_Timer_SA_ON_Request(String offset_morgen, String timer_sa_e, String ipAdresse) {

        // Sends the sunrise start request with the morning time and its offset, returning the body
        // or the exception message.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // The time and the offset are joined around "timerON" with nothing after the offset.
            // Time T and offset O give timersaon=TtimerONO, and an empty offset leaves the value
            // ending in timerON.
            URI website = new URI("http://" + ipAdresse + "/timersaon?" + "timersaon=" + timer_sa_e + "timerON" + offset_morgen);

            // Set URI to GET
            HttpRequestBase getRequest = new HttpGet();
            getRequest.setURI(website);
            Log.d("Timer1", "http://" + ipAdresse + "/timersaon?" + "timersaon=" + timer_sa_e + "timerON" + offset_morgen);


            // Make the request
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
            return result;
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
        result = serverResponse;
        return result;
    }


    //HTTP Anfrage an Pflanztopf
    public String send_Timer_SA_OFF_Request(String parameterTimer_sa, String ipAdresse) {

        // Sends the sunrise stop request.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://" + ipAdresse + "/timersaoff?" + "aus=" + parameterTimer_sa);

            // Set URI to GET
            HttpRequestBase getRequest = new HttpGet();
            getRequest.setURI(website);

            // Make the request
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
            return result;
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
        result = serverResponse;
        return result;
    }

    //HTTP Anfrage an Pflanztopf

    public String send_Timer_SU_ON_Request(String offset_abend, String timer_sa_a, String ipAdresse) {

        // Sends the sunset start request. Its second parameter receives aus_abend from the
        // listener.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            // Same shape as sunrise: time T and offset O give timersuon=TtimerONO.
            URI website = new URI("http://" + ipAdresse + "/timersuon?" + "timersuon=" + timer_sa_a + "timerON" + offset_abend);

            // Set URI to GET
            HttpRequestBase getRequest = new HttpGet();
            getRequest.setURI(website);

            // Make the request
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
            return result;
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
        result = serverResponse;
        return result;
    }


    //HTTP Anfrage an Pflanztopf
    public String send_Timer_SU_OFF_Request(String parameterTimer_su, String ipAdresse) {

        // Sends the sunset stop request.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://" + ipAdresse + "/timersuoff?" + "aus=" + parameterTimer_su);

            // Set URI to GET
            HttpRequestBase getRequest = new HttpGet();
            getRequest.setURI(website);

            // Make the request
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            content.close();
            return result;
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
        result = serverResponse;
        return result;
    }


    //HTTP Anfrage an Pflanztopf (Dimmer) um den letzten Dimmerwert zu übertragen
    public String sendRequest_changeoben(String ipAdresse, String pflt1status_str) {

        // Sends the level to restore to /changeoben when OFF is pressed. It returns the body or
        // the exception message, which the task keeps without showing.
        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 2000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

        String serverResponse = "";
        String result = "";
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        try {

            URI website = new URI("http://"+ipAdresse+"/changeoben?"+"changeoben="+pflt1status_str);
            // Set URI to GET
            HttpRequestBase getRequest = new HttpGet();
            getRequest.setURI(website);


            // Make the request
            HttpResponse response = httpclient.execute(getRequest);
            InputStream content = response.getEntity().getContent();
            BufferedReader in = new BufferedReader(new InputStreamReader(content));
            String line;
            while ((line = in.readLine()) != null) {
                result+=line;
            }
            content.close();
            return result;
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
        result = serverResponse;
        return result;
    }


    /**
     * When the activity comes back after being stopped, for example after a screen opened from the
     * menu, only the twelve time views are reloaded from TIMER1 to TIMER4 and SUNRISE. Switches,
     * labels and the slider keep what they showed before.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        //TIMER 1
        SharedPreferences timer11Speicher = getSharedPreferences("TIMER1",Context.MODE_PRIVATE);
        String timer1_an = timer11Speicher.getString("Timer1_an","");
        String timer1_aus = timer11Speicher.getString("Timer1_aus","");

        //TIMER 2
        SharedPreferences timer21Speicher = getSharedPreferences("TIMER2",Context.MODE_PRIVATE);
        String timer2_an = timer21Speicher.getString("Timer2_an","");
        String timer2_aus = timer21Speicher.getString("Timer2_aus","");

        //TIMER 3
        SharedPreferences timer31Speicher = getSharedPreferences("TIMER3",Context.MODE_PRIVATE);
        String timer3_an = timer31Speicher.getString("Timer3_an","");
        String timer3_aus = timer31Speicher.getString("Timer3_aus","");


        //TIMER 4
        SharedPreferences timer41Speicher = getSharedPreferences("TIMER4",Context.MODE_PRIVATE);
        String timer4_an = timer41Speicher.getString("Timer4_an","");
        String timer4_aus = timer41Speicher.getString("Timer4_aus","");

        //TIMER_SA
        SharedPreferences timer51Speicher = getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
        String timer_sa_e = timer51Speicher.getString("ein_morgen","");
        String timer_sa_a = timer51Speicher.getString("aus_morgen","");

        //TIMER_SU
        SharedPreferences timer61Speicher = getSharedPreferences("SUNRISE",Context.MODE_PRIVATE);
        String timer_su_e = timer61Speicher.getString("ein_abend","");
        String timer_su_a = timer61Speicher.getString("aus_abend","");

        // The same stores and keys as in onCreate, so a time saved elsewhere while this screen was
        // stopped appears here. A time never saved shows "".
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




    /**
     * Inflates the startseite_1 menu. Returning true makes the menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.startseite_1, menu);
        return true;
    }

    /**
     * Handles the up arrow and two menu entries. Each menu entry starts another activity, and this
     * screen stays on the back stack.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        if (item.getItemId() == android.R.id.home) {
            // After finish() the switch still runs. The home id matches no case, so the default
            // branch returns super.onOptionsItemSelected's result.
            finish();
        }
        switch (item.getItemId()) {

            // Opens Zeitschaltuhr. When the user comes back, onRestart reloads the time texts.
            case R.id.navigation_item_1_1:
                Intent a = new Intent(canna_lampe_singlepage_5.this, Zeitschaltuhr.class);
                startActivity(a);
                break;
            // Opens sonnenaufgang. Coming back also goes through onRestart, which reloads the
            // ein/aus morning and evening times from SUNRISE.
            case R.id.navigation_item_1_2:
                Intent b = new Intent(canna_lampe_singlepage_5.this, sonnenaufgang.class);
                startActivity(b);
                break;
            default:

                return super.onOptionsItemSelected(item);
        }
        return true;
    }



}
