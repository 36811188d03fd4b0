/*
 * Uploads the selfie image for manual age verification on a background thread. onPreExecute shows
 * a non-cancelable progress dialog. doInBackground posts the key, user id, encoded image and
 * encrypted token through VerifyAge.HttpPoster. onPostExecute hides the progress and parses the
 * JSON reply: status "1" shows a confirmation, hides ktpDialog and shows ly_sudah in place of
 * ly_verifikasi, and any other status shows the server's error text.
 */
package id.nf21.rbn1.activities;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class SelfieUploadTask extends AsyncTask<Void, Void, String> {
    final VerifyAge verifyAge;
    final String encodedImage;

    SelfieUploadTask(VerifyAge verifyAge, String encodedImage) {
        this.verifyAge = verifyAge;
        this.encodedImage = encodedImage;
    }

    @Override
    protected void onPostExecute(String myResult) {
        super.onPostExecute(myResult);

        verifyAge.hideProgress();

        try {

            // Invalid JSON, or a missing status or error key, throws JSONException and shows the
            // fixed alert below.
            JSONObject json_response = new JSONObject(myResult);
            String api_status = json_response.getString("status");

            if (api_status.equals("1")) {

                MyApplication.showAlert("SUCCESS!... Biasanya proses review usia secara manual memakan waktu 1 - 24jam, jadi mohon bersabar ya :)", verifyAge.context);
                // hide keeps the dialog instance for reuse, unlike dismiss.
                verifyAge.ktpDialog.hide();

                verifyAge.ly_sudah.setVisibility(View.VISIBLE);
                verifyAge.ly_verifikasi.setVisibility(View.GONE);

            } else {

                MyApplication.showAlert(json_response.getString("error"), verifyAge.context);

            }


        } catch (JSONException e) {

            MyApplication.showAlert("Sepertinya ada kesalahan saat meng-upload foto ktp kamu, silahkan laporkan ke admin, ERRORCODE611", verifyAge.context);

        }


    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        verifyAge.progressDialog = ProgressDialog.show(verifyAge.context, "Sedang mengupload foto selfi kamu, harap tunggu!", "", false, false);
        verifyAge.showProgress();
    }

    @Override
    protected String doInBackground(Void... params) {

        VerifyAge.HttpPoster mHttpPoster = verifyAge.new HttpPoster();

        HashMap<String, String> httpParams = new HashMap<>();
        httpParams.put("key", verifyAge.apiKey);
        httpParams.put("user_id", MyApplication.userId);
        httpParams.put("image", encodedImage);
        // These are the same fields as the identity-card upload; only the endpoint and the image
        // value differ.
        httpParams.put("powder", MyApplication.getEncryptedToken());

        return mHttpPoster.post(verifyAge.baseUrl + "/verify_age_selfi.php", httpParams);
    }
}
