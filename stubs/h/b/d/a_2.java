// compile-only stand-in for an obfuscated RxJava 1 type (h = rx) that the in-tree fragments under h/f reference
package h.b.d;

import h.t;

public class a_2 {
    public boolean a() {
        return false;
    }

    public void b() {
    }

    public void a(t subscription) {
    }

    public void b(t subscription) {
    }
}
