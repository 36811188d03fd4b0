/*
 * Closes FBLoginActivity when run, for code that needs the finish call wrapped as a Runnable.
 */
package id.nf21.rbn1.activities;

class FinishRunnable implements Runnable {
    final FBLoginActivity activity;

    FinishRunnable(FBLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
