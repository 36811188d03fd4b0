/*
 * Runs the age-verification screen. On creation it asks the backend whether the user is already
 * verified, then offers Facebook, Google and manual KTP-plus-selfie verification. The manual path
 * builds a dialog whose picker buttons launch gallery choosers; onActivityResult decodes the
 * chosen images into ktpBitmap and selfieBitmap, which uploadKtp and uploadSelfie compress to
 * JPEG, Base64-encode and hand to background tasks. The Facebook path drives the LoginButton,
 * forwards activity results to the CallbackManager while isFacebookVerify is set, and asks the
 * Graph API for the age range. One ProgressDialog is shared by every network step through
 * showProgress and hideProgress.
 */
package id.nf21.rbn1.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.widget.LoginButton;
import com.facebook.login.widget.ProfilePictureView;

import id.nf21.rbn1.R;
import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.VolleySingleton;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class VerifyAge extends AppCompatActivity {
    /**
     * These four views live in the KTP dialog, not the activity layout, so they stay null until
     * showKtpDialog runs. Each new dialog reassigns them.
     */
    ImageButton ktpButton;
    ImageButton selfieButton;
    ImageView ktpImageView;
    ImageView selfieImageView;
    /**
     * Set only by onActivityResult after a successful gallery pick. They stay null until then, and
     * the upload methods read them directly.
     */
    Bitmap ktpBitmap;
    Bitmap selfieBitmap;
    LoginButton login_button;
    LinearLayout ly_sudah;
    LinearLayout ly_verifikasi;
    ProfilePictureView profile;
    Dialog ktpDialog;
    ProgressDialog progressDialog;
    Bundle userData = new Bundle();
    Bundle extras = new Bundle();
    CallbackManager callbackManager;
    /**
     * Holds the most recently picked image, shared by both the KTP and selfie branches. It is
     * overwritten on each pick.
     */
    private Uri imageUri;
    /**
     * When true, onActivityResult also forwards results to callbackManager. It is set by
     * btn_verif_fb and cleared by showManualDialog.
     */
    private Boolean isFacebookVerify = false;
    /**
     * The two request codes must differ, because onActivityResult uses them alone to tell a KTP
     * pick (55) from a selfie pick (56).
     */
    int ktpRequestCode = 55;
    int selfieRequestCode = 56;

    Context context = this;

    /**
     * This flag lives on the activity but is used only by HttpPoster.encodeParams, which resets it
     * at the start of each encoding.
     */
    boolean isFirstParam = true;
    /**
     * Both values are read from configuration in onCreate, before checkVerifyStatus builds its URL
     * from them.
     */
    String apiKey;
    String baseUrl;

    /**
     * Opens a chooser so the user can pick the KTP photo from the gallery. The result
     * is returned to this activity in onActivityResult().
     */
    final void openKtpChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser result comes back to onActivityResult tagged with ktpRequestCode, which
        // routes it to the KTP branch.
        startActivityForResult(Intent.createChooser(intent, "Pilih Foto KTP kamu"), ktpRequestCode);
    }

    /**
     * Opens a chooser so the user can pick the selfie photo from the gallery. The result
     * is returned to this activity in onActivityResult().
     */
    final void openSelfieChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Tagged with selfieRequestCode, so onActivityResult routes the result to the selfie
        // branch.
        startActivityForResult(Intent.createChooser(intent, "Pilih Foto Selfi kamu"), selfieRequestCode);
    }

    /**
     * Reports the screen view and an event to the analytics trackers. The Facebook event carries
     * userData, so fillUserData must already have filled it.
     */
    private void trackScreen() {
        MyApplication.defaultTracker.setScreenName("Verify Age");
        MyApplication.defaultTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        MyApplication.logFacebookEventWithBundle("Verify Age", userData, context);
        MyApplication.trackEvent("Verify Age","18+");
    }

    private void checkVerifyStatus() {
        // Parameters travel in the query string even though the request is a POST. Example: with
        // key K and user id 7, the URL ends in "verify_age_cek.php?&key=K&user_id=7".
        String url = baseUrl + "verify_age_cek.php?&key=" + apiKey +"&user_id="+MyApplication.userId;

        progressDialog.setMessage("Loading....");
        showProgress();
        // The progress dialog is shown before sending. Success and failure go to the two listener
        // objects, which receive this activity.
        StringRequest sr = new StringRequest(Request.Method.POST,
                url, new VerifyAgeResponseListener(this),
                new VerifyAgeErrorListener(this));

        // Adding request to request queue
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(sr, "is_sudah_verif");
    }


    /**
     * Builds and shows the manual-verification dialog at full screen width and content height. It
     * wires its submit, sample-info, close and the two picker buttons to listener objects that
     * receive this activity.
     */
    private void showKtpDialog() {
        ktpDialog = new Dialog(context);
        ktpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ktpDialog.setContentView(R.layout.dialog_ktp);
        ktpDialog.setCancelable(true);
        // The current window attributes are copied first, so only width and height change from the
        // dialog's defaults.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(ktpDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        AppCompatButton bt_kirim = (AppCompatButton) ktpDialog.findViewById(R.id.bt_kirim);
        TextView txt_info = (TextView) ktpDialog.findViewById(R.id.txt_info);

        // These picker buttons and preview image views are stored in fields so that
        // onActivityResult can later show the picked image and hide the matching button.
        ktpButton = (ImageButton) ktpDialog.findViewById(R.id.imb_ktp);
        selfieButton = (ImageButton) ktpDialog.findViewById(R.id.imb_selfi);

        ktpImageView = (ImageView) ktpDialog.findViewById(R.id.img_bukti_ktp);
        selfieImageView = (ImageView) ktpDialog.findViewById(R.id.img_bukti_selfi);

        ImageButton btn_close = (ImageButton) ktpDialog.findViewById(R.id.bt_close);

        bt_kirim.setOnClickListener(new VerifyAgeSubmitListener(this));
        txt_info.setOnClickListener(new VerifyAgeSampleClickListener(this));
        btn_close.setOnClickListener(new VerifyAgeHideClickListener(this));

        ktpButton.setOnClickListener(new VerifyAgeKtpClickListener(this));
        selfieButton.setOnClickListener(new VerifyAgeSelfieClickListener(this));

        ktpDialog.show();
        // The size attributes are applied after show(), once the dialog window is displayed.
        ktpDialog.getWindow().setAttributes(lp);
    }

    /**
     * Checks isShowing so that calling this when nothing is shown does nothing. showProgress
     * applies the same guard the other way, so repeated calls never stack dialogs.
     */
    final void hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * When a Facebook token already exists, the profile is requested right away without a login
     * round-trip. In every case a fresh CallbackManager is created and registered on login_button,
     * replacing any earlier one.
     */
    private void registerFacebookCallback() {
        if (AccessToken.getCurrentAccessToken() != null) {
            //already logged in
            requestFacebookProfile(AccessToken.getCurrentAccessToken());
        }
        callbackManager = CallbackManager.Factory.create();
        login_button.registerCallback(callbackManager, new VerifyAgeFacebookCallback(this));

    }

    final void showProgress() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Sets the progress message and shows it. It requests public_profile, email and user_age_range
     * on the login button, and simulates a tap on it only when no access token exists. It then
     * registers the callback.
     */
    private void verifyWithFacebook() {
        progressDialog.setMessage("Memverifikasi Melalui Facebook....");
        showProgress();

        callbackManager = CallbackManager.Factory.create();
        // The read permissions must be set on the button before its login flow starts, which the
        // performClick below may trigger.
        login_button.setReadPermissions(Arrays.asList("public_profile", "email", "user_age_range"));
        if (AccessToken.getCurrentAccessToken() == null) {
            login_button.performClick();
        }

        registerFacebookCallback();
    }


    /**
     * Shows a non-cancelable confirmation dialog about browser-based Google verification. The Yes
     * and No answers go to the two dialog listener objects.
     */
    private void showGoogleDialog() {
        android.support.v7.app.AlertDialog.Builder builder;
        builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("Harap Baca!!");
        builder.setMessage("Verifikasi usia menggunakan akun google akan di arahkan ke browser, dan kami sarankan gunakan browser google chrome agar proses login ke akun google kamu lebih mudah.. jika kamu setuju kami akan mengarahkan kamu ke halaman login google dan kami akan memverifikasi usia kamu melalui akun google kamu.. jika kamu setuju klik yes....");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new VerifyAgeDialogListener(this));
        builder.setNegativeButton("No", new VerifyAgeDialogCancelListener(this));
        builder.show();
    }


    /**
     * Clears isFacebookVerify so that later gallery results are not forwarded to the Facebook
     * CallbackManager, then opens the KTP dialog.
     */
    private void showManualDialog() {
        isFacebookVerify = false;
        showKtpDialog();
    }

    /**
     * Requires selfieBitmap to be set by an earlier successful pick. It compresses the bitmap as
     * JPEG at quality 100 and Base64-encodes the bytes; DEFAULT mode wraps lines. The string is
     * then handed to SelfieUploadTask, which runs in the background.
     */
    public void uploadSelfie() {
        MyApplication.trackEvent("Verify Use KTP",MyApplication.userId);
        // Convert bitmap to byte array
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        selfieBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imgByte = baos.toByteArray();

        String imgString = Base64.encodeToString(imgByte, Base64.DEFAULT);
        // Upload the encoded selfie in the background
        new SelfieUploadTask(this, imgString).execute();
    }

    public void bt_close() {
        finish();
    }

    /**
     * The flag must be set before verifyWithFacebook so that onActivityResult forwards the login
     * result to the CallbackManager.
     */
    public void btn_verif_fb() {
        isFacebookVerify = true;
        verifyWithFacebook();
    }

    public void btn_verif_google() {
        showGoogleDialog();
    }


    public void btn_verif_manual() {
        showManualDialog();
    }

    /**
     * Copies the user's id, name and email from MyApplication into userData, which trackScreen
     * then sends with its Facebook event.
     */
    public void fillUserData() {
        String email = MyApplication.userEmail;
        String name = MyApplication.userName;

        userData.putString("user_id", MyApplication.userId);
        userData.putString("user_name", name);
        userData.putString("user_email", email);

    }

    /**
     * Two independent steps run here. First, the Facebook CallbackManager gets every result while
     * isFacebookVerify is set. Second, the request code picks the KTP or selfie branch. A
     * cancelled pick, null data or a null URI leaves everything unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFacebookVerify) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

        // ktpImageView and ktpButton are set only by showKtpDialog, so this branch assumes the
        // dialog was built before the chooser opened.
        if (requestCode == ktpRequestCode) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {

                if (data != null) {
                    if(data.getData() != null){
                        imageUri = data.getData();

                        try {
                            // Decodes the full-size image from the content URI. If it cannot be
                            // read, an IOException is thrown and handled below.
                            ktpBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                            ktpImageView.setImageBitmap(ktpBitmap);

                            ktpImageView.setVisibility(View.VISIBLE);
                            // On success the preview replaces the picker button. The button is
                            // gone, so this dialog cannot pick again.
                            ktpButton.setVisibility(View.GONE);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // On failure the preview is hidden and a toast asks the user to retry.
                            // The picker button keeps whatever visibility it had.
                            ktpImageView.setVisibility(View.GONE);
                            Toast.makeText(context, "Ada kesalahan saat mengambil foto dari galeri!, silahkan coba lagi", Toast.LENGTH_LONG).show();
                        }

                    }
                }
            }
        }

        // Mirrors the KTP branch for the selfie, using selfieImageView and selfieButton from the
        // same dialog.
        if (requestCode == selfieRequestCode) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {

                if (data != null) {
                    if(data.getData() != null){
                        imageUri = data.getData();

                        try {
                            selfieBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                            selfieImageView.setImageBitmap(selfieBitmap);

                            selfieImageView.setVisibility(View.VISIBLE);
                            selfieButton.setVisibility(View.GONE);
                        } catch (IOException e) {
                            e.printStackTrace();
                            selfieImageView.setVisibility(View.GONE);
                            Toast.makeText(context, "Ada kesalahan saat mengambil foto dari galeri!, silahkan coba lagi", Toast.LENGTH_LONG).show();
                        }

                    }
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Both values are needed before checkVerifyStatus, which builds its URL from them.
        baseUrl =  AppUtils.getConfigValue(MyApplication.apiUrlE);
        apiKey =  AppUtils.getConfigValue(MyApplication.apiKeyE);
        // The Facebook SDK is initialized before inflating the layout that contains the
        // LoginButton and ProfilePictureView.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.verifyage);

        // Binds login_button, the two layouts, the profile picture and the four buttons through
        // VerifyAge_ViewBinding.
        ButterKnife.bind(this);


        // The progress dialog is created before checkVerifyStatus, because that method shows it
        // immediately.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);


        checkVerifyStatus();
        // Must run before trackScreen, which sends userData to the Facebook logger.
        fillUserData();
        trackScreen();
    }

    /**
     * Requires ktpBitmap from an earlier successful pick. It applies the same JPEG quality-100 and
     * Base64 DEFAULT encoding as uploadSelfie, under the same analytics event name, and passes the
     * result to KtpUploadTask.
     */
    public void uploadKtp() {
        MyApplication.trackEvent("Verify Use KTP",MyApplication.userId);
        // Convert bitmap to byte array
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ktpBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imgByte = baos.toByteArray();

        String imgString = Base64.encodeToString(imgByte, Base64.DEFAULT);
        // Upload the encoded KTP photo in the background
        new KtpUploadTask(this, imgString).execute();
    }
    /**
     * Sends an asynchronous Graph API "me" request for id, name, email and age_range. The response
     * is delivered to FbAgeRangeCallback with this activity.
     */
    final void requestFacebookProfile(AccessToken currentAccessToken) {
        GraphRequest request = GraphRequest.newMeRequest(
                currentAccessToken,
                new FbAgeRangeCallback(this)
        );
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email,age_range");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * A blocking form-POST helper. It must run off the main thread, since it performs network I/O
     * synchronously.
     */
    public class HttpPoster {

        /**
         * Writes the params as a UTF-8 URL-encoded body and returns the response body only for
         * HTTP 200. Any other status, or any exception including encoding failures, yields
         * whatever was collected so far, normally "". It never returns null.
         */
        public String post(String url, HashMap<String, String> params) {
            URL u;
            HttpURLConnection conn;
            StringBuilder sb = new StringBuilder();
            try {
                u = new URL(url);
                conn = (HttpURLConnection) u.openConnection();

                // The read and connect timeouts are each 19000 ms, so a stalled server can block
                // the caller for up to about 19 s per phase.
                conn.setReadTimeout(19000);
                conn.setConnectTimeout(19000);
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                // The body is fully written and the stream closed before getResponseCode, which
                // sends the request and waits for the reply.
                writer.write(encodeParams(params));
                writer.flush();
                writer.close();
                os.close();

                int responseCode = conn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    String line;
                    BufferedReader br = new BufferedReader(
                            new InputStreamReader(conn.getInputStream()));
                    // Lines are concatenated with no separator. For example, a body of "ok\n1" is
                    // returned as "ok1".
                    sb = new StringBuilder();
                    while ((line = br.readLine()) != null)
                        sb.append(line);
                    br.close();
                }
                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return sb.toString();
        }

        /**
         * Joins the pairs as key=value with "&" between them, each side encoded with URLEncoder in
         * UTF-8. Example: {user_id=7, name=a b} gives "user_id=7&name=a+b", in HashMap iteration
         * order, which is unspecified. A null key or value makes URLEncoder throw.
         */
        private String encodeParams(HashMap<String, String> params) throws UnsupportedEncodingException {
            StringBuilder result = new StringBuilder();
            // The reset is needed because the flag is an activity field that keeps its value from
            // the previous call.
            isFirstParam = true;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (isFirstParam) isFirstParam = false;
                else result.append("&");
                result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                result.append("=");
                result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return result.toString();
        }
    }
}
