package id.nf21.rbn1.activities;

import android.widget.Toast;

import id.nf21.rbn1.models.DUsers;
import id.nf21.rbn1.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SplashUserProfileCallback implements Callback<DUsers> {
final Splash splash;

SplashUserProfileCallback(Splash splash) {
        this.splash = splash;
        }

@Override
public void onResponse(Call<DUsers> call, Response<DUsers> response) {
        DUsers data = response.body();

        if (data != null && data.status.equals("1")) {
        String id = data.data.id;
        String nm = data.data.name;
        String img = data.data.image;
        String email = data.data.email;
        String gen = data.data.gender;
        String ltoken = data.data.login_token;
        int vtype = AppUtils.toInt(data.data.type);
        String expirated = data.data.expirated;
        String teks_expirated = data.data.teks_expirated;
        String age = data.data.user_age_18_plus;
        Boolean is_expirated = data.data.is_expirated;

        MyApplication.setUserAge(age);
        MyApplication.saveUserData(id, nm, email, img, gen, ltoken, vtype, expirated, teks_expirated, is_expirated);
        MyApplication.loadUser();
        return;
        }

        MyApplication.showToast("Ada kesalahan saat memperbarui profil kamu.", Toast.LENGTH_LONG, this.splash.context);
        }

@Override
public void onFailure(Call<DUsers> call, Throwable t) {
        }
        }
