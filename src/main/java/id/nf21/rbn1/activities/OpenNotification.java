/*
 * Activity that routes a notification tap using the "action" and "open_id" intent extras. Action
 * "0" opens Splash and finishes; "1" requests movie detail through Retrofit; "2" requests detail
 * through a Volley POST. Separate listener and callback classes receive those replies. A modal
 * progress dialog is shown from the start, and hideProgress is package-private.
 */
package id.nf21.rbn1.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.core.base.api.ApiClient;
import app.core.base.api.ApiService;
import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.VolleySingleton;

public class OpenNotification extends AppCompatActivity {

    private String action;
    String openId;
    Context context = this;
    Bundle extras = new Bundle();
    ApiService apiService;
    /**
     * Cannot be cancelled with Back or by touching outside, so it stays up until hideProgress
     * dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * Checking isShowing first makes repeated show or hide calls harmless.
     */
    private void showProgress() {
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    final void hideProgress() {
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = ApiClient.getService();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading.....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        showProgress();

        // The action extra must be present; a null action throws at the first equals.
        action = getIntent().getStringExtra("action");
        openId = getIntent().getStringExtra("open_id");

        extras.putString("user_id", MyApplication.userId);
        extras.putString("user_email", MyApplication.userEmail);
        extras.putString("user_name", MyApplication.userName);
        extras.putString("open_id", openId);

        // The three checks are independent ifs. Any other action starts no request and leaves the
        // progress dialog showing.
        if (action.equals("0")) {
            // buka halaman utama
            Intent mainIntent = new Intent(this, Splash.class);
            startActivity(mainIntent);
            hideProgress();
            finish();
        }
        if (action.equals("1")) {
            openKid(openId);
        }

        if (action.equals("2")) {
            openComment(openId);
        }

    } // end of onCreate method

    /**
     * Builds the URL from two config values and appends the id passed through Uri.encode, so
     * characters such as & or spaces cannot break the query. The parameters travel in the query
     * string even though the method is POST.
     */
    private void openComment(final String id) {

        String configUrl = AppUtils.getConfigValue(MyApplication.apiUrlE);
        String configKey = AppUtils.getConfigValue(MyApplication.apiKeyE);

        String url = configUrl + "get_detail_kid.php?key=" + configKey + "&kid=" + Uri.encode(id);

        StringRequest request = new StringRequest(
                Request.Method.POST,
                url,
                new OpenNotificationResponseListener(this, id),
                new OpenNotificationErrorListener(this)
        );
        // Added to the shared Volley queue under a tag, with the replies going to the
        // OpenNotification listeners.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request, "generate_link_download");
    }

    /**
     * Requests movie detail with a config value, the app's signature hash and the id;
     * OpenNotificationCallback receives the reply.
     */
    private void openKid(String kid) {

        apiService.getMovieDetail(AppUtils.getConfigValue("9ZrARuztW0FtD2pJK5yWCy2UrJO27oqVXfpw5cQUT3xrZZHIVm6pxLIelpnSR+fI"),
                AppUtils.getSignatureHash(context),
                kid
        ).enqueue(new OpenNotificationCallback(this));
    }

}
