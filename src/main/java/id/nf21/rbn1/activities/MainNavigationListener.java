/*
 * Handles taps on the main drawer menu by testing the menu id against a run of separate if blocks,
 * not else-if, so every block is checked on each tap. A match starts a screen, opens a web page,
 * or calls a MainActivity method. Every category entry starts CategoryMovies with two extras,
 * category_name and category_label. After the checks the drawer closes and true is returned,
 * whether or not any id matched.
 */
package id.nf21.rbn1.activities;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import id.nf21.rbn1.R;
import id.nf21.rbn1.utils.AppUtils;

class MainNavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    final MainActivity mainActivity;

    MainNavigationListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        // Handle navigation view item clicks here.
        int id = menuItem.getItemId();
        // Logout clears the stored user, opens the welcome screen and finishes the main activity,
        // so Back does not lead back into it. The later checks still run afterwards.
        if (id == R.id.nav_logout) {

            // logout langsung
            MyApplication.clearUser();
            Intent in = new Intent(mainActivity.context, WelcomexActivity.class);
            mainActivity.startActivity(in);
            mainActivity.finish();
        }
        if (id == R.id.nav_film_terbaru) {
            Intent in = new Intent(mainActivity.context, NewMovies.class);
            mainActivity.startActivity(in);
        }

        // nav_genre is matched again further down, where a log line is written. Both blocks run
        // for the same tap.
        if (id == R.id.nav_genre) {
            Intent in = new Intent(mainActivity.context, ListGenre.class);
            mainActivity.startActivity(in);
        }

        if (id == R.id.nav_populer) {
            Intent in = new Intent(mainActivity.context, PopulerMovies.class);
            mainActivity.startActivity(in);
        }


        // Each category entry passes CategoryMovies a category_name, here West Movie, and an
        // Indonesian caption as category_label, here Film Barat.
        if (id == R.id.nav_barat) {
            Intent in = new Intent(mainActivity.context, CategoryMovies.class);
            in.putExtra("category_name", "West Movie");
            in.putExtra("category_label", "Film Barat");
            mainActivity.startActivity(in);
        }

        if (id == R.id.nav_indonesia) {
            Intent in = new Intent(mainActivity.context, CategoryMovies.class);
            in.putExtra("category_name", "Indonesia");
            in.putExtra("category_label", "Film Indonesia");
            mainActivity.startActivity(in);
        }



        // Live chat is handled by MainActivity itself and not by starting an activity from here.
        if(id == R.id.nav_chat){
            mainActivity.openLiveChat();
        }


        if (id == R.id.nav_china) {
            Intent in = new Intent(mainActivity.context, CategoryMovies.class);
            in.putExtra("category_name", "Chinese Movie");
            in.putExtra("category_label", "Film China");
            mainActivity.startActivity(in);
        }


        if (id == R.id.nav_jepang) {
            Intent in = new Intent(mainActivity.context, CategoryMovies.class);
            in.putExtra("category_name", "Japanese Movie");
            in.putExtra("category_label", "Film Jepang");
            mainActivity.startActivity(in);
        }


        if (id == R.id.nav_thailand) {
            Intent in = new Intent(mainActivity.context, CategoryMovies.class);
            in.putExtra("category_name", "Thailand Movie");
            in.putExtra("category_label", "Film Thailand");
            mainActivity.startActivity(in);
        }


        if (id == R.id.nav_korea) {
            Intent in = new Intent(mainActivity.context, CategoryMovies.class);
            in.putExtra("category_name", "Korean Movie");
            in.putExtra("category_label", "Film Korea");
            mainActivity.startActivity(in);
        }

        if (id == R.id.nav_india) {
            Intent in = new Intent(mainActivity.context, CategoryMovies.class);
            in.putExtra("category_name", "India Movie");
            in.putExtra("category_label", "Film India");
            mainActivity.startActivity(in);
        }

        if (id == R.id.nav_aksi) {
            Intent in = new Intent(mainActivity.context, CategoryMovies.class);
            in.putExtra("category_name", "Action");
            in.putExtra("category_label", "Film Aksi");
            mainActivity.startActivity(in);
        }


        if (id == R.id.nav_komedi) {
            Intent in = new Intent(mainActivity.context, CategoryMovies.class);
            in.putExtra("category_name", "Comedy");
            in.putExtra("category_label", "Film Komedi");
            mainActivity.startActivity(in);
        }


        if (id == R.id.nav_romantis) {
            Intent in = new Intent(mainActivity.context, CategoryMovies.class);
            in.putExtra("category_name", "Romance");
            in.putExtra("category_label", "Film Romantis");
            mainActivity.startActivity(in);
        }


        if (id == R.id.nav_horror) {
            Intent in = new Intent(mainActivity.context, CategoryMovies.class);
            in.putExtra("category_name", "Horror");
            in.putExtra("category_label", "Film Horror");
            mainActivity.startActivity(in);
        }

        // The 18+ category is started the same way as the others, and this listener runs no age
        // check first.
        if (id == R.id.nav_plus) {
            Intent in = new Intent(mainActivity.context, CategoryMovies.class);
            in.putExtra("category_name", "18+");
            in.putExtra("category_label", "Film 18+");
            mainActivity.startActivity(in);
        }


        // This is the second match for nav_genre. It runs after ListGenre has been started above
        // and only writes a log message.
        if (id == R.id.nav_genre) {
            MyApplication.logMessage("Tampilkan semua genre");
        }
        if (id == R.id.nav_favorit) {
            Intent in = new Intent(mainActivity.context, FavoriteMovies.class);
            mainActivity.startActivity(in);
        }


        // Help opens through AppUtils.openInBrowser with a fixed help address and the title Pusat
        // Bantuan.
        if (id == R.id.nav_help) {
            AppUtils.openInBrowser("http://apps.cinema.example/static/help.php?versi=3.3", "Pusat Bantuan", mainActivity.context);
        }
        if (id == R.id.nav_premium) {


            // When premiumNative is set, the in-app UpgradePremium screen opens and the tap is
            // logged to Facebook and the event tracker. Otherwise the choice goes to
            // AppUtils.openPremiumUpgrade, and no event is logged here.
            if (MyApplication.premiumNative) {
                Intent in = new Intent(mainActivity.context, UpgradePremium.class);
                mainActivity.startActivity(in);
                MyApplication.logFacebookEventWithBundle("Upgrade Premium From Menu", mainActivity.extraBundle, mainActivity.context);
                MyApplication.trackEvent("Upgrade Premium From Menu", "Mainactivity");
            } else {
                AppUtils.openPremiumUpgrade(mainActivity.context, "Upgrade Premium");
            }
        }

        if (id == R.id.nav_perpanjang) {
            // Renewal always goes through openPremiumUpgrade, after the same two analytics calls
            // that the native upgrade makes.
            MyApplication.logFacebookEventWithBundle("Perpanjang Premium From Menu", mainActivity.extraBundle, mainActivity.context);
            MyApplication.trackEvent("Perpanjang Premium From Menu", "Mainactivity");
            AppUtils.openPremiumUpgrade(mainActivity.context, "Perpanjang Premium");
        }
        if (id == R.id.nav_settings) {
            Intent in = new Intent(mainActivity.context, ActivitySetting.class);
            mainActivity.startActivity(in);
        }
        if (id == R.id.nav_tagihan) {

            // The base address comes from the config value at MyApplication.apiUrlE. It must end
            // with a slash, because the page path is appended directly: a base ending in /api/
            // gives /api/webview/list-tagihan.php.
            String web = AppUtils.getConfigValue(MyApplication.apiUrlE);
            if (MyApplication.premiumNative) {
                Intent in = new Intent(mainActivity.context, TagihanActivity.class);
                mainActivity.startActivity(in);
            } else {
                AppUtils.openInBrowser(web + "webview/list-tagihan.php", "Tagihan premium", mainActivity.context);
            }

        }
        if (id == R.id.nav_about) {
            mainActivity.showAboutDialog();
        }
        if (id == R.id.nav_request) {
            // The same config base is used, with webview/request_film.php appended.
            String web = AppUtils.getConfigValue(MyApplication.apiUrlE);
            AppUtils.openInBrowser(web + "webview/request_film.php", "Request film", mainActivity.context);
        }

        // This runs for every item, including those that start another activity, so the drawer is
        // already shut when the user returns.
        mainActivity.drawerLayout.closeDrawers();
        // Returning true tells NavigationView to show the tapped item as selected.
        return true;
    }
}
