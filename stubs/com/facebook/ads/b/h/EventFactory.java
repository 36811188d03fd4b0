// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.h;

public class EventFactory {
    public Object createEvent(EventType type) {
        return null;
    }
}
