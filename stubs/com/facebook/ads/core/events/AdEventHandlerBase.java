// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.core.events;

public abstract class AdEventHandlerBase<T> {
    public abstract Class<T> getEventClass();

    public abstract void onEvent(T event);
}
