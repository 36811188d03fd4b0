/*
 * Reads the Facebook Graph profile returned during age verification and acts on age_range.min. A
 * value of 18 or more stores age "1", reports to the server through
 * MyApplication.sendVolleyRequest and finishes VerifyAge. A lower value stores "2" and keeps the
 * screen open. Any JSON error shows a fixed alert instead.
 */
package id.nf21.rbn1.activities;

import android.util.Log;
import android.widget.Toast;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

class FbAgeRangeCallback implements GraphRequest.GraphJSONObjectCallback {
    final VerifyAge verifyAge;

    FbAgeRangeCallback(VerifyAge verifyAge) {
        this.verifyAge = verifyAge;
    }

    @Override
    public void onCompleted(JSONObject me, GraphResponse response) {
        Log.v("LoginActivity", response.toString());

        verifyAge.hideProgress();

        // Only checks for an email; a missing one is logged and verification goes on.
        try {
            // the value itself is not used
            me.getString("email");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            verifyAge.hideProgress();

            // getJSONObject throws JSONException when age_range is absent, which sends control to
            // the alert below.
            JSONObject age_range = me.getJSONObject("age_range");
            int min = age_range.getInt("min");

            // Example: min 21 passes, while min 13 stays on the screen with age "2".
            if (min >= 18) {
                Toast.makeText(verifyAge.getApplicationContext(),
                        "Verifikasi Usia Sukses :) , Kamu sekarang sudah bisa menonton film/drama yang mengandung konten 18+, jika masih belum bisa silahkan buka ulang aplikasi NF21 kamu",
                        Toast.LENGTH_LONG).show();

                MyApplication.setUserAge("1");

                MyApplication.sendVolleyRequest(verifyAge.baseUrl + "verif_age_fb.php?key=" + verifyAge.apiKey + "&user_id=" + MyApplication.userId + "&powder=" + MyApplication.getEncryptedToken() + "&token=" + MyApplication.userToken, verifyAge.context);

                verifyAge.finish();

            } else {
                Toast.makeText(verifyAge.getApplicationContext(), "Maaf saat ini Usia kamu masih di bawah 18 tahun, jadi kamu belum boleh untuk menonton film/drama ini :)", Toast.LENGTH_LONG).show();
                MyApplication.setUserAge("2");
            }


        } catch (JSONException e) {
            verifyAge.hideProgress();
            MyApplication.showAlert("Maaf sepertinya sistem verifikasi kami sedang di tangguhkan oleh pihak facebook, silahkan gunakan metode verifikasi lainya, kami mohon maaf atas ketidaknyamanan ini", verifyAge.context);
            e.printStackTrace();
        }

    }
}
