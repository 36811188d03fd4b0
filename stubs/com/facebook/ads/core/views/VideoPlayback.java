// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.core.views;

public interface VideoPlayback {
    interface AdEvents {
        class ClickEvent {
        }

        class ErrorEvent {
        }

        class InteractionEvent {
        }

        class ReadyEvent {
        }
    }
}
