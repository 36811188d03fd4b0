/*
 * A screen where a logged-in user picks a payment method and a billing cycle, then asks the server
 * to create a premium invoice. onCreate binds the views, checks the user, reads the server base
 * URL and key from config, and sends a POST for payment-method status. A method click stores a
 * method code, swaps the method list for the duration panel and fetches the price list. bt_premium
 * then sends the stored method and cycle in a second POST. The classes that handle the responses
 * live outside this file, and the shared progress dialog covers each request.
 */
package id.nf21.rbn1.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import id.nf21.rbn1.R;
import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

public class UpgradePremium
    extends AppCompatActivity {
    /**
     * Read from config in onCreate and sent as the key query parameter on every request this
     * screen makes.
     */
    private String apiKey;
    private String baseUrl;
    AppCompatButton bt_batal;
    AppCompatButton bt_keunggulan_premium;
    AppCompatButton bt_premium;
    Bundle extras = new Bundle();
    Spinner daftar_harga;
    /**
     * The value "not" means no billing cycle is chosen yet. While it holds that value, bt_premium
     * refuses to create an invoice. Otherwise it is sent as the siklus parameter.
     */
    String cycle = "not";
    /**
     * Created in onCreate. showLoading and dismissLoading dereference it without a null check, so
     * they must not run before onCreate.
     */
    ProgressDialog progressDialog;
    private String userId;
    ImageView gambarMetode1;
    ImageView gambarMetode2;
    ImageView gambarMetode3;
    ImageView gambarMetode4;
    ImageView gambarMetode5;
    ImageView gambarMetode6;
    String imageAlfamart = "https://waralabakan.com/media/k2/items/cache/3bd6583af5a14653b7b54db2c9fe7f3e_XL.jpg";
    String imageBank = "http://media.example/images/pembayaran/bank.jpg";
    String imageGooglePlay = "http://media.example/images/pembayaran/gp.jpg";
    String imageGopay = "http://media.example/images/pembayaran/gopay2.jpg";
    String imageOvo = "https://apprecs.org/gp/images/app-icons/300/4f/ovo.id.jpg";
    String imagePulsa = "http://media.example/images/pembayaran/tfpulsa.jpg";
    LinearLayout loading;
    LinearLayout ly_metode;
    LinearLayout ly_durasi;
    CardView metode1;
    CardView metode2;
    CardView metode3;
    /**
     * The same object as this. It serves as the Context for alerts, intents and event logging.
     */
    final Activity activity = this;
    /**
     * Item list for the price spinner. The ArrayAdapter built in setupPriceSpinner wraps this list
     * object directly.
     */
    final List<String> priceLabels = new ArrayList<>();
    final List<String> priceValues = new ArrayList<>();
    /**
     * Each payment-method flag starts true, so a method stays selectable unless something sets its
     * flag to false before the click.
     */
    Boolean googlePlayEnabled = Boolean.valueOf(true);
    Boolean bankEnabled = Boolean.valueOf(true);
    Boolean pulsaEnabled = Boolean.valueOf(true);
    Boolean gopayEnabled = Boolean.valueOf(true);
    Boolean ovoEnabled = Boolean.valueOf(true);
    /**
     * Holds "0" until a method click sets a code from "1" to "6". It is sent as the metode
     * parameter to both the price-list request and the invoice request.
     */
    private String paymentMethod = "0";
    /**
     * Default text for the premium button. onCreate replaces it with the text_nya intent extra
     * when one is present.
     */
    String title = "Upgrade Premium";

    /**
     * Sends a screen view to the Analytics tracker and logs the same screen as events. The
     * Facebook event carries the extras bundle, so loadUserData must fill that bundle first.
     */
    private void trackScreenView() {
        MyApplication.defaultTracker.setScreenName("Upgrade Premium");
        MyApplication.defaultTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        MyApplication.logFacebookEventWithBundle("Upgrade Premium", this.extras, this);
        MyApplication.trackEvent("Upgrade Premium", MyApplication.userId);
    }

    /**
     * Asks whether to retry loading the price list. What each button does is left to the two
     * listener classes passed in here.
     */
    final void showLoadError() {
        AlertDialog.Builder errDialog = new AlertDialog.Builder(this);
        errDialog.setTitle("Error");
        errDialog.setMessage("Ada kesalahan saat memuat daftar harga, apakah kamu ingin mencoba lagi??");
        errDialog.setNegativeButton("No", new UpgradeDialogClickListener(this));
        errDialog.setPositiveButton("Yes", new UpgradePremiumPlansRetryListener(this));
        errDialog.show();
    }

    /**
     * The guard makes this a no-op when the dialog is already hidden, so it can be called more
     * than once.
     */
    final void dismissLoading() {
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * POSTs with every parameter in the query string, for example baseUrl +
     * "payment_method_status.php?key=K&user_id=U". The request goes to the shared Volley queue
     * under the tag "load_metode". PaymentMethodsListener handles the reply.
     */
    private void loadPaymentMethods() {
        StringRequest request = new StringRequest(Request.Method.POST, this.baseUrl + "payment_method_status.php?key=" + this.apiKey + "&user_id=" +
                MyApplication.userId, new PaymentMethodsListener(this),
            new PaymentMethodsErrorListener(this));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request, "load_metode");
    }

    /**
     * The dialog is made non-cancelable so the user cannot dismiss it while prices load. With
     * method "4" the URL ends in "get_harga.php?key=K&metode=4".
     */
    final void fetchPriceList() {
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Sedang Mengambil daftar harga....");
        showLoading();
        StringRequest request = new StringRequest(Request.Method.POST, this.baseUrl + "get_harga.php?key=" + this.apiKey + "&metode=" + this.paymentMethod, new UpgradePremiumPlansListener(this), new UpgradePremiumPlansErrorListener(this));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request, "get_episodes");
    }

    /**
     * Logs the invoice event before the request goes out, so the event is recorded even if the
     * request fails. Unlike the price fetch, this dialog can be cancelled. The URL carries metode,
     * siklus and user_id.
     */
    private void createInvoice() {
        MyApplication.logFacebookEventWithBundle("User create invoice", this.extras, this.activity);
        MyApplication.trackEvent("User create invoice", MyApplication.userId);
        this.progressDialog.setCancelable(true);
        this.progressDialog.setMessage("Sedang membuat tagihan....");
        showLoading();
        StringRequest request = new StringRequest(Request.Method.POST, this.baseUrl + "action_premium_new.php?key=" + this.apiKey + "&metode=" + this.paymentMethod + "&siklus=" + this.cycle + "&user_id=" + MyApplication.userId, new PaymentCreateListener(this), new PaymentCreateErrorListener(this));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request, "proses_upgrade");
    }

    /**
     * The guard keeps a dialog that is already visible from being shown again when requests
     * overlap.
     */
    final void showLoading() {
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }

    /**
     * Uses the custom spinner_ku layout for the closed spinner and the platform dropdown layout
     * for the list. Each call installs a new adapter and a new selection listener.
     */
    final void setupPriceSpinner() {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_ku, priceLabels);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.daftar_harga.setAdapter(dataAdapter);
        this.daftar_harga.setOnItemSelectedListener(new UpgradePremiumSpinnerListener(this));
    }

    /**
     * Copies the user fields held statically in MyApplication into the analytics bundle. A user id
     * of "0" sends the user to WelcomeActivity. finish() does not stop the caller, so the rest of
     * onCreate still runs.
     */
    public void loadUserData() {
        this.userId = MyApplication.userId;
        String userEmail = MyApplication.userEmail;
        String userName = MyApplication.userName;
        this.extras.putString("user_id", this.userId);
        this.extras.putString("user_name", userName);
        this.extras.putString("user_email", userEmail);
        this.extras.putString("Upgrade Premium", "yes");
        if (this.userId.equals("0")) {
            startActivity(new Intent(this.activity, WelcomeActivity.class));
            finish();
        }
    }

    /**
     * Shows the method list again and hides the duration panel. The stored paymentMethod and cycle
     * are left unchanged.
     */
    public void bt_batal() {
        this.ly_metode.setVisibility(View.VISIBLE);
        this.ly_durasi.setVisibility(View.GONE);
    }

    public void bt_keunggulan_premium() {
        AppUtils.openInBrowser("http://portal.example/keunggulan_premium.html", "Kelebihan Akun Premium", this.activity);
    }

    /**
     * Blocks invoice creation until a cycle has been chosen, so the server never receives
     * siklus=not from this path.
     */
    public void bt_premium() {
        if (this.cycle.equals("not")) {
            MyApplication.showAlert("Harap pilih siklus pembayaran kamu, klik  pilih siklus pembayaran", this.activity);
        } else {
            createInvoice();
        }
    }

    /**
     * Every metode handler follows this pattern. If the flag is enabled, it stores the method
     * code, shows the duration panel and fetches that method's prices. Otherwise it shows a
     * closure alert and the method list stays visible.
     */
    public void metode1_click() {
        if (this.bankEnabled.booleanValue()) {
            this.paymentMethod = "1";
            this.ly_durasi.setVisibility(View.VISIBLE);
            this.ly_metode.setVisibility(View.GONE);
            fetchPriceList();
            return;
        }
        MyApplication.showAlert("Pembayaran menggunakan metode transfer bank saat ini di tutup sementara sampai waktu yang tidak di tentukan", this.activity);
    }

    public void metode2_click() {
        if (this.pulsaEnabled.booleanValue()) {
            this.paymentMethod = "2";
            this.ly_durasi.setVisibility(View.VISIBLE);
            this.ly_metode.setVisibility(View.GONE);
            fetchPriceList();
            return;
        }
        MyApplication.showAlert("Pembayaran menggunakan metode transfer pulsa saat ini di tutup sementara sampai waktu yang tidak di tentukan", this.activity);
    }

    public void metode3_click() {
        if (this.googlePlayEnabled.booleanValue()) {
            this.paymentMethod = "3";
            this.ly_durasi.setVisibility(View.VISIBLE);
            this.ly_metode.setVisibility(View.GONE);
            fetchPriceList();
            return;
        }
        MyApplication.showAlert("Pembayaran menggunakan metode Google Play saat ini di tutup sementara sampai waktu yang tidak di tentukan", this.activity);
    }

    public void metode4_click() {
        if (this.gopayEnabled.booleanValue()) {
            this.paymentMethod = "4";
            this.ly_durasi.setVisibility(View.VISIBLE);
            this.ly_metode.setVisibility(View.GONE);
            fetchPriceList();
            return;
        }
        MyApplication.showAlert("Pembayaran menggunakan metode GO-PAY saat ini di tutup sementara sampai waktu yang tidak di tentukan", this.activity);
    }

    public void metode5_click() {
        if (this.ovoEnabled.booleanValue()) {
            this.paymentMethod = "5";
            this.ly_durasi.setVisibility(View.VISIBLE);
            this.ly_metode.setVisibility(View.GONE);
            fetchPriceList();
            return;
        }
        MyApplication.showAlert("Pembayaran menggunakan metode OVO saat ini di tutup sementara sampai waktu yang tidak di tentukan", this.activity);
    }

    public void metode6_click() {
        if (this.ovoEnabled.booleanValue()) {
            this.paymentMethod = "6";
            this.ly_durasi.setVisibility(View.VISIBLE);
            this.ly_metode.setVisibility(View.GONE);
            fetchPriceList();
            return;
        }
        MyApplication.showAlert("Pembayaran menggunakan metode Alfamart saat ini di tutup sementara sampai waktu yang tidak di tentukan", this.activity);
    }

    /**
     * The order matters. Binding must come before setText on bt_premium. The progress dialog and
     * the config values must exist before loadPaymentMethods sends its request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium);
        ButterKnife.bind(this);
        loadUserData();
        if (getIntent().hasExtra("text_nya")) {
            this.title = getIntent().getStringExtra("text_nya");
        }
        this.bt_premium.setText(this.title);
        // Both values come from encoded config entries held in MyApplication. They are set before
        // any request is built.
        this.baseUrl = AppUtils.getConfigValue(MyApplication.apiUrlE);
        this.apiKey = AppUtils.getConfigValue(MyApplication.apiKeyE);
        this.progressDialog = new ProgressDialog(this);
        setupToolbar();
        trackScreenView();
        loadPaymentMethods();
    }

    /**
     * Makes the toolbar's up arrow act like the back button. Returning true reports that the event
     * was handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Users whose userType is 2 see "Perpanjang Premium" in the title. All other users see
     * "Upgrade Premium".
     */
    public void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            String s = "Upgrade Premium";
            if (MyApplication.userType == 2) {
                s = "Perpanjang Premium";
            }
            getSupportActionBar().setTitle(s);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }
}
