/*
 * Runnable that captures a page number so that TagihanActivity.loadTagihan(page) can be run later.
 */
package id.nf21.rbn1.activities;

class TagihanPageRunnable implements Runnable {

    final TagihanActivity activity;
    final int page;

    TagihanPageRunnable(TagihanActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void run() {
        activity.loadTagihan(page);
    }
}
