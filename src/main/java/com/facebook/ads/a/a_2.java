package com.facebook.ads.a;

import android.view.View;

import com.facebook.ads.b.a.fa;
import com.facebook.ads.j;

public interface a_2
{
    void a(fa ad);
    void a(fa ad, View view);
    void a(fa ad, j error);
    void b(fa ad);
    void c(fa ad);
    void d(fa ad);
}
