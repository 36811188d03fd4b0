// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.core;

import android.content.Context;

import com.facebook.ads.core.placement.AdPlacement;

public interface AdChecks {
    class AdLoadGuard {
        public static boolean shouldReject(Context context, Object payload, AdPlacement placement) {
            return false;
        }
    }
}
