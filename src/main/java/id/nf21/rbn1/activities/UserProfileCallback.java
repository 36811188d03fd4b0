/*
 * Retrofit callback for the user's profile. A body with status "1" has its fields saved through
 * MyApplication.saveUserData; then the user is reloaded and MainActivity checks the login token.
 * Any other response shows a long toast. A network failure is only logged to Facebook, with the
 * error message added to MainActivity's shared bundle.
 */
package id.nf21.rbn1.activities;

import android.widget.Toast;

import id.nf21.rbn1.models.DUsers;
import id.nf21.rbn1.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Response;

class UserProfileCallback implements retrofit2.Callback<DUsers> {
    final MainActivity mainActivity;

    UserProfileCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onResponse(final Call<DUsers> call, final Response<DUsers> response) {

        final DUsers resp = response.body();

        if (resp != null && resp.status.equals("1")) {

            String userId = resp.data.id;
            String userName = resp.data.name;
            String userImage = resp.data.image;
            String userEmail = resp.data.email;
            String userGender = resp.data.gender;
            String loginToken = resp.data.login_token;
            // The account type arrives as text and is converted by AppUtils.toInt before it is
            // saved.
            int accountType = AppUtils.toInt(resp.data.type);

            MyApplication.saveUserData(userId, userName, userEmail, userImage, userGender, loginToken, accountType, resp.data.expirated, resp.data.teks_expirated, resp.data.is_expirated);

            // loadUser runs after the new data has been saved, and checkLoginToken runs after
            // both.
            MyApplication.loadUser();
            mainActivity.checkLoginToken();

        } else {
            MyApplication.showToast("Ada kesalahan saat memperbarui profil kamu.", Toast.LENGTH_LONG, mainActivity.context);
        }

    }


    @Override
    public void onFailure(final Call<DUsers> call, final Throwable t) {
        // The bundle belongs to MainActivity and is not cleared here, so the errrpr key stays in
        // it for later events that use the same bundle.
        mainActivity.bundle.putString("errrpr", t.getMessage());
        MyApplication.logFacebookEventWithBundle("error_fetch_my_profile", mainActivity.bundle, mainActivity.context);
    }

}
