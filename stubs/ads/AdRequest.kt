// Stand-in for the Google Mobile Ads SDK, which can't be had here; it serves no ads.
package com.google.android.gms.ads

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val message: String)
