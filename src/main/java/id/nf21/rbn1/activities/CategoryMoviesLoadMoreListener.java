package id.nf21.rbn1.activities;

import app.adapter.MovieAdapter;

class CategoryMoviesLoadMoreListener implements MovieAdapter.MovieLoadMoreListener {
  final CategoryMovies movies;

  CategoryMoviesLoadMoreListener(CategoryMovies movies) {
    this.movies = movies;
  }

  @Override
  public void onLoadMore(int page) {
    // Request the next page only while the server reports more items than are shown.
    if (this.movies.offset > this.movies.adapter.getItemCount() && page != 0) {
      this.movies.reload(page + 1);
    } else {
      // With page 0, or with every item already shown, no request follows, so the null placeholder
      // items are removed.
      this.movies.adapter.removeNullItems();
    }
  }
}
