// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.h;

public enum EventType {
    REQUEST, CLICK, IMPRESSION
}
