// Stand-in for Vungle's VungleInitListener (not served here).
package com.vungle.publisher;

public interface VungleInitListener {
    void onSuccess();

    void onFailure(Throwable e);
}
