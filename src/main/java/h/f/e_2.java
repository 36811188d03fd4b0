package h.f;

import h.t;

/**
 * Subsrciption yg dapat digabungkan dengan {@link t}
 * {@link #b()} digunakan untuk membatalkan semua sub yg telah dilakukan
 * bersmaan.
 * Ini memungkinkan untuk berhenti berlangganan dr semua rbrp langganan sekaligus.
 */
public final class e_2 implements t {
    final h.b.d.a_2 a = new h.b.d.a_2();

    @Override
    public boolean a() {
        return a.a();
    }

    @Override
    public void b() {
        a.b();
    }

    public void a(t subscription) {
        if (subscription == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        a.b(subscription);
    }
}
