/*
 * Hides MainActivity's notice dialog. If the dontShowAgain box is ticked, it first stores "1"
 * under prefKey with a synchronous commit, so the choice is saved before the dialog hides.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class RememberChoiceClickListener implements View.OnClickListener {
    final MainActivity activity;
    final String prefKey;

    RememberChoiceClickListener(MainActivity activity, String prefKey) {
        this.activity = activity;
        this.prefKey = prefKey;
    }

    @Override
    public void onClick(View v) {
        if (activity.dontShowAgain.isChecked()) {
            activity.prefsEditor.putString(prefKey, "1");
            activity.prefsEditor.commit();
        }
        activity.notifDialog.hide();
    }
}
