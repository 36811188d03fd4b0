package h.f;

import rx.Subscription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CompositeSubscription implements Subscription {
    private volatile boolean unsubscribed;

    private Set<Subscription> subscriptions;

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    /**
     * Removes a subscription from this composite, unsubscribing the subscription if it is found
     * in the composite.
     *
     * @param subscription the subscription to remove
     */
    public void remove(Subscription subscription) {
        if (!unsubscribed) {
            boolean unsubscribe = false;
            synchronized (this) {
                if (unsubscribed || subscriptions == null) {
                    return;
                }
                unsubscribe = subscriptions.remove(subscription);
            }
            if (unsubscribe) {
                subscription.unsubscribe();
            }
        }
    }

    /**
     * Adds a new {@link Subscription} to this composite.
     *
     * @param subscription the subscription
     */
    public void add(Subscription subscription) {
        if (subscription.isUnsubscribed()) {
            return;
        }
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    if (subscriptions == null) {
                        subscriptions = new HashSet<Subscription>(4);
                    }
                    subscriptions.add(subscription);
                    return;
                }
            }
        }
        subscription.unsubscribe();
    }


    @Override
    public void unsubscribe() {
        if (!unsubscribed) {
            Set<Subscription> toUnsubscribe;
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }
                unsubscribed = true;
                toUnsubscribe = subscriptions;
                subscriptions = null;
            }
            // we will only get here once
            unsubscribeFromAll(toUnsubscribe);
        }
    }

    private static void unsubscribeFromAll(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        List<Throwable> es = null;
        for (Subscription s : subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<Throwable>();
                }
                es.add(e);
            }
        }
        rx.exceptions.Exceptions.throwIfAny(es);
    }

}
