/*
 * Shows one invoice built entirely from intent extras: onCreate maps the payment-method and cycle
 * codes to labels, picks status texts and which sections are visible, and fills the view fields
 * that ButterKnife injects. The button handlers open browser pages whose query carries the amount,
 * due date and invoice id for the chosen method. For bank transfers, showBankDialog collects a
 * proof photo from the camera (request 7) or gallery (request 8). onActivityResult loads that
 * photo into the dialog's views, and uploadBuktiBayar compresses and encodes it for an upload
 * task. HttpPoster form-posts a map and returns the response body.
 */
package id.nf21.rbn1.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import id.nf21.rbn1.R;
import id.nf21.rbn1.utils.AesCipher;
import id.nf21.rbn1.utils.AppUtils;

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

public class TagihanDetailActivity extends AppCompatActivity {
    /**
     * These view fields are assigned by TagihanDetailActivity_ViewBinding during ButterKnife.bind
     * in onCreate, so they are null before that call and after unbind.
     */
    TextView txt_id_tagihan;
    TextView txt_metode_pembayaran;
    TextView txt_terbit;
    TextView txt_jatuh_tempo;
    TextView txt_jumlah_tagihan;
    TextView txt_status;
    TextView txt_status_detail;
    TextView txt_total_info;
    TextView txt_siklus;
    LinearLayout ly_info;
    LinearLayout ly_status;
    LinearLayout ly_jumlah;
    LinearLayout ly_aksi;
    LinearLayout ly_kontak;
    AppCompatButton bt_konfirmasi;

    /**
     * Method code "1" opens the in-app bank confirmation dialog; any other code opens the airtime
     * confirmation page, though onCreate hides this button for codes "3" to "6", so in practice
     * that branch serves code "2".
     */
    public void bt_konfirmasi(View view) {
        if(this.metode.equals("1")) {
            MyApplication.trackEvent("Klik Konfirmasi Pembayaran", "Bank");
            showBankDialog();
        } else {
            MyApplication.trackEvent("Klik Konfirmasi Pembayaran", "Pulsa");
            MyApplication.logFacebookEvent("Klik Konfirmasi Pembayaran Pulsa", this.context);
            // The amount and invoice id are concatenated into the query string unencoded, so they
            // are sent exactly as received from the intent extras.
            AppUtils.openInBrowser("http://apps.streamapp.example/static/konfirmasi-pulsa.php?jumlah="+this.total+"&id_tagihan="+this.tagihanId, "Konfirmasi Pembayaran", this.context);
        }
    }

    public void bt_kontak(View view) {
        MyApplication.trackEvent("Contact US", "From Detail Tagihan");
        AppUtils.openInBrowser("http://apps.streamapp.example/static/contact.php", "Kontak Kami", this.context);
    }

    /**
     * Logs the chat-opening event to both analytics channels before starting the chat SDK through
     * AppUtils with this activity as context.
     */
    public void bt_live_chat(View view) {
        MyApplication.trackEvent("Open Live Chat", "From Detail Tagihan");
        MyApplication.logFacebookEvent("Open Live Chat", this.context);
        AppUtils.initFreshchat(this.context);
    }

    /**
     * Dispatches on the method code: "1", "2", "4", "5" and "6" each open their own payment page
     * with amount, due date and invoice id. Code "3" only shows an alert, and any other code does
     * nothing.
     */
    public void bt_bayar(View view) {
        if(this.metode.equals("1")) {
            MyApplication.trackEvent("Klik Lakukan Pembayaran", "Bank");
            MyApplication.logFacebookEvent("Klik Lakukan Pembayaran Bank", this.context);
            AppUtils.openInBrowser("http://apps.streamapp.example/static/bayar-bank.php?jumlah="+this.total+"&due_date="+this.dueDate+"&id_tagihan="+this.tagihanId, "Lakukan Pembayaran", this.context);
        } else if (this.metode.equals("2")) {
            MyApplication.trackEvent("Klik Lakukan Pembayaran", "Pulsa");
            MyApplication.logFacebookEvent("Klik Lakukan Pembayaran Pulsa", this.context);
            AppUtils.openInBrowser("http://apps.streamapp.example/static/bayar-pulsa.php?jumlah="+this.total+"&due_date="+this.dueDate+"&id_tagihan="+this.tagihanId, "Lakukan Pembayaran", this.context);
        } else if (this.metode.equals("3")) {
            MyApplication.showAlert("Pembayaran melalui google di tutup", this.context);
        } else if (this.metode.equals("4")) {
            MyApplication.trackEvent("Klik Lakukan Pembayaran", "GOPAY");
            AppUtils.openInBrowser("http://apps.streamapp.example/static/gopay.php?jumlah="+this.total+"&due_date="+this.dueDate+"&id_tagihan="+this.tagihanId, "Lakukan Pembayaran GO-PAY", this.context);
        } else if (this.metode.equals("5")) {
            MyApplication.trackEvent("Klik Lakukan Pembayaran", "OVO");
            AppUtils.openInBrowser("http://apps.streamapp.example/static/ovo.php?jumlah="+this.total+"&due_date="+this.dueDate+"&id_tagihan="+this.tagihanId, "Lakukan Pembayaran OVO", this.context);
        } else if (this.metode.equals("6")) {
            MyApplication.trackEvent("Klik Lakukan Pembayaran", "Alfamart");
            AppUtils.openInBrowser("http://apps.streamapp.example/static/alfamart.php?jumlah="+this.total+"&due_date="+this.dueDate+"&id_tagihan="+this.tagihanId, "Lakukan Pembayaran Alfamart", this.context);
        }
    }

    /**
     * Built in onCreate from two config values and used there to turn the auth token into an
     * encrypted, encoded string.
     */
    AesCipher cipher;
    private String tanggal;
    private String statusKonfirmasi;
    private String active;
    /**
     * tagihanId and total come straight from the "t_id" and "t_total" extras and are reused in
     * toolbar title, analytics and payment URLs.
     */
    String tagihanId, total;
    private String siklus, dueDate, metode, status, created;
    private String siklusName;
    private String metodeName;
    /**
     * The activity itself, kept so nested listeners and dialogs can reach a Context.
     */
    Context context                     = this;
    /**
     * kirimButton, bagianFoto and buktiImage point into the bank dialog and are set only by
     * showBankDialog. onActivityResult relies on that dialog having been built first.
     */
    AppCompatButton kirimButton;
    Bundle bundle                       = new Bundle();
    /**
     * token starts empty and keeps that value if encryption in onCreate throws.
     */
    String baseUrl, apiKey, token = "";
    private Uri galleryUri;
    RelativeLayout bagianFoto;
    ImageView buktiImage;
    ProgressDialog progressDialog;
    /**
     * Backs the account spinner. It is a single list reused each time the dialog opens, which is
     * why showBankDialog clears it first.
     */
    final List<String> options          = new ArrayList<>();
    /**
     * Reset and consumed by HttpPoster.buildQuery to decide whether an "&" separator is needed
     * before each pair.
     */
    boolean first                       = true;
    /**
     * Holds the last proof photo loaded in onActivityResult; uploadBuktiBayar reads it.
     */
    Bitmap photo;
    String notes;
    Dialog dialog;
    private String sku0                 = "id.nf21.rbn1.sku0";
    private String sku1                 = "id.nf21.rbn1.sku1";
    private String sku2                 = "id.nf21.rbn1.sku2";
    private String sku3                 = "id.nf21.rbn1.sku3";
    private int reqCode                 = 11514;
    private String emptyText            = "";

    private String userId;


    /**
     * Request code 8 routes the picked image to the gallery branch of onActivityResult.
     */
    final void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 8);
    }

    /**
     * Launched without an output URI, so the camera result arrives with request code 7 and may
     * carry only a thumbnail bitmap in the "data" extra.
     */
    final void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, 7);
    }

    /**
     * Sends a screen view, then an event with the bundle; it must run after fillAnalyticsBundle so
     * the bundle already holds user and invoice ids.
     */
    private void trackScreen() {
        MyApplication.defaultTracker.setScreenName("Detail Tagihan");
        MyApplication.defaultTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        MyApplication.logFacebookEventWithBundle("Detail Tagihan", this.bundle, this);
        MyApplication.trackEvent("Detail Tagihan", "ID Tagihan : " + this.tagihanId);
    }

    /**
     * Builds the bank confirmation dialog, wires its camera, gallery, send and close buttons to
     * listener classes that receive this activity, and fills the account spinner. The proof
     * section and send button start hidden.
     */
    private void showBankDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_konfimasi_bank);
        dialog.setCancelable(true);
        // Layout params are copied from the dialog window, widened to full width, and applied
        // after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        Spinner rekeningSpinner = (Spinner) dialog.findViewById(R.id.daftar_rekening);
        Button fotoButton = (AppCompatButton) dialog.findViewById(R.id.bt_foto);
        Button galeriButton = (AppCompatButton) dialog.findViewById(R.id.bt_galeri);
        LinearLayout bagianBukti = (LinearLayout) dialog.findViewById(R.id.bagian_bukti);
        kirimButton = (AppCompatButton) dialog.findViewById(R.id.bt_kirim);
        bagianFoto = (RelativeLayout) dialog.findViewById(R.id.bagian_foto);
        buktiImage = (ImageView) dialog.findViewById(R.id.buktiImage);
        ImageButton bt_close = (ImageButton) dialog.findViewById(R.id.bt_close);

        fotoButton.setOnClickListener(new TagihanDetailCameraClickListener(this));
        galeriButton.setOnClickListener(new TagihanDetailGalleryClickListener(this));
        kirimButton.setOnClickListener(new TagihanDetailSendClickListener(this));
        bt_close.setOnClickListener(new TagihanDetailCloseClickListener(this));

        // Hiding the send button here means a fresh dialog cannot send until a photo has been
        // loaded in onActivityResult.
        kirimButton.setVisibility(View.GONE);
        bagianBukti.setVisibility(View.GONE);
        // Clearing before adding keeps repeated openings from duplicating entries. Index 0 is a
        // prompt row, so real accounts sit at positions 1 to 4.
        options.clear();
        options.add("-- Klik untuk memilih Rekening Tujuan --");
        options.add("MANDIRI");
        options.add("BRI");
        options.add("BNI");
        options.add("BCA");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_ku, this.options);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rekeningSpinner.setAdapter(dataAdapter);

        // The spinner listener gets the hidden proof section so a selection can control it.
        rekeningSpinner.setOnItemSelectedListener(new TagihanSpinnerListener(this, bagianBukti));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Must run after tagihanId is read; for id "123" the title becomes "ITN123". The null check
     * skips setup if the action bar is absent.
     */
    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("ITN" + this.tagihanId);
        }
    }

    /**
     * Copies the current user's id, name and email from MyApplication's static fields plus the
     * invoice id into the shared analytics bundle.
     */
    private void fillAnalyticsBundle() {
        userId   = MyApplication.userId;
        String userEmail = MyApplication.userEmail;
        String userName  = MyApplication.userName;

        this.bundle.putString("user_id", this.userId);
        this.bundle.putString("user_name", userName);
        this.bundle.putString("user_email", userEmail);
        this.bundle.putString("id_tagihan", this.tagihanId);
    }

    /**
     * Handles results for request codes 7 (camera) and 8 (gallery). Cancelled results or missing
     * data leave the dialog unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch accepts either a content URI or extras, because a capture without an
        // output target may return only an extras bitmap.
        if(requestCode == 7 && resultCode == Activity.RESULT_OK && data != null && (data.getData() != null || data.getExtras() != null)) {
            Uri uri = data.getData();

            try {
                // The photo area is shown before loading and hidden again in the catch, so a
                // failed read leaves neither the image area nor the send button visible.
                this.bagianFoto.setVisibility(View.VISIBLE);
                // With a URI the full image is read through the content resolver; otherwise the
                // thumbnail bitmap under the "data" extra is used.
                this.photo = uri != null ? MediaStore.Images.Media.getBitmap(getContentResolver(),uri) : (Bitmap) data.getExtras().get("data");
                this.kirimButton.setVisibility(View.VISIBLE);
                this.buktiImage.setImageBitmap(this.photo);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(context, "Ada kesalahan saat mengambil foto!, silahkan coba lagi", Toast.LENGTH_LONG).show();
                this.kirimButton.setVisibility(View.GONE);
                this.bagianFoto.setVisibility(View.GONE);
            }
        }
        // The gallery branch needs a URI, since a picked image is delivered only that way; the URI
        // is also kept in galleryUri.
        if(requestCode == 8 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            this.galleryUri = data.getData();

            try {
                this.bagianFoto.setVisibility(View.VISIBLE);
                this.photo = MediaStore.Images.Media.getBitmap(getContentResolver(),this.galleryUri);
                this.kirimButton.setVisibility(View.VISIBLE);
                this.buktiImage.setImageBitmap(this.photo);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this.context, "Ada kesalahan saat mengambil foto dari galeri!, silahkan coba lagi", Toast.LENGTH_LONG).show();
                this.kirimButton.setVisibility(View.GONE);
                this.bagianFoto.setVisibility(View.GONE);
            }
        }
    }

    /**
     * ButterKnife.bind must come right after setContentView so the view fields exist before any
     * code below touches them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_tagihan2);

        ButterKnife.bind(this);

        // Ambil tagihanId & status tagihan dari intent
        this.tagihanId = getIntent().getStringExtra("t_id");
        // Every extra is read as a String and compared with equals below, so a missing "t_metode",
        // "t_siklus", "t_status", "t_status_konfirmasi" or "t_active" extra throws a
        // NullPointerException in onCreate.
        this.total = getIntent().getStringExtra("t_total");
        this.status = getIntent().getStringExtra("t_status");
        this.siklus = getIntent().getStringExtra("t_siklus");
        this.metode = getIntent().getStringExtra("t_metode");
        this.created = getIntent().getStringExtra("t_created");
        this.dueDate = getIntent().getStringExtra("t_due_date");
        this.active = getIntent().getStringExtra("t_active");
        this.tanggal = getIntent().getStringExtra("t_tanggal");
        this.statusKonfirmasi = getIntent().getStringExtra("t_status_konfirmasi");

        // global variable
        this.baseUrl = AppUtils.getConfigValue(MyApplication.apiUrlE);
        this.apiKey = AppUtils.getConfigValue(MyApplication.apiKeyE);
        // end global variable

        // setup encrypt
        String SECRET_KEY           = AppUtils.getConfigValue("A7IOYG+HKGPFAvOqOtRDfxSClM0+kvMCT+sNE8wvDeD=");
        String SECRET_IV            = AppUtils.getConfigValue("RmVF3xLfXulVxWPw5ZmzlIl2btG7rXTUHSeghtb4OCz=");
        this.cipher                 = new AesCipher(SECRET_KEY, SECRET_IV);
        // If building or encrypting the token fails, an alert with error code 776 is shown and
        // token stays empty while the screen still loads.
        try {
            this.token = cipher.encode(cipher.encrypt(AppUtils.createAuthToken()));
        } catch (Exception e) {
            MyApplication.showAlert("Sepertinya Ada Masalah yang menyebabkan aplikasi error!, mohon segara laporkan error kode ini ke admin, ERRORCODE776", this.context);
            e.printStackTrace();
        }

        // Codes "3" to "6" also hide the confirm button, since those methods are handled through
        // bt_bayar only. An unmatched code leaves metodeName null and the method label blank.
        if(this.metode.equals("1")) {
            this.metodeName = "Transfer Bank";
        } else if(this.metode.equals("2")) {
            this.metodeName = "Transfer Pulsa";
        } else if(this.metode.equals("3")) {
            this.metodeName = "Google Play";
            this.bt_konfirmasi.setVisibility(View.GONE);
            // hide button konfirmasi pembayaran
        } else if(this.metode.equals("4")) {
            this.metodeName = "GO-PAY";
            this.bt_konfirmasi.setVisibility(View.GONE);
            // hide button konfirmasi pembayaran
        } else if(this.metode.equals("5")) {
            this.metodeName = "OVO";
            this.bt_konfirmasi.setVisibility(View.GONE);
            // hide button konfirmasi pembayaran
        } else if(this.metode.equals("6")) {
            this.metodeName = "ALFAMART";
            this.bt_konfirmasi.setVisibility(View.GONE);
            // hide button konfirmasi pembayaran
        }

        // Any code other than "0" to "3" falls back to the two-month label; for example "7" shows
        // "Premium 2 Bulan".
        if(this.siklus.equals("0")) {
            this.siklusName = "Premium 2 Bulan";
        } else if(this.siklus.equals("1")) {
            this.siklusName = "Premium 6 Bulan";
        } else if(this.siklus.equals("2")) {
            this.siklusName = "Premium 1 Tahun";
        } else if(this.siklus.equals("3")) {
            this.siklusName = "Premium 3 Tahun";
        } else {
            this.siklusName = "Premium 2 Bulan";
        }

        this.txt_siklus.setText(this.siklusName);

        // Only status "0" with confirmation "10" counts as awaiting payment and shows the pay
        // actions. Every other pair shows the contact section instead.
        if(this.status.equals("0") && this.statusKonfirmasi.equals("10")) {
            this.txt_total_info.setText("Total Yang Harus Di Bayar");
            this.ly_kontak.setVisibility(View.GONE);
            this.ly_aksi.setVisibility(View.VISIBLE);
            this.txt_status.setBackground(ContextCompat.getDrawable(context, R.drawable.label_kuning));
            this.txt_status.setText("Menunggu Pembayaran");
            this.txt_status_detail.setText("Saat ini status tagihan kamu sedang menunggu pembayaran dari kamu, silahkan klik tombol Lakukan Pembayaran untuk membayar tagihan kamu");
        } else {
            this.ly_aksi.setVisibility(View.GONE);
            this.ly_kontak.setVisibility(View.VISIBLE);

            // Confirmation "0" means under review and "1" means paid. Any other value, such as
            // "2", is shown as rejected.
            if(this.statusKonfirmasi.equals("0")) {
                this.txt_total_info.setText("Total Yang Sudah Di Bayar");
                this.txt_status.setBackground(ContextCompat.getDrawable(context, R.drawable.label_kuning));
                this.txt_status.setText("Sedang Di Review");
                this.txt_status_detail.setText("Konfirmasi pembayaran kamu masih dalam proses pengecekan... biasanya proses ini memakan waktu 5 menit - 10 menit untuk pembayaran melalui transfer bank, 1 - 3 jam untuk pembayaran melalui transfer pulsa");
            } else if (this.statusKonfirmasi.equals("1")) {
                this.txt_total_info.setText("Total Yang Sudah Di Bayar");
                this.txt_status.setText("Lunas");
                this.txt_status.setBackground(ContextCompat.getDrawable(context, R.drawable.label_hijau));
                this.txt_status_detail.setText("Pembayaran kamu telah berhasil di verifikasi!, jika durasi premium kamu belum bertambah silahkan kontak tim kami!");
            } else {
                this.txt_total_info.setText("Total Yang Harus Di Bayar");
                this.txt_status.setBackground(ContextCompat.getDrawable(context, R.drawable.label_danger));
                this.txt_status.setText("Konfirmasi Di Tolak");
                // Rejected airtime payments (method "2") get a text about serial and sender
                // numbers; other methods get the bank-transfer text.
                if(this.metode.equals("2")) {
                    this.txt_status_detail.setText("Kami mohon maaf!!!... Konfirmasi pembayaran kamu di tolak oleh tim streamapp, biasanya hal ini terjadi karna kamu tidak mengirimkan data konfirmasi dengan benar.. contohnya seperti kamu salah menginputkan nomor SN atau nomor HP pengirim, dan pastikan juga kamu sudah mengirimkan pulsa ke nomor kami, untuk mengatasi permasalahan ini silahkan kontak tim kami segera, atau gunakan fitur live chat untuk mendapatkan respon yg lebih cepat, atau kamu juga bisa kontak kami melalui email pembayaran@streamapp,example");
                } else {
                    this.txt_status_detail.setText("Konfirmasi kamu di tolak oleh tim streamapp, karena kami tidak menemukan nominal transaksi di rekening kami, pastikan kamu telah melakukan transfer baru lakukan konfirmasi pembayaran, untuk mengatasi permasalahan ini silahkan kontak tim kami segera, kamu bisa kontak tim kami melalui fitur live chat, atau bisa juga melalui email pembayaran@streamapp.example");
                }
            }

        }

        // Runs after the status block so an inactive invoice overrides whatever status was chosen,
        // also hiding the amount section.
        if(this.active.equals("0")){
            this.ly_aksi.setVisibility(View.GONE);
            this.ly_jumlah.setVisibility(View.GONE);
            this.txt_status.setBackground(ContextCompat.getDrawable(context, R.drawable.label_danger));
            this.txt_status.setText("Di Batalkan");
            this.txt_status_detail.setText("Tagihan ini sudah tidak aktif lagi, kemungkinan besar karna sudah lewat dari tanggal jatuh tempo!");
        }


        this.txt_id_tagihan.setText("ITN" + this.tagihanId);
        this.txt_metode_pembayaran.setText(this.metodeName);
        this.txt_terbit.setText(this.created);
        this.txt_jatuh_tempo.setText(this.dueDate);
        this.txt_jumlah_tagihan.setText(this.total);

        // Order matters: the bundle must be filled before trackScreen sends it, and setupToolbar
        // needs tagihanId, set above.
        fillAnalyticsBundle();
        setupToolbar();
        trackScreen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Expects photo to be set. In this class the send button is made visible only after a bitmap
     * has loaded.
     */
    public void uploadBuktiBayar() {
        MyApplication.trackEvent("Kirim Butki Pembayaran Bank", "ID Tagihan : " + this.tagihanId);
        ByteArrayOutputStream baos         = new ByteArrayOutputStream();
        // JPEG quality 20 of 100 keeps the upload small at the cost of image detail.
        this.photo.compress(Bitmap.CompressFormat.JPEG, 20, baos);
        byte[] imageBytes                  = baos.toByteArray();
        // Base64.DEFAULT wraps lines at 76 characters and ends with a newline, so the string
        // contains line breaks.
        String encodedImage                = Base64.encodeToString(imageBytes, Base64.DEFAULT);

        // The encoded image and this activity are passed to TagihanDetailUploadTask, which is
        // started at once.
        new TagihanDetailUploadTask(this, encodedImage).execute();
    }

    /**
     * Inner class, so it shares the activity's first field with buildQuery.
     */
    public class HttpPoster {
        public HttpPoster() {
        }

        /**
         * Posts datas as a URL-encoded form body and returns the response lines joined without
         * separators. A non-200 response or an exception before reading returns an empty string.
         */
        public String postData(String urlPost, HashMap<String, String> datas) {
            URL url;
            StringBuilder sb = new StringBuilder();
            try {
                url = new URL(urlPost);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // Both timeouts are 19 seconds, in milliseconds.
                connection.setReadTimeout(19000);
                connection.setConnectTimeout(19000);
                connection.setRequestMethod("POST");
                connection.setDoInput(true);
                connection.setDoOutput(true);
                OutputStream os = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));

                // The body is written and the stream closed before getResponseCode, which is what
                // sends the request.
                String query = buildQuery(datas);
                writer.write(query);
                writer.flush();
                writer.close();
                os.close();

                int responseCode = connection.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    // The builder is replaced only on HTTP 200, so other codes return the initial
                    // empty builder's contents.
                    sb = new StringBuilder();
                    String response = null;

                    while ((response = in.readLine()) != null) {
                        sb.append(response);
                    }
                    in.close();
                }
                connection.disconnect();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return sb.toString();
        }

        /**
         * Joins entries as key=value with "&". For {"a":"x y","b":"1"} it yields "a=x+y&b=1" or
         * "b=1&a=x+y", since HashMap order is unspecified. A null value makes URLEncoder throw,
         * which postData catches.
         */
        private String buildQuery(HashMap<String, String> datas) throws UnsupportedEncodingException {
            StringBuilder sb = new StringBuilder();
            // Resets the activity-level flag so the first pair gets no leading "&".
            first = true;
            for (Map.Entry<String, String> entry : datas.entrySet()) {
                if (first) first = false;
                else sb.append("&");
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                sb.append("=");
                sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return sb.toString();
        }
    }
}
