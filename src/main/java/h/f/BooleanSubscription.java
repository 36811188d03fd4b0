package h.f;

import rx.Subscription;
import rx.functions.Action0;

import java.util.concurrent.atomic.AtomicReference;

public final class BooleanSubscription implements Subscription {
    final AtomicReference<Action0> actionRef;
    static final Action0 EMPTY_ACTION = new EmptyAction();

    public static BooleanSubscription create(Action0 action) {
        return new BooleanSubscription(action);
    }

    @Override
    public void unsubscribe() {
        Action0 localAction = actionRef.get();
        if (localAction != EMPTY_ACTION) {
            localAction = actionRef.getAndSet(EMPTY_ACTION);
            if (localAction != EMPTY_ACTION && localAction != null) {
                localAction.call();
            }
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return actionRef.get() == EMPTY_ACTION;
    }

    private BooleanSubscription(Action0 action) {
        this.actionRef = new AtomicReference<>(action);
    }

    public BooleanSubscription() {
        actionRef = new AtomicReference<>();
    }
}
