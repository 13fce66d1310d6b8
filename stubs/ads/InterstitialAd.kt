// Stand-in for the Google Mobile Ads SDK's interstitials: an ad unit id loads a blank ad that
// only remembers where it was shown; an empty one fails. Calls back on the main thread.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.*
import com.google.android.gms.ads.*

abstract class InterstitialAdLoadCallback {
    abstract fun onAdLoaded(ad: InterstitialAd)
    abstract fun onAdFailedToLoad(error: LoadAdError)
}

class InterstitialAd(val adUnitId: String) {
    var shownOn: Activity? = null

    fun show(activity: Activity) {
        shownOn = activity
        // lastShown and shownOn exist only in this stub, not in the SDK.
        lastShown = this
    }

    companion object {
        var lastShown: InterstitialAd? = null

        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            Handler(Looper.getMainLooper()).post {
                if (adUnitId.isEmpty()) callback.onAdFailedToLoad(LoadAdError("No ad unit id"))
                else callback.onAdLoaded(InterstitialAd(adUnitId))
            }
        }
    }
}
