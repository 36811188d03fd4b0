/*
 * Retrofit callback for the login request. When the body's status is "1", it saves the returned
 * user data through MyApplication, opens MainActivity with the user id and finishes the login
 * screen. Otherwise it shows an alert. The progress indicator is hidden on every path.
 */
package id.nf21.rbn1.activities;

import android.content.Intent;

import id.nf21.rbn1.models.DUsers;
import id.nf21.rbn1.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginCallback implements Callback<DUsers> {

    final ActivityLogin login;

    LoginCallback(ActivityLogin activity) {
        this.login = activity;
    }

    @Override
    public void onResponse(Call<DUsers> call, Response<DUsers> response) {
        login.hideProgress();
        DUsers users = response.body();
        // A null body, as Retrofit returns for a non-2xx response, is handled as a connection
        // failure. A body with any other status shows the server's error text.
        if (users == null || !users.status.equals("1")) {
            if (users == null) onFailure(call, null);
            else MyApplication.showAlert(users.error, login.activity);
            return;
        }
        String userid = users.data.id;
        String username = users.data.name;
        String photo_profile = users.data.image;
        String email = users.data.email;
        String gender = users.data.gender;
        String login_token = users.data.login_token;
        // The premium type arrives as text and is converted with AppUtils.toInt.
        int premium_type = AppUtils.toInt(users.data.type);
        String premium_expirated = users.data.expirated;
        String teks_expirated = users.data.teks_expirated;
        Boolean is_expirated = users.data.is_expirated;
        MyApplication.saveUserData(userid, username, email, photo_profile, gender, login_token, premium_type, premium_expirated, teks_expirated, is_expirated);
        Intent in = new Intent(login, MainActivity.class);
        in.putExtra("user_id", userid);
        login.startActivity(in);
        MyApplication.logMessage("Json data : " + users.data);
        login.finish();
    }

    @Override
    public void onFailure(Call<DUsers> call, Throwable t) {
        login.hideProgress();

        // The same connection-failure alert is shown whether the request failed or the body was
        // null.
        MyApplication.showAlert("Ada kesalahan saat mencoba login, tidak dapat terhubung ke server... silahkan coba lagi dan pastikan koneksi internet kamu aktif", login.activity);
    }
}
