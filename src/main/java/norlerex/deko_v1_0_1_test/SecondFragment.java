/*
 * Shows two 24-hour time pickers and mirrors each change as zero-padded "HH:MM" text into two
 * labels, then stores those label texts when the save button is pressed. On creation the labels
 * are filled from the activity's preferences under the Timer2_an and Timer2_aus keys. The pickers
 * are not set from the stored values, so the labels show the saved times until a picker is moved.
 * Saving writes the same two strings to the activity's preferences and to a separate shared file
 * named TIMER2, then shows a toast.
 */
package norlerex.deko_v1_0_1_test;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

public class SecondFragment extends Fragment {


    TimePicker time1,time2;
    private TextView time_an,time_aus;
    View view;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        final View  v = inflater.inflate(R.layout.custom_view1,container,false);
        // These locals are final so the anonymous listeners below can capture them; they shadow
        // the same-named fields.
        final TextView time_an = (TextView)v.findViewById(R.id.time_an);
        final TextView time_aus = (TextView)v.findViewById(R.id.time_aus);
        final TimePicker timePicker = (TimePicker)v.findViewById(R.id.timePicker);
        final TimePicker timePicker2 = (TimePicker)v.findViewById(R.id.timePicker2);
        final Button button_save = (Button) v.findViewById(R.id.button_sichern);

        // This activity-wide file also holds ThirdFragment's keys, so the
        // Timer2 prefix keeps them apart. Missing keys fall back to 08:00 and 16:00.
        SharedPreferences timer2Speicher = getActivity().getPreferences(Context.MODE_PRIVATE);
        String time_an1 = timer2Speicher.getString("Timer2_an","08:00");
        time_an.setText(time_an1.toString());
        String time_aus1 = timer2Speicher.getString("Timer2_aus","16:00");
        time_aus.setText(time_aus1.toString());

        // The 24-hour display matches the "HH:MM" text that the listeners write to the labels.
        timePicker.setIs24HourView(true);
        timePicker2.setIs24HourView(true);
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Single digits get a leading zero: hour 7 and minute 5 give "07:05", while 14 and
                // 30 give "14:30".
                String hour = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
                String min = minute < 10 ? "0" + minute : "" + minute;
                time_an.setText(hour + ":" + min);
            }
        });
        timePicker2.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                String hour = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
                String min = minute < 10 ? "0" + minute : "" + minute;
                time_aus.setText(hour + ":" + min);
            }
        });
        // Saves what the labels show, not the picker values, so an untouched picker keeps the
        // stored or default time.
        button_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same key pair goes into two stores: the activity-scoped file read above, and
                // the app-wide file named TIMER2, which any Context in the app can open by that
                // name.
                SharedPreferences timer2Speicher = getActivity().getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = timer2Speicher.edit();
                prefEditor.putString("Timer2_an",time_an.getText().toString());
                prefEditor.putString("Timer2_aus",time_aus.getText().toString());
                SharedPreferences timer21Speicher = getActivity().getSharedPreferences("TIMER2",Context.MODE_PRIVATE);
                SharedPreferences.Editor pref1Editor = timer21Speicher.edit();
                pref1Editor.putString("Timer2_an",time_an.getText().toString());
                pref1Editor.putString("Timer2_aus",time_aus.getText().toString());

                // apply commits each editor in memory at once and writes to disk in the
                // background, so the toast does not wait for the disk write.
                prefEditor.apply();
                pref1Editor.apply();
                Toast.makeText(getActivity(),"Gespeichert",Toast.LENGTH_LONG).show();
            }
        });

        return v;
    }
}
