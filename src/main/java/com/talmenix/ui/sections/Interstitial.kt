/*
 * Loads an interstitial for the configured ad unit and shows it on the given activity as soon as
 * it loads. A failed load is only logged, never retried.
 */
package com.talmenix.ui.sections

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.*
import com.google.android.gms.ads.interstitial.*
import com.talmenix.constants.AppConfig

fun loadInterstitial(activity: Activity) {
    InterstitialAd.load(activity, AppConfig.ADMOB_KEYS.interstitial, AdRequest.Builder().build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) = ad.show(activity)
            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.w("Interstitial", error.message)
            }
        })
}
