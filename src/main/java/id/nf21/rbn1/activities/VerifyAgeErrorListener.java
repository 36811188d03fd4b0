/*
 * Handles a failed Volley request during age verification by showing a long toast with the error's
 * message and hiding VerifyAge's progress. A null message appears as the text "null".
 */
package id.nf21.rbn1.activities;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VerifyAgeErrorListener implements Response.ErrorListener {
    final VerifyAge verifyAge;

    VerifyAgeErrorListener(VerifyAge verifyAge) {
        this.verifyAge = verifyAge;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(verifyAge.getApplicationContext(), "Opppsss... error 7 : " + error.getMessage(), Toast.LENGTH_LONG).show();
        verifyAge.hideProgress();
    }
}
