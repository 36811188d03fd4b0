/*
 * Volley response handler for the age-verification status. It parses the JSON body, switches the
 * visibility of VerifyAge's ly_sudah and ly_verifikasi layouts, and hides progress. Status "1"
 * shows exactly one layout, chosen by the "sudah" field. Any other status, or a parse error, hides
 * both layouts and shows the error in a toast.
 */
package id.nf21.rbn1.activities;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class VerifyAgeResponseListener implements Response.Listener<String> {

    final VerifyAge verifyAge;

    VerifyAgeResponseListener(VerifyAge verifyAge) {
        this.verifyAge = verifyAge;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jObj = new JSONObject(response);
            if (jObj.getString("status").equals("1")) {

                // Only the exact string "1" shows ly_sudah; any other value, such as "0", shows
                // the verification layout.
                if (jObj.getString("sudah").equals("1")) {
                    verifyAge.ly_sudah.setVisibility(View.VISIBLE);
                    verifyAge.ly_verifikasi.setVisibility(View.GONE);
                } else {
                    verifyAge.ly_sudah.setVisibility(View.GONE);
                    verifyAge.ly_verifikasi.setVisibility(View.VISIBLE);
                }
                verifyAge.hideProgress();
            } else {
                verifyAge.ly_sudah.setVisibility(View.GONE);
                verifyAge.ly_verifikasi.setVisibility(View.GONE);
                Toast.makeText(verifyAge.getApplicationContext(), "Opppsss... " + jObj.getString("error") + "", Toast.LENGTH_LONG).show();
                verifyAge.hideProgress();
            }

        } catch (JSONException e) {
            // Missing keys also land here, because getString throws JSONException for an absent
            // field.
            e.printStackTrace();
            Toast.makeText(verifyAge.getApplicationContext(), "Opppsss... error 6 " + e + "", Toast.LENGTH_LONG).show();
            verifyAge.ly_sudah.setVisibility(View.GONE);
            verifyAge.ly_verifikasi.setVisibility(View.GONE);
            verifyAge.hideProgress();
        }
    }
}
