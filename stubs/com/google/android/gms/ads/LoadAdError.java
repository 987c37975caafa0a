// Stand-in (stubs/) for the Mobile Ads SDK, an ad service; README.md names it.
package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's load error; the stand-in never fails a load. */
public class LoadAdError {
}
