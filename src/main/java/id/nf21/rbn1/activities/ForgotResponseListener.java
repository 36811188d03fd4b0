package id.nf21.rbn1.activities;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ForgotResponseListener implements Response.Listener<String> {
final ForgotActivity forgotActivity;

ForgotResponseListener(ForgotActivity forgotActivity) {
        this.forgotActivity = forgotActivity;
        }

@Override
public void onResponse(String response) {
        this.forgotActivity.hideProgress();

        try {
        JSONObject jsonObject = new JSONObject(response);

        if (jsonObject.getString("status").equals("1")) {
        MyApplication.showAlert("Link untuk reset password kamu sudah di kirim ke email " + jsonObject.getString("email") + ", silahkan cek email kamu", this.forgotActivity.activity);
        return;
        }

        MyApplication.showAlert(jsonObject.getString("error"), this.forgotActivity.activity);
        this.forgotActivity.hideProgress();
        } catch (JSONException e) {
        MyApplication.showAlert("Ada kesalahan saat mencoba mengirim email, silahkan coba lagi", this.forgotActivity.activity);
        e.printStackTrace();
        }
        }
        }
