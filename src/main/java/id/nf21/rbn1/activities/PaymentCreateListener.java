/*
 * Handles the reply to UpgradePremium's create-bill request. A "1" status dismisses loading, shows
 * a toast and opens TagihanActivity. Any other status shows an alert with code 175 and the
 * server's "error" text. A JSON parse failure shows an alert with code 177.
 */
package id.nf21.rbn1.activities;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class PaymentCreateListener implements Response.Listener<String> {
    final UpgradePremium premium;

    PaymentCreateListener(UpgradePremium upgradePremium) {
        this.premium = upgradePremium;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            String status = json.getString("status");
            if (status.equals("1")) {
                json.getString("id_tagihan");
                this.premium.dismissLoading();
                Toast.makeText(this.premium.activity, "Tagihan kamu berhasil di buat, silahkan lakukan pembayaran!", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(this.premium.activity, TagihanActivity.class);
                this.premium.activity.startActivity(intent);
                return;
            }
            // If "error" is absent, getString throws here, and the catch shows code 177 and
            // dismisses loading.
            MyApplication.showAlert("Sepertinya ada kesalahan saat memproses upgrade/perpanjang premium kamu!, pastikan koneksi kamu stabil, ERRORCODE175 atau error " + json.getString("error"), this.premium.activity);
            this.premium.dismissLoading();
        } catch (JSONException e) {
            e.printStackTrace();
            // Loading is dismissed on every path, including the parse failure.
            this.premium.dismissLoading();
            MyApplication.showAlert("Sepertinya ada kesalahan saat memproses upgrade/perpanjang premium kamu!, pastikan koneksi kamu stabil, ERRORCODE177", this.premium.activity);
        }
    }
}
