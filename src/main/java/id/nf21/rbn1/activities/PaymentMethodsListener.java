/*
 * Parses UpgradePremium's payment-methods reply and, on success, prepares the method chooser. Five
 * boolean flags on UpgradePremium record which methods the server enables. The methods layout is
 * shown, the premium button takes the stored title, and six images are loaded through
 * AppUtils.loadImage, each pairing a gambarMetode field with an image view. A non-"1" status
 * alerts with code 175 and the server's "error" text. Malformed JSON alerts with code 177. Both
 * failure paths dismiss loading.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import id.nf21.rbn1.utils.AppUtils;

class PaymentMethodsListener implements Response.Listener<String> {
    final UpgradePremium premium;

    PaymentMethodsListener(UpgradePremium upgradePremium) {
        this.premium = upgradePremium;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            String status = json.getString("status");
            if (status.equals("1")) {
                this.premium.loading.setVisibility(View.GONE);
                // A missing or non-boolean flag throws partway through this block. By then the
                // loading view is already hidden and earlier flags may be set, and the catch
                // alerts with code 177.
                this.premium.googlePlayEnabled = json.getBoolean("google");
                this.premium.gopayEnabled = json.getBoolean("gopay");
                this.premium.bankEnabled = json.getBoolean("bank");
                this.premium.pulsaEnabled = json.getBoolean("pulsa");
                this.premium.ovoEnabled = json.getBoolean("ovo");
                this.premium.ly_metode.setVisibility(View.VISIBLE);
                this.premium.bt_premium.setText(this.premium.title);
                // Images load only after every flag has parsed, so a bad flag leaves all six image
                // views unloaded.
                AppUtils.loadImage(this.premium.activity, this.premium.gambarMetode1, this.premium.imageBank);
                AppUtils.loadImage(this.premium.activity, this.premium.gambarMetode2, this.premium.imagePulsa);
                AppUtils.loadImage(this.premium.activity, this.premium.gambarMetode3, this.premium.imageGooglePlay);
                AppUtils.loadImage(this.premium.activity, this.premium.gambarMetode4, this.premium.imageGopay);
                AppUtils.loadImage(this.premium.activity, this.premium.gambarMetode5, this.premium.imageOvo);
                AppUtils.loadImage(this.premium.activity, this.premium.gambarMetode6, this.premium.imageAlfamart);
                return;
            }
            MyApplication.showAlert("Sepertinya ada kesalahan saat mencoba mengambil data metode pembayaran!, pastikan koneksi kamu stabil, ERRORCODE175 atau error " + json.getString("error"), this.premium.activity);
            this.premium.dismissLoading();
        } catch (JSONException e) {
            e.printStackTrace();
            this.premium.dismissLoading();
            MyApplication.showAlert("Sepertinya ada kesalahan saat mencoba mengambil data metode pembayaran!, pastikan koneksi kamu stabil, ERRORCODE177", this.premium.activity);
        }
    }
}
