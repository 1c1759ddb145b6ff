/*
 * Builds a four-page ViewPager, one fragment per timer, with an up button in the action bar that
 * closes the screen.
 */
package norlerex.deko_v1_0_1_test;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Time switch screen: one page each for timers 1 to 4 (FirstFragment .. FourthFragment), which
 * save the on and off times that every lamp and pot page sends.
 */
public class Zeitschaltuhr extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zeitschaltuhr);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getCount limits positions to 0 to 3, so default stands for position 3, the
                // fourth timer.
                switch (position) {
                    case 0: return new FirstFragment();
                    case 1: return new SecondFragment();
                    case 2: return new ThirdFragment();
                    default: return new FourthFragment();
                }
            }

            @Override
            public int getCount() {
                return 4;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
        {
            // Finishing closes the screen; the item is still passed to super, whose result is
            // returned.
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
