package id.nf21.rbn1.activities;

class FavoriteMoviesLoadRunnable implements Runnable {
	private final FavoriteMovies movies;
	private final int page;

	FavoriteMoviesLoadRunnable(FavoriteMovies movies, int page) {
		this.movies = movies;
		this.page = page;
	}

	@Override
	public void run() {
		movies.loadMovies(page);
	}
}
