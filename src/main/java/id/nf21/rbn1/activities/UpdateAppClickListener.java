/*
 * Click handler that sends an ACTION_VIEW intent for a fixed update page tagged with version 3.3,
 * so whichever app handles web links opens it. If no app can handle the intent, startActivity
 * throws ActivityNotFoundException.
 */
package id.nf21.rbn1.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UpdateAppClickListener implements View.OnClickListener {

    final MainActivity mainActivity;

    UpdateAppClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.getPackageName();
        mainActivity.startActivity(
                new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://apps.cinema.example/go_update_android.php?version=3.3"))
        );
    }
}
