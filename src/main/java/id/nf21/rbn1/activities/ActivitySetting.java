/*
 * The profile settings screen. onCreate binds the views, fills name and email from MyApplication,
 * loads the avatar through Glide and syncs the notification state. Photos come from the camera
 * (request code 7) or a gallery pick (request code 8); onActivityResult decodes a Bitmap and
 * uploadPhoto sends it as Base64 JPEG through PhotoUploadTask. Profile saves and password changes
 * go out as Volley POST requests to paths under a base URL from AppUtils.getConfigValue, and each
 * first shows the shared progress dialog. The notification buttons follow
 * MyApplication.notification, while the switch and the topic subscription follow the stored
 * notification_on preference.
 */
package id.nf21.rbn1.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.SearchRecentSuggestions;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.Request;

import com.bumptech.glide.Glide;

import id.nf21.rbn1.R;
import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.ImageTransform;
import id.nf21.rbn1.utils.SearchRecentHistory;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivitySetting extends android.support.v7.app.AppCompatActivity {
	AppCompatButton btn_notif;
	AppCompatButton  btn_unnotif;
	EditText txt_name;
	EditText txt_email;
	EditText txt_old_pass;
	EditText txt_new_pass;
	ImageView l_image;
	SwitchCompat sw_notif_all;
	TextView txt_info_notif;

	/**
	 * Set by onActivityResult and read by uploadPhoto, which dereferences it, so an upload must
	 * not start before a result has set it.
	 */
	Bitmap photo;
	private Uri photoUri;
	ProgressDialog progressDialog;
	/**
	 * apiKey holds the encrypted token, while baseUrl and appKey hold config values decoded in
	 * onCreate. The save methods decode the config again into locals with the same names.
	 */
	String apiKey;
	String baseUrl ;
	String appKey;
	final Activity activity = this;
	Bundle extras = new Bundle();
	Bundle eventParams = new Bundle();
	SharedPreferences.Editor prefsEditor;
	SharedPreferences prefs;
	/**
	 * Separator flag for FormPoster.encodeParams, which resets it at the start of each encoding.
	 */
	boolean first = true;

	final  void  hideProgress() {
		if(progressDialog.isShowing())
			progressDialog.dismiss();
	}

	/**
	 * Request code 8 routes the result to the gallery branch of onActivityResult.
	 */
	final void pickImageFromGallery() {
		Intent intent  = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		startActivityForResult(Intent.createChooser(intent,"Select Picture"), 8);
	}

	/**
	 * Request code 7. Without an output URI, the camera result may carry only a small bitmap in
	 * the "data" extra, which onActivityResult also accepts.
	 */
	final  void takePhotoWithCamera() {

		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(cameraIntent, 7);
	}

	/**
	 * Fills eventParams with the user fields. syncNotificationState later sends this bundle with
	 * its events, which is why onCreate calls this first.
	 */
	private void trackSettingsScreen() {
		eventParams.putString("user_id", MyApplication.userId);
		eventParams.putString("user_name", MyApplication.userName);
		eventParams.putString("user_email", MyApplication.userEmail);
		MyApplication.defaultTracker.setScreenName("Pengaturan Profile");
		MyApplication.defaultTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

		MyApplication.logFacebookEventWithBundle("Pengaturan Profile", eventParams, activity);
		MyApplication.trackEvent("Pengaturan Profile", MyApplication.userId);

	}

	/**
	 * Defaults to on when notification_on was never stored. Either way it subscribes to or
	 * unsubscribes from the update_all_category topic and sets the switch to match.
	 */
	private void syncNotificationState() {
		boolean isOn = prefs.getBoolean("notification_on", true);

		if (isOn) {
			MyApplication.logFacebookEventWithBundle("notification_general_on", eventParams, activity);
			MyApplication.trackEvent("notification_general_on", "No Data");
			com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("update_all_category");
			sw_notif_all.setChecked(true);
			MyApplication.logMessage("subs : update_all_category");
		} else {

			MyApplication.logFacebookEventWithBundle("notification_general_off", eventParams, activity);
			MyApplication.trackEvent("notification_general_off", "No Data");
			com.google.firebase.messaging.FirebaseMessaging.getInstance().unsubscribeFromTopic("update_all_category");
			sw_notif_all.setChecked(false);
			MyApplication.logMessage("unsubs : update_all_category");
		}
	}

	private void showProgress() {
		if(!progressDialog.isShowing())
			progressDialog.show();
	}

	public  void setupToolbar() {

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle("Pengaturan Profil");
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
		}


	}




	/**
	 * The mode passed here must match the one the suggestions provider was configured with. Both
	 * the system search history and the PREF_RECENT_SEARCH preferences are cleared before the
	 * alert is shown.
	 */
	public  void btn_clear_search() {
		SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this,
				SearchRecentHistory.AUTHORITY, 1);
		suggestions.clearHistory();
		getSharedPreferences("PREF_RECENT_SEARCH", Context.MODE_PRIVATE).edit().clear().apply();
		MyApplication.showAlert("Berhasil membersihkan riwayat pencarian kamu :)", this.activity);
	}

	/**
	 * Items are added camera first, then gallery; SettingDialogClickListener receives the chosen
	 * index.
	 */
	public void btn_foto() {

		MyApplication.trackEvent("Ganti Foto", MyApplication.userId);
		List<String> items = new ArrayList<>();
		items.add("Ambil Dari Kamera...");
		items.add("Ambil Dari Galery...");


		CharSequence[] array = items.toArray(new CharSequence[items.size()]);

		android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(this);
		dialog.setTitle("Ambil Foto Dari");
		dialog.setItems(array, new SettingDialogClickListener(this));
		dialog.show();

	}

	/**
	 * btn_notif and btn_unnotif differ only in the value passed. Each stores it through
	 * MyApplication.setNotification and swaps the buttons, leaving the switch and the topic
	 * subscription unchanged.
	 */
	public  void btn_notif() {
		Boolean isOn = true;
		MyApplication.setNotification(isOn);
		updateNotificationButtons(isOn);
	}

	/**
	 * Checks email before name and returns at the first empty field, so only one error shows at a
	 * time.
	 */
	public  void btn_save1() {
		MyApplication.trackEvent("Pengaturan Umum Save", MyApplication.userId);
		if(txt_email.getText().toString().isEmpty()) {
			txt_email.setError("Please Fill out this field");
			return;
		}

		if(txt_name.getText().toString().isEmpty()) {
			txt_name.setError("Please Fill out this field");
			return;
		}

		saveGeneralSettings(txt_name.getText().toString(), txt_email.getText().toString());
	}

	/**
	 * Email must be filled even though only the old and new passwords are passed to
	 * changePassword.
	 */
	public  void btn_save2() {

		MyApplication.trackEvent("ganti Password", MyApplication.userId);
		if(txt_email.getText().toString().isEmpty()) {
			txt_email.setError("Please Fill out this field");
			return;
		}
		if(txt_old_pass.getText().toString().isEmpty()) {
			txt_old_pass.setError("Please Fill out this field");
			return;
		}
		if(txt_new_pass.getText().toString().isEmpty()) {
			txt_new_pass.setError("Please Fill out this field");
			return;
		}


		changePassword(txt_old_pass.getText().toString(), txt_new_pass.getText().toString());

	}

	public  void btn_unnotif() {
		Boolean isOn = false;
		MyApplication.setNotification(isOn);
		updateNotificationButtons(isOn);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A URI is decoded through the content resolver; otherwise the Bitmap in the "data" extra
		// is used. For example, a result with no URI and a "data" extra uploads that bitmap. A
		// null image shows an alert instead.
		if(requestCode == 7 && resultCode == RESULT_OK && data != null && (data.getData() != null || data.getExtras() != null)) {
			Uri uri = data.getData();
			try {
				photo = uri != null ? MediaStore.Images.Media.getBitmap(getContentResolver(), uri) : (Bitmap) data.getExtras().get("data");
				if(photo != null ) {
					uploadPhoto();
				} else {
					MyApplication.showAlert("Sepertinya gambar tidak valid!", activity);
				}
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(activity, "Ada kesalahan saat mengambil foto!, silahkan coba lagi", Toast.LENGTH_LONG).show();

			}
		}

		// The gallery branch needs a URI; extras alone do not qualify here, unlike the camera
		// branch.
		if(requestCode == 8 && resultCode == RESULT_OK && data != null && data.getData() != null ) {
			photoUri = data.getData();
			try {
				photo  = MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);
				if(photo != null ) {
					uploadPhoto();
				} else {
					MyApplication.showAlert("Sepertinya gambar tidak valid!", activity);
				}
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(activity, "Ada kesalahan saat mengambil foto dari galeri!, silahkan coba lagi", Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// Views are null until binding, and the lines below write to txt_email, txt_name and
		// l_image.
		ButterKnife.bind(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);

		setupToolbar();
		trackSettingsScreen();

		txt_email.setText(MyApplication.userEmail);
		txt_name.setText(MyApplication.userName);

		setImageAvatar(MyApplication.userImage);
		apiKey = MyApplication.getEncryptedToken();

		baseUrl = AppUtils.getConfigValue(MyApplication.apiUrlE) ;
		appKey = AppUtils.getConfigValue(MyApplication.apiKeyE);

		if (apiKey == null) {
			MyApplication.showAlert("Sepertinya ada kesalahan dalam menerbitkan key untuk akses api, jika ini muncul terus menerus harap laporkan ke admin", activity);
		}

		// The buttons are set from MyApplication.notification here; syncNotificationState then
		// sets the switch from the stored preference, so the two can show different states.
		updateNotificationButtons(MyApplication.notification);
		// prefs must be assigned before syncNotificationState reads it on the next lines.
		prefs = getSharedPreferences("MY_DATA_nfduasatu_reborn1", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		syncNotificationState();

	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	/**
	 * JPEG quality 20 keeps the payload small before Base64 grows it by about a third, and
	 * Base64.DEFAULT also inserts line breaks. The encoded string is handed to PhotoUploadTask and
	 * started with execute.
	 */
	public void uploadPhoto() {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		photo.compress(Bitmap.CompressFormat.JPEG, 20, byteArrayOutputStream);
		byte[] imageBytes = byteArrayOutputStream.toByteArray();
		String encodedPhoto = Base64.encodeToString(imageBytes, Base64.DEFAULT);

		new PhotoUploadTask(this, encodedPhoto).execute();
	}


	/**
	 * The locals baseUrl and apiKey shadow the fields, so this request carries the config API key,
	 * not the encrypted token. It is queued on the shared Volley queue under the tag
	 * simpan_pengaturan_umum, with SettingSaveListener and SettingErrorListener receiving the
	 * outcome.
	 */
	private void saveGeneralSettings(final String name, final String email) {

		progressDialog.setTitle("Profile");
		progressDialog.setMessage("Sedang menyimpan...");
		showProgress();

		String baseUrl = AppUtils.getConfigValue(MyApplication.apiUrlE);
		String apiKey = AppUtils.getConfigValue(MyApplication.apiKeyE);
		ActivitySettingProfileRequest request = new ActivitySettingProfileRequest(this, Request.Method.POST, baseUrl+ "action_user_setting.php", new SettingSaveListener(this, name, email), new SettingErrorListener(this), apiKey, email, name);
		VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request, "simpan_pengaturan_umum");

	}

	/**
	 * On shows btn_unnotif and hides btn_notif with matching info text; off is the reverse, so
	 * exactly one of the two buttons is visible.
	 */
	private void updateNotificationButtons(Boolean isOn) {
		if(isOn) {
			btn_unnotif.setVisibility(View.VISIBLE);
			btn_notif.setVisibility(View.GONE);
			txt_info_notif.setText("Saat ini fitur notifikasi kamu aktif, kamu akan mendapatkan notifikasi setiap ada film/drama terbaru.");

		} else {
			btn_unnotif.setVisibility(View.GONE);
			btn_notif.setVisibility(View.VISIBLE);
			txt_info_notif.setText("Saat ini status notifikasi kamu tidak aktif, jadi saat ada film/drama baru yang kami upload kamu tidak akan mendapatkan notifikas, jika ingin mendapatkan notifikasi silahkan klik tombol di bawah ini");

		}
	}

	/**
	 * Glide loads the URL asynchronously, applies ImageTransform and sets the result on l_image.
	 */
	private void setImageAvatar(String url) {
		com.bumptech.glide.DrawableTypeRequest req = Glide.with(this).load(url);
		req.transform(new ImageTransform(activity));
		req.into(l_image);
	}

	/**
	 * Same pattern as saveGeneralSettings, tagged ganti_password, with
	 * ActivitySettingPasswordResponse and ActivitySettingPasswordErrorListener handling the
	 * outcome.
	 */
	private void changePassword(String old_password, String new_password) {
		progressDialog.setTitle("Ganti Password");
		progressDialog.setMessage("Sedang Mengganti password...");
		showProgress();

		String baseUrl = AppUtils.getConfigValue(MyApplication.apiUrlE);
		String apiKey = AppUtils.getConfigValue(MyApplication.apiKeyE);
		ActivitySettingPasswordRequest request = new ActivitySettingPasswordRequest(this, Request.Method.POST, baseUrl + "action_user_change_pass.php", new ActivitySettingPasswordResponse(this), new ActivitySettingPasswordErrorListener(this), apiKey, old_password, new_password);
		VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request, "ganti_password");
	}




	/**
	 * A non-static inner class, so each instance holds the activity and shares its first field.
	 * post does blocking network I/O and must run off the main thread, where Android rejects
	 * network calls.
	 */
	public class FormPoster {
		/**
		 * Returns the body only for HTTP 200, with lines joined and line breaks dropped. Any other
		 * status or any exception gives an empty string, so a caller cannot tell a failure from an
		 * empty reply.
		 */
		public String post(String posturl, HashMap<String, String> data) {
			StringBuilder sb= new StringBuilder();
			URL url = null;
			try {
				url = new URL(posturl);

				HttpURLConnection conn;
				conn = (HttpURLConnection) url.openConnection();
				// Allows 19 seconds each for connecting and for reading.
				conn.setReadTimeout(19000);
				conn.setConnectTimeout(19000);
				conn.setRequestMethod("POST");
				conn.setDoInput(true);
				conn.setDoOutput(true);

				OutputStream os = conn.getOutputStream();
				BufferedWriter writer = new BufferedWriter(
						new OutputStreamWriter(os, "UTF-8"));
				// The body is written and the stream closed before getResponseCode, which
				// completes the request and waits for the reply.
				writer.write(encodeParams(data));
				writer.flush();
				writer.close();
				os.close();

				int responseCode=conn.getResponseCode();
				if (responseCode == HttpURLConnection.HTTP_OK) {

					BufferedReader br;
					br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
					sb = new StringBuilder();
					String response;
					while ((response = br.readLine()) != null){
						sb.append(response);
					}
					br.close();
				}
				conn.disconnect();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return sb.toString();
		}

		/**
		 * Builds key=value pairs joined by "&", with each part URL-encoded as UTF-8. For example,
		 * {name=a b, id=7} gives name=a+b&id=7 or id=7&name=a+b, since HashMap order is not fixed.
		 * An empty map gives an empty string.
		 */
		private String encodeParams(HashMap<String, String> params) throws UnsupportedEncodingException {
			StringBuilder encodeParams = new StringBuilder();
			// Reset here because first lives on the activity and keeps its value between calls.
			first = true;
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (first) first=false;
				else encodeParams.append("&");
				encodeParams.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=")
						.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			}
			return encodeParams.toString();
		}
	}


}
