// Stand-in for the Google Mobile Ads SDK, whose API can't be compiled against here. Serves no ads.
package com.google.android.gms.ads

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val message: String)
