// Stand-in for the Facebook Audience Network SDK (ads never fill): an ad unit, as handed to its listener.
package com.facebook.ads;

public interface Ad {
}
