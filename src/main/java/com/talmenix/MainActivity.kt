/*
 * Sets up the app's only shown activity: it enables edge-to-edge drawing, installs the Compose
 * tree rooted at MyApp, starts interstitial loading with this activity, and registers a
 * notification channel for pushed messages.
 */
package com.talmenix

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.talmenix.ui.sections.loadInterstitial

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            MyApp()
        }
        loadInterstitial(this)
        val notificationManager = getSystemService(NotificationManager::class.java)
        // The safe call skips channel setup if the service lookup returns null; re-creating an
        // existing channel id on later launches leaves its importance unchanged.
        notificationManager?.createNotificationChannel(
            NotificationChannel(
                "fcm_default_channel",
                "wallpapers",
                NotificationManager.IMPORTANCE_LOW
            )
        )
    }
    
}
