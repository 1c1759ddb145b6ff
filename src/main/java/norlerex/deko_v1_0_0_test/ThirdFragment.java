/*
 * Lets the user pick a switch-on and a switch-off time for timer 3 and stores both as "HH:mm"
 * strings. When the view is created, two labels are filled from the hosting activity's private
 * preferences. Moving either picker rewrites its label, and the save button copies the label texts
 * into two preference stores, so an untouched picker keeps the previously stored or default value.
 */
package norlerex.deko_v1_0_0_test;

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

public class ThirdFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    TimePicker time1;
    TimePicker time2;
    private TextView time_an;
    private TextView time_aus;
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.custom_view2, container, false);

        // Declared final so the anonymous listeners below can capture them; the picker listeners
        // write these labels and the save handler reads them.
        final TextView time_an = (TextView) v.findViewById(R.id.time_an);
        final TextView time_aus = (TextView) v.findViewById(R.id.time_aus);
        final TimePicker timePicker = (TimePicker) v.findViewById(R.id.timePicker);
        final TimePicker timePicker2 = (TimePicker) v.findViewById(R.id.timePicker2);
        Button button_save = (Button) v.findViewById(R.id.button_sichern);

        SharedPreferences timer3Speicher = getActivity().getPreferences(Context.MODE_PRIVATE);

        // Falls back to 08:00 and 16:00 when nothing was saved yet; only the labels show these
        // times, the pickers are not moved to them.
        String time_an1 = timer3Speicher.getString("Timer3_an", "08:00");
        time_an.setText(time_an1.toString());
        String time_aus1 = timer3Speicher.getString("Timer3_aus", "16:00");
        time_aus.setText(time_aus1.toString());

        // 24-hour wheels match the zero-padded HH:mm strings kept in the labels.
        timePicker.setIs24HourView(true);
        timePicker2.setIs24HourView(true);


        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Pads single digits with a zero, so hour 7 and minute 5 give "07:05" while 14 and
                // 30 give "14:30".
                String hour = ((hourOfDay < 10) ? "0" : "") + hourOfDay;
                String min = ((minute < 10) ? "0" : "") + minute;
                time_an.setText(hour + ":" + min);
            }
        });

        timePicker2.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Same padding as the first picker, written to the off-time label.
                String hour = ((hourOfDay < 10) ? "0" : "") + hourOfDay;
                String min = ((minute < 10) ? "0" : "") + minute;
                time_aus.setText(hour + ":" + min);
            }
        });

        button_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // speichert Zeit für Oberfläche und fuer Hintergrundfunktion
                SharedPreferences timer3Speicher = getActivity().getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = timer3Speicher.edit();
                prefEditor.putString("Timer3_an", time_an.getText().toString());
                prefEditor.putString("Timer3_aus", time_aus.getText().toString());

                // The same two keys also go into the named "TIMER3" file, which any Context can
                // open by name, unlike the activity-scoped preferences read on startup.
                SharedPreferences timer31Speicher = getActivity().getSharedPreferences("TIMER3",Context.MODE_PRIVATE);
                SharedPreferences.Editor pref1Editor = timer31Speicher.edit();
                pref1Editor.putString("Timer3_an", time_an.getText().toString());
                pref1Editor.putString("Timer3_aus", time_aus.getText().toString());

                // apply() updates each store in memory at once and writes to disk in the
                // background, so the toast shows without waiting.
                prefEditor.apply();
                pref1Editor.apply();
                // Ausgabe
                Toast.makeText(getActivity(), "Gespeichert", Toast.LENGTH_LONG).show();
            }
        });


        return v;
    }
}
