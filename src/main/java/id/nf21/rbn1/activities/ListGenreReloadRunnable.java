/*
 * Deferred task that reloads ListGenre categories from page 1 when it runs.
 */
package id.nf21.rbn1.activities;

class ListGenreReloadRunnable implements Runnable {
    final ListGenre genre;

    ListGenreReloadRunnable(ListGenre genre) {
        this.genre = genre;
    }

    @Override
    public void run() {
        ListGenre.loadCategories(this.genre, 1);
    }
}
