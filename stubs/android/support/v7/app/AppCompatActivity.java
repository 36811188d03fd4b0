// Stand-in for the Android support library's AppCompatActivity (appcompat-v7, not served here): a toolbar action bar on the platform's own.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar actionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        actionBar = toolbar == null ? null : new ActionBar(getActionBar());
    }

    public ActionBar getSupportActionBar() {
        return actionBar;
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }
}
