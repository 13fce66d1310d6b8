/*
 * Groups the ad unit id strings for each ad format into one value.
 */
package com.talmenix.models

class AdmobKey(
    val banner: String, val appOpen: String, val interstitial: String, val interstitialVideo: String,
    val rewarded: String, val rewardedInterstitial: String, val native: String, val nativeVideo: String
)
