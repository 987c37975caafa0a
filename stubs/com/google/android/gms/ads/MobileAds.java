// Stand-in (stubs/) for the Mobile Ads SDK, an ad service; README.md names it.
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's entry point; there is nothing to start. */
public class MobileAds {

    public static void initialize(Context context) {
    }
}
