/*
 * Posts the activity's form fields and an encoded image to action_konfirmasi_bank.php: a blocking
 * progress dialog shows first, the HTTP post runs in the background, and the JSON reply is then
 * reported and the preview image cleared.
 */
package id.nf21.rbn1.activities;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class TagihanDetailUploadTask extends AsyncTask<Void, Void, String> {
  final TagihanDetailActivity activity;

  final String encodedImage;

  TagihanDetailUploadTask(TagihanDetailActivity activity, String encodedImage) {
    this.activity = activity;
    this.encodedImage = encodedImage;
  }

  protected void onPostExecute(String result) {
    super.onPostExecute(result);
    this.activity.progressDialog.dismiss();

    try {
      JSONObject json = new JSONObject(result);
      // Status "1" means success and also hides the activity's dialog; any other status shows the
      // server's error text.
      if (json.getString("status").equals("1")) {
        MyApplication.showAlert("SUCCESS!... Konfirmasi Pembayaran Kamu berhasil di kirim!",
                this.activity.context);
        this.activity.dialog.hide();
      } else {
        MyApplication.showAlert(json.getString("error"), this.activity.context);
      }
    } catch (JSONException e) {
      MyApplication.showAlert("Sepertinya ada kesalahan, silahkan laporkan ke admin, ERRORCODE611", this.activity.context);
    }

    // The preview is cleared on every outcome, success or failure.
    this.activity.buktiImage.setImageResource(android.R.color.transparent);
  }

  protected void onPreExecute() {
    super.onPreExecute();
    // Not cancelable (last argument false), so the user cannot dismiss it before onPostExecute
    // does.
    this.activity.progressDialog = ProgressDialog.show(this.activity.context,
            "Sedang mengirim konfirmasi pembayaran, harap tunggu!", "Please Wait", false, false);
  }

  /**
   * Runs off the main thread; the returned reply string is handed to onPostExecute.
   */
  protected String doInBackground(Void... params) {
    TagihanDetailActivity.HttpPoster poster = this.activity.new HttpPoster();
    HashMap<String, String> data = new HashMap<>();
    data.put("key", this.activity.apiKey);
    data.put("id_tagihan", this.activity.tagihanId);
    data.put("jumlah", this.activity.total);
    data.put("tujuan", this.activity.notes);
    data.put("image", this.encodedImage);
    data.put("powder", this.activity.token);
    return poster.postData(this.activity.baseUrl + "/action_konfirmasi_bank.php", data);
  }
}
