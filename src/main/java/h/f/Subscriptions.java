package h.f;

import rx.Subscription;
import rx.functions.Action0;

/**
 * Utility methods for the creation of Subscription instances without needing a custom
 * construct or subclass.
 */
public final class Subscriptions {

    /**
     * A {@link Subscription} that does nothing at the time when dispose is called.
     * It is always "disposed" and in case of calling {@link Subscription#isUnsubscribed()} it reports always true.
     *
     * @return the created Subscription instance
     */
    public static Subscription unsubscribed() {
        return UNSUBSCRIBED;
    }

    /**
     * A {@link Subscription} wrapping an {@link Action0} that is invoked when the subscription is dispose.
     *
     * <p>The action is guaranteed to be called at most once when the subscription is dispose.
     *
     * @param unsubscribe the action to invoke during the dispose operation
     *
     * @return the created Subscription instance
     */
    public static Subscription create(Action0 unsubscribe) {
        return BooleanSubscription.create(unsubscribe);
    }

    static final class Unsubscribed implements Subscription {
        @Override
        public void unsubscribe() {
            // no op
        }

        @Override
        public boolean isUnsubscribed() {
            return true;
        }
    }

    private static final Unsubscribed UNSUBSCRIBED = new Unsubscribed();
}
