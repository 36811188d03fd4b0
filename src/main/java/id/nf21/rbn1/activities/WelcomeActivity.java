/*
 * Shows the intro screen for users who are not logged in: a four-page ViewPager with four dot
 * indicators, plus buttons that open the login, registration and Facebook login screens. Users who
 * are already logged in go straight to MainActivity. Page changes flow from PageChangeListener to
 * updateIndicators, which highlights the dot of the selected page. On first open, a flag is stored
 * in shared preferences.
 */
package id.nf21.rbn1.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import id.nf21.rbn1.R;

public class WelcomeActivity extends AppCompatActivity {
    private final Activity activity = this;
    /**
     * Passed to every intro page fragment the adapter creates. It is never changed here.
     */
    private Boolean introEnabled = true;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    /**
     * The four dots are bound by WelcomeActivity_ViewBinding and must match the adapter's page
     * count of 4.
     */
    View indicator1;
    View indicator2;
    View indicator3;
    View indicator4;
    android.support.v4.view.ViewPager viewPager;



    public void btnSignIn() {
        Intent signIn = new Intent(this,ActivityLogin.class);
        startActivity(signIn);
    }

    public void btnSingUp() {
        Intent signUp = new Intent(this,RegisterActivity.class);
        startActivity(signUp);
    }

    public void btnSignFacebook() {
        Intent signIn = new Intent(this,FBLoginActivity.class);
        startActivity(signIn);
    }




    /**
     * Gives exactly one dot the ic_dot drawable and the other three ic_dot_white. Example:
     * position 2 highlights indicator3 and whitens 1, 2 and 4. Any position outside 0 to 3 leaves
     * the dots unchanged.
     */
    public void updateIndicators(int position) {

        switch (position) {
            case 0:
                indicator1.setBackground(ContextCompat.getDrawable(activity,R.drawable.ic_dot));
                indicator2.setBackground(ContextCompat.getDrawable(activity,R.drawable.ic_dot_white));
                indicator3.setBackground(ContextCompat.getDrawable(activity,R.drawable.ic_dot_white));
                indicator4.setBackground(ContextCompat.getDrawable(activity,R.drawable.ic_dot_white));
                break;

            case 1:
                indicator1.setBackground(ContextCompat.getDrawable(activity,R.drawable.ic_dot_white));
                indicator2.setBackground(ContextCompat.getDrawable(activity,R.drawable.ic_dot));
                indicator3.setBackground(ContextCompat.getDrawable(activity,R.drawable.ic_dot_white));
                indicator4.setBackground(ContextCompat.getDrawable(activity,R.drawable.ic_dot_white));
                break;

            case 2:
                indicator1.setBackground(ContextCompat.getDrawable(activity,R.drawable.ic_dot_white));
                indicator2.setBackground(ContextCompat.getDrawable(activity,R.drawable.ic_dot_white));
                indicator3.setBackground(ContextCompat.getDrawable(activity,R.drawable.ic_dot));
                indicator4.setBackground(ContextCompat.getDrawable(activity,R.drawable.ic_dot_white));
                break;

            case 3:
                indicator1.setBackground(ContextCompat.getDrawable(activity,R.drawable.ic_dot_white));
                indicator2.setBackground(ContextCompat.getDrawable(activity,R.drawable.ic_dot_white));
                indicator3.setBackground(ContextCompat.getDrawable(activity,R.drawable.ic_dot_white));
                indicator4.setBackground(ContextCompat.getDrawable(activity,R.drawable.ic_dot));
                break;
        }
    }



    /**
     * Moves the whole task to the background and then finishes this activity, so back leaves the
     * app instead of returning to an earlier screen.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);
        // Binding happens before the login check, so the views are bound even when the activity
        // immediately forwards to MainActivity.
        ButterKnife.bind(this);


        // Any nonzero loginStatus counts as logged in. This activity then finishes, so back from
        // MainActivity does not return to the intro.
        if (MyApplication.loginStatus != 0) {
            startActivity(new Intent(this,MainActivity.class));
            finish();
        } else {

            prefs = getSharedPreferences("MY_DATA_nfduasatu_reborn1", MODE_PRIVATE);
            editor = prefs.edit();

            // The pager and indicators are set up only for logged-out users. updateIndicators(0)
            // matches the pager's initial page, since selecting the first page may not raise
            // onPageSelected.
            viewPager.setAdapter(new IntroPagerAdapter(getSupportFragmentManager()));
            viewPager.addOnPageChangeListener(new PageChangeListener());
            updateIndicators(0);

            // The key defaults to "yes" when absent. The first open rewrites it to "no" and
            // commits synchronously, so later opens skip this write.
            if (prefs.getString("firts_open", "yes").equals("yes")) {
                editor.putString("firts_open", "no");
                editor.commit();
            }
        }
    }


    /**
     * Serves a fixed four pages. Each request builds a new intro page fragment from the position
     * and introEnabled.
     */
    private class IntroPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        // Member variables
        private int pageCount = 4;

        public IntroPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            return new e.a.a.b.IntroPageFragment(position, introEnabled);
        }
    }

    /**
     * Only page selection is acted on, and it keeps the indicator dots in step with the visible
     * page. Scroll callbacks are ignored.
     */
    private class PageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            updateIndicators(position);
        }

    }
}
