// Stand-in (stubs/) for the Mobile Ads SDK, an ad service; README.md names it.
package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's callback of a full-screen ad. */
public class FullScreenContentCallback {

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
