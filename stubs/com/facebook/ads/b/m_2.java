// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.Map;

class m_2 {
    com.facebook.ads.b.a.f_2 d;
    Context e;
    Handler i;
    com.facebook.ads.b.a.a_2 o;
    com.facebook.ads.b.a.a_2 p;
    View q_2;
    boolean n_3;
    com.facebook.ads.b.h.c_2 r;
    m_2s s;

    static void access$3100(m_2 controller, com.facebook.ads.b.a.a_2 ad) {
    }

    static Map<String, String> access$2500(m_2 controller, long startTime) {
        return null;
    }

    void a(Object event, Map<String, String> params) {
    }

    void f() {
    }

    void g() {
    }

    void h() {
    }
}

class m_2s {
    Context f;
}
