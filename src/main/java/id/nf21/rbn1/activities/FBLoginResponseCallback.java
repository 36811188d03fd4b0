/*
 * Handles the server reply to a Facebook-based login for FBLoginActivity, hiding the progress
 * first on every path. A body with status "1" is saved through MyApplication.saveUserData, then
 * MainActivity is started with the user id and this activity finishes. A null body is treated like
 * a network failure, and any other status shows the server's error text.
 */
package id.nf21.rbn1.activities;

import android.content.Intent;

import id.nf21.rbn1.models.DUsers;
import id.nf21.rbn1.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Response;

class FBLoginResponseCallback implements retrofit2.Callback<DUsers> {
    final FBLoginActivity activity;

    FBLoginResponseCallback(FBLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<DUsers> call, final Response<DUsers> response) {

        activity.hideProgress();

        final DUsers resp = response.body();

        if (resp != null && resp.status.equals("1")) {

            String userId = resp.data.id;
            String userName = resp.data.name;
            String userImage = resp.data.image;
            String userEmail = resp.data.email;
            String userGender = resp.data.gender;
            String loginToken = resp.data.login_token;
            int accountType = AppUtils.toInt(resp.data.type);

            MyApplication.saveUserData(userId, userName, userEmail, userImage, userGender, loginToken, accountType, resp.data.expirated, resp.data.teks_expirated, resp.data.is_expirated);

            Intent i = new Intent(activity, MainActivity.class);
            i.putExtra("user_id", userId);
            activity.startActivity(i);
            activity.finish();

        } else if (resp == null) {
            // Reuses onFailure with a null Throwable, which onFailure never reads, so an empty
            // body gets the same alert as a lost connection.
            onFailure(call, null);
        } else {
            MyApplication.showAlert(resp.error, activity.context);
        }

    }


    @Override
    public void onFailure(final Call<DUsers> call, final Throwable t) {
        activity.hideProgress();
        MyApplication.showAlert("Ada kesalahan saat mencoba login, tidak dapat terhubung ke server... silahkan coba lagi dan pastikan koneksi internet kamu aktif", activity.context);
    }

}
