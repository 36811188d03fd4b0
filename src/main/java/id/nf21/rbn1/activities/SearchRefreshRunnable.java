package id.nf21.rbn1.activities;

class SearchRefreshRunnable implements Runnable {
	private final SearchMovies movies;
	private final boolean refreshing;

	SearchRefreshRunnable(SearchMovies movies, boolean refreshing) {
		this.movies = movies;
		this.refreshing = refreshing;
	}

	@Override
	public void run() {
		movies.swipeRefresh.setRefreshing(refreshing);
	}
}
