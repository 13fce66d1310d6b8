/*
 * Holds fixed app settings: API host, app id, contact and naming strings, and the ad unit key set
 * chosen for the build.
 */
package com.talmenix.constants

import com.talmenix.models.AdmobKey

/**
 * Positional AdmobKey values; their order must match the constructor's parameter order.
 */
private val ADMOB_PRO = AdmobKey(
    "YOUR_AD_UNIT_ID_1",
    "",
    "YOUR_AD_UNIT_ID_2",
    "",
    "YOUR_AD_UNIT_ID_3",
    "",
    "",
    ""
)

private val ADMOB_TEST = AdmobKey(
    "ca-app-pub-3940256099942544/6300978111",
    "ca-app-pub-3940256099942544/3419835294",
    "ca-app-pub-3940256099942544/1033173712",
    "ca-app-pub-3940256099942544/8691691433",
    "ca-app-pub-3940256099942544/5224354917",
    "ca-app-pub-3940256099942544/5354046379",
    "ca-app-pub-3940256099942544/2247696110",
    "ca-app-pub-3940256099942544/1044960115"
)

object AppConfig {
    // const so ApiRoute can interpolate it into its own const routes.
    const val APP_ID = "YOUR_APP_ID"
    const val INSPIRE_API_HOST = "https://api.wallpapers.example/api/v2"
    const val YOUTUBE_CHANNEL = "https://www.youtube.com/@example-channel"
    const val SUPPORT_EMAIL = "support@wallpapers.example"
    const val APP_NAME = "AI Wallpapers - WallArt HD"
    // Every reader of ADMOB_KEYS receives the ADMOB_PRO set.
    val ADMOB_KEYS = ADMOB_PRO
}
