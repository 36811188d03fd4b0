package id.nf21.rbn1.activities;

class ListGenreReloadRunnable implements Runnable {
    final ListGenre genre;

    ListGenreReloadRunnable(ListGenre ListGenre) {
        this.genre = ListGenre;
    }

    @Override
    public void run() {
        ListGenre.access$3000(this.genre, 1);
    }
}
