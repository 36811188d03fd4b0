package h.f;

import h.t;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class c_2 implements t {
    private volatile boolean b;

    private Set<t> a;

    @Override
    public boolean a() {
        return b;
    }

    /**
     * Removes a subscription from this composite, unsubscribing the subscription if it is found
     * in the composite.
     *
     * @param subscription the subscription to remove
     */
    public void b(t subscription) {
        if (!b) {
            boolean unsubscribe = false;
            synchronized (this) {
                if (b || a == null) {
                    return;
                }
                unsubscribe = a.remove(subscription);
            }
            if (unsubscribe) {
                subscription.b();
            }
        }
    }

    /**
     * Adds a new {@link t} to this composite.
     *
     * @param subscription the subscription
     */
    public void a(t subscription) {
        if (subscription.a()) {
            return;
        }
        if (!b) {
            synchronized (this) {
                if (!b) {
                    if (a == null) {
                        a = new HashSet<t>(4);
                    }
                    a.add(subscription);
                    return;
                }
            }
        }
        subscription.b();
    }


    @Override
    public void b() {
        if (!b) {
            Set<t> toUnsubscribe;
            synchronized (this) {
                if (b) {
                    return;
                }
                b = true;
                toUnsubscribe = a;
                a = null;
            }
            // we will only get here once
            a(toUnsubscribe);
        }
    }

    private static void a(Collection<t> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        List<Throwable> es = null;
        for (t s : subscriptions) {
            try {
                s.b();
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
