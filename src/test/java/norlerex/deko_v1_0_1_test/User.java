/*
 * Acts on screens as a user would: reads a view's text, taps the single control that shows a word,
 * reports the activity a screen started, and fills and saves a settings screen. enter() ends by
 * tapping "Speichern", so tap()'s one-match rule also applies to every settings screen it is used
 * on.
 */
package norlerex.deko_v1_0_1_test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import org.robolectric.Robolectric;

/** What a user does and sees on a screen. */
final class User {

    private User() {
    }

    /**
     * The cast requires that the id names a TextView or a subclass such as EditText or Button.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the control that shows this word. */
    static void tap(Activity screen, String word) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the word, ignoring case, so a longer
        // label that contains the word also counts.
        screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // Both zero and several matches fail and report the count, so a tap never lands on an
        // arbitrary one of several controls.
        if (found.size() != 1) {
            throw new AssertionError(found.size() + " controls show " + word);
        }
        found.get(0).performClick();
    }

    static String started(Activity screen) {
        // getNextStartedActivity removes the intent it returns, so a second call after a single
        // start gives null.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Types name, address and place of slots 1, 2, ... on a settings screen and taps save. */
    static void enter(Class<? extends Activity> settings, String[]... slots) {
        Activity screen = Robolectric.buildActivity(settings).setup().get();
        int[][] fields = {{R.id.namepfl1, R.id.ippflt1, R.id.ortpflt1}, {R.id.namepfl2, R.id.ippflt2, R.id.ortpflt2},
                {R.id.namepfl3, R.id.ippflt3, R.id.ortpflt3}, {R.id.namepfl4, R.id.ippflt4, R.id.ortpflt4},
                {R.id.namepfl5, R.id.ippflt5, R.id.ortpflt5}};
        // Slots are typed in the order given, starting at slot 1; at most five slots fit the
        // fields table, and each needs three strings. Slots that are not given keep what the
        // screen loaded.
        for (int slot = 0; slot < slots.length; slot++) {
            for (int field = 0; field < 3; field++) {
                ((EditText) screen.findViewById(fields[slot][field])).setText(slots[slot][field]);
            }
        }
        tap(screen, "Speichern");
    }
}
