// Stand-in for Vungle's AdConfig (not served here): play options of an ad.
package com.vungle.publisher;

public class AdConfig {
}
