/*
 * Supplies a Runnable whose run() does nothing when it is called.
 */
package id.nf21.rbn1.utils;

class EmptyRunnable implements Runnable {

    @Override
    public void run() {}
}
