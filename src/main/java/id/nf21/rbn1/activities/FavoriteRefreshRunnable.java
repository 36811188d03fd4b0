package id.nf21.rbn1.activities;

class FavoriteRefreshRunnable implements Runnable {
	private final FavoriteMovies movies;
	private final boolean refreshing;

	FavoriteRefreshRunnable(FavoriteMovies movies, boolean refreshing) {
		this.movies = movies;
		this.refreshing = refreshing;
	}

	@Override
	public void run() {
		movies.swipeRefresh.setRefreshing(refreshing);
	}
}
