/*
 * Receives the result of Vungle SDK initialisation for MovieDetail and only passes a success or
 * failure message to MyApplication.logMessage; the throwable is not used.
 */
package id.nf21.rbn1.activities;

import com.vungle.publisher.VungleInitListener;

class MovieDetailVungleInitCallback implements VungleInitListener {
    final MovieDetail movieDetail;

    MovieDetailVungleInitCallback(MovieDetail movieDetail) {
        this.movieDetail = movieDetail;
    }

    @Override
    public void onSuccess() {
        MyApplication.logMessage("init vungle2 success");
    }

    @Override
    public void onFailure(Throwable throwable) {
        MyApplication.logMessage("init vungle2 failed");
    }
}
