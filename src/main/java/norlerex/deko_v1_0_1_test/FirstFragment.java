/*
 * Fragment that lets the user choose an on time and an off time for timer 1 with two 24-hour
 * TimePickers. Each picker change rewrites its label as zero-padded HH:mm. The labels hold the
 * only state: on load they show the stored Timer1_an and Timer1_aus values, and the save button
 * copies their text into both the host activity's preferences and the "TIMER1" file.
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

public class FirstFragment extends Fragment {

    TimePicker time1;
    TimePicker time2;
    private TextView time_an;
    private TextView time_aus;


    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.custom_view, container, false);

        // These locals are final so the anonymous listeners below can use them.
        final TextView time_an = (TextView) v.findViewById(R.id.time_an);
        final TextView time_aus = (TextView) v.findViewById(R.id.time_aus);
        final TimePicker timePicker = (TimePicker) v.findViewById(R.id.timePicker);
        final TimePicker timePicker2 = (TimePicker) v.findViewById(R.id.timePicker2);
        Button button_save = (Button) v.findViewById(R.id.button_sichern);

        // Loading reads only the host activity's own preferences, not "TIMER1", with 08:00 and
        // 16:00 as defaults before any save.
        final SharedPreferences timer1Speicher = getActivity().getPreferences(Context.MODE_PRIVATE);

            String time_an1 = timer1Speicher.getString("Timer1_an", "08:00");
            time_an.setText(time_an1.toString());

            String time_aus1 = timer1Speicher.getString("Timer1_aus", "16:00");
            time_aus.setText(time_aus1.toString());



        timePicker.setIs24HourView(true);
        timePicker2.setIs24HourView(true);


        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Adds a leading zero below 10. For example, hour 7 and minute 5 give "07:05",
                // while 14 and 30 give "14:30".
                String hour = ((hourOfDay < 10) ? "0" : "") + hourOfDay;
                String min = ((minute < 10) ? "0" : "") + minute;
                time_an.setText(hour + ":" + min);

            }
        });

        timePicker2.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                String hour = ((hourOfDay < 10) ? "0" : "") + hourOfDay;
                String min = ((minute < 10) ? "0" : "") + minute;
                time_aus.setText(hour + ":" + min);

            }
        });

        // The label text is what gets saved, not the picker state, so an untouched label writes
        // back the value it loaded, for example 08:00.
        button_save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // saved both in the activity's own preferences and in the shared "TIMER1" file
                SharedPreferences timer1Speicher = getActivity().getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = timer1Speicher.edit();
                prefEditor.putString("Timer1_an", time_an.getText().toString());
                prefEditor.putString("Timer1_aus", time_aus.getText().toString());

                SharedPreferences timer11Speicher = getActivity().getSharedPreferences("TIMER1", Context.MODE_PRIVATE);
                SharedPreferences.Editor pref1Editor = timer11Speicher.edit();
                pref1Editor.putString("Timer1_an", time_an.getText().toString());
                pref1Editor.putString("Timer1_aus", time_aus.getText().toString());

                // Each editor is applied only after both of its keys are set, so each file
                // receives the pair in a single commit.
                prefEditor.apply();
                pref1Editor.apply();
                Toast.makeText(getActivity(), "Gespeichert", Toast.LENGTH_LONG).show();

            }
        }); // button end
        return v;
    }
}
