package id.nf21.rbn1.activities;

import id.nf21.rbn1.callbacks.MoviesCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FavoriteMoviesCallback implements Callback<MoviesCallback> {
	private final FavoriteMovies movies;
	private final int page;

	FavoriteMoviesCallback(FavoriteMovies movies, int page) {
		this.movies = movies;
		this.page = page;
	}

	@Override
	public void onResponse(Call<MoviesCallback> call, Response<MoviesCallback> response) {
		MoviesCallback resp = response.body();
		if (resp != null) {
			if (resp.status.equals("1")) {
				movies.offset = resp.count_total;
				movies.displayMovies(resp.data);
			}
			else {
				movies.onLoadFailed(page);
			}
		}
		else {
			movies.onLoadFailed(page);
		}
	}

	@Override
	public void onFailure(Call<MoviesCallback> call, Throwable t) {
		if (!call.isCanceled()) {
			movies.onLoadFailed(page);
		}
	}
}
