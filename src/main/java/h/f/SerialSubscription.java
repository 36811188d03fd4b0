package h.f;

import rx.Subscription;
import rx.internal.subscriptions.SequentialSubscription;

/**
 * Subscription yg dapat digabungkan dengan {@link Subscription}
 * {@link #unsubscribe()} digunakan untuk membatalkan semua sub yg telah dilakukan
 * bersmaan.
 * Ini memungkinkan untuk berhenti berlangganan dr semua rbrp langganan sekaligus.
 */
public final class SerialSubscription implements Subscription {
    final SequentialSubscription state = new SequentialSubscription();

    @Override
    public boolean isUnsubscribed() {
        return state.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
        state.unsubscribe();
    }

    public void set(Subscription subscription) {
        if (subscription == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        state.update(subscription);
    }
}
