/*
 * Handles the Retrofit result of fetching the movie named by a notification, using
 * OpenNotification's extras, context and openId. A usable movie opens its detail screen, is logged
 * and closes OpenNotification. A missing body, an id of "0" or a network failure logs an error
 * event, shows an alert, and restarts at Splash before closing.
 */
package id.nf21.rbn1.activities;

import android.content.Intent;

import id.nf21.rbn1.models.Movies;
import id.nf21.rbn1.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenNotificationCallback implements Callback<Movies> {
    final OpenNotification openNotification;

    OpenNotificationCallback(OpenNotification openNotification) {
        this.openNotification = openNotification;
    }

    public void onFailure(Call<Movies> call, Throwable error) {
        this.openNotification.hideProgress();
        // The error message is added to the shared extras before logging, so the event carries it.
        this.openNotification.extras.putString("error", error.getMessage());
        MyApplication.logFacebookEventWithBundle("error_open_notif user", this.openNotification.extras, this.openNotification.context);
        MyApplication.showAlert("Ada kesalahan saat membuka notifikas, tidak dapat terhubung ke server... silahkan coba lagi dan pastikan koneksi internet kamu aktif", this.openNotification.context);
        Intent intent = new Intent(this.openNotification.context, Splash.class);
        this.openNotification.startActivity(intent);
        this.openNotification.finish();
    }

    public void onResponse(Call<Movies> call, Response<Movies> response) {
        this.openNotification.hideProgress();
        Movies movies = response.body();
        // Retrofit's body() is null for unsuccessful responses; both that and an id of "0" take
        // the error path.
        if (movies != null && !movies.id.equals("0")) {
            // OpenNotification finishes after opening the detail screen.
            AppUtils.openMovieDetail(this.openNotification.context, movies);
            MyApplication.logFacebookEventWithBundle("open_notif", this.openNotification.extras, this.openNotification.context);
            MyApplication.trackEvent("open_notif", this.openNotification.openId);
            this.openNotification.finish();
        } else {
            MyApplication.logFacebookEventWithBundle("error_open_notif server", this.openNotification.extras, this.openNotification.context);
            MyApplication.showAlert("Ada kesalahan saat membuka data notifikasi", this.openNotification.context);
            Intent intent = new Intent(this.openNotification.context, Splash.class);
            this.openNotification.startActivity(intent);
            this.openNotification.finish();
        }

    }
}
