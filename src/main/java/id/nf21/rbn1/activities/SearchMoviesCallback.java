/*
 * Delivers one Retrofit search page to SearchMovies. Status "1" stores count_total in offset,
 * which is later compared with the adapter size for paging, and passes the movies on. A null body
 * or any other status shows this page's error state.
 */
package id.nf21.rbn1.activities;

import id.nf21.rbn1.callbacks.MoviesCallback;
import retrofit2.Call;
import retrofit2.Response;

class SearchMoviesCallback implements retrofit2.Callback<MoviesCallback> {
    final SearchMovies searchMovies;
    final int page;

    SearchMoviesCallback(SearchMovies searchMovies, int page) {
        this.searchMovies = searchMovies;
        this.page = page;
    }

    @Override
    public void onResponse(final Call<MoviesCallback> call, final Response<MoviesCallback> response) {
        final MoviesCallback resp = response.body();
        if (resp != null && resp.status.equals("1")) {
            searchMovies.offset = resp.count_total;
            searchMovies.onLoadSuccess(resp.data);
        } else {
            searchMovies.showErrorState(page);
        }
    }

    @Override
    public void onFailure(final Call<MoviesCallback> call, final Throwable t) {
        // Cancelled calls, such as those a refresh produces, show nothing.
        if (!call.isCanceled()) {
            searchMovies.showErrorState(page);
        }
    }
}
