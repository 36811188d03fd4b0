// compile-only stand-in for an obfuscated RxJava 1 type (h = rx) that the in-tree fragments under h/f reference
package h.a;

public interface a_2 {
    void call();
}
