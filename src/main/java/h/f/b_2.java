package h.f;

import h.t;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 implements t {
    final AtomicReference<h.a.a_2> b;
    static final h.a.a_2 a = new a_2();

    public static b_2 a(h.a.a_2 action) {
        return new b_2(action);
    }

    @Override
    public void b() {
        h.a.a_2 localAction = b.get();
        if (localAction != a) {
            localAction = b.getAndSet(a);
            if (localAction != a && localAction != null) {
                localAction.call();
            }
        }
    }

    @Override
    public boolean a() {
        return b.get() == a;
    }

    private b_2(h.a.a_2 action) {
        this.b = new AtomicReference<>(action);
    }

    public b_2() {
        b = new AtomicReference<>();
    }
}
