/*
 * An RxJava Action0 that does nothing when called, for use wherever an action is required.
 */
package h.f;

final class EmptyAction implements rx.functions.Action0 {
    @Override
    public void call() {
        // do nothing
    }
}
