/*
 * Handles the registration response for RegisterActivity; both outcomes first hide the progress
 * dialog. A body with status "1" saves the returned user through MyApplication.saveUserData, opens
 * MainActivity with the user id and closes the sign-up screen. A non-null body with any other
 * status shows its error text. A missing body goes down the same path as a network failure.
 */
package id.nf21.rbn1.activities;

import android.content.Intent;

import id.nf21.rbn1.models.DUsers;
import id.nf21.rbn1.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RegisterCallback implements Callback<DUsers>
{
    final RegisterActivity activity;

    RegisterCallback(final RegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(final Call<DUsers> call, final Throwable t)
    {
        activity.hideProgress();
        MyApplication.showAlert("Ada kesalahan saat mencoba login, tidak dapat terhubung ke server... silahkan coba lagi dan pastikan koneksi internet kamu aktif", activity.activity);
    }

    @Override
    public void onResponse(final Call<DUsers> call, final Response<DUsers> response)
    {
        activity.hideProgress();
        final DUsers resp = response.body();
        // The null test comes first, so the status check never dereferences a missing body. A
        // Retrofit response without a usable body, such as an HTTP error, reaches the failure
        // branch.
        if (resp != null && resp.status.equals("1"))
        {
            final String user_id = resp.data.id;
            final String user_name = resp.data.name;
            final String user_image = resp.data.image;
            final String user_email = resp.data.email;
            final String user_gender = resp.data.gender;
            final String user_token = resp.data.login_token;
            // The user type arrives as text and is converted with AppUtils.toInt before saving.
            final int user_type = AppUtils.toInt(resp.data.type);
            MyApplication.saveUserData(user_id, user_name, user_email, user_image, user_gender, user_token, user_type, resp.data.expirated, resp.data.teks_expirated, resp.data.is_expirated);
            final Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("user_id", user_id);
            activity.startActivity(intent);
            MyApplication.logMessage("Json data : " + resp.data);
            activity.finish();
        }
        else if (resp == null)
            onFailure(call, null);
        else
            MyApplication.showAlert(resp.error, activity.activity);
    }

}
