package h.f;

import h.t;

/**
 * Utility methods for the creation of Subscription instances without needing a custom
 * construct or subclass.
 */
public final class f_2 {

    /**
     * A {@link t} that does nothing at the time when dispose is called.
     * It is always "disposed" and in case of calling {@link t#a()} it reports always true.
     *
     * @return the created Subscription instance
     */
    public static t a() {
        return a;
    }

    /**
     * A {@link t} wrapping an {@link h.a.a_2} that is invoked when the subscription is dispose.
     *
     * <p>The action is guaranteed to be called at most once when the subscription is dispose.
     *
     * @param unsubscribe the action to invoke during the dispose operation
     *
     * @return the created Subscription instance
     */
    public static t a(h.a.a_2 unsubscribe) {
        return b_2.a(unsubscribe);
    }

    static final class a_2 implements t {
        @Override
        public void b() {
            // no op
        }

        @Override
        public boolean a() {
            return true;
        }
    }

    private static final a_2 a = new a_2();
}
