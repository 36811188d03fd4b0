package id.nf21.rbn1.activities;

import id.nf21.rbn1.callbacks.MoviesCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GenreMoviesCallback
    implements Callback<MoviesCallback> {
    final MainActivity activity;

    GenreMoviesCallback(MainActivity paramMainActivity) {
        this.activity = paramMainActivity;
    }

    @Override
    public void onFailure(Call<MoviesCallback> call, Throwable paramThrowable) {
        this.activity.seall_film_genre.setText("RETRY");
        this.activity.pb_film_genre.setVisibility(8);
        this.activity.seall_film_genre.setVisibility(0);
    }

    @Override
    public void onResponse(Call<MoviesCallback> call, Response<MoviesCallback> response) {
        MoviesCallback localMoviesCallback = response.body();
        if ((localMoviesCallback != null) && (localMoviesCallback.status.equals("1"))) {
            this.activity.genreAdapter.appendMovies(localMoviesCallback.data);
            this.activity.pb_film_genre.setVisibility(8);
            this.activity.seall_film_genre.setVisibility(0);
            return;
        }
        this.activity.seall_film_genre.setText("RETRY");
        this.activity.pb_film_genre.setVisibility(8);
        this.activity.seall_film_genre.setVisibility(0);
    }
}
