// Stand-in (stubs/) for the Mobile Ads SDK, an ad service; README.md names it.
package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's ad request. */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
