/*
 * Runs the app under Robolectric and drives it through Compose semantics. nodes maps each node by
 * its text or content description, find polls the main looper until a label appears with nothing
 * loading, and click runs that node's click action. One test checks startup while the API server
 * is down, then starts the local WallpapersApiServer and browses, opens and edits assets. The
 * other starts the server first, prints every label and saves a screenshot.
 */
package com.talmenix

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.*
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.*
import androidx.compose.ui.semantics.SemanticsProperties.ContentDescription
import androidx.compose.ui.semantics.SemanticsProperties.Text
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.WallpapersApiServer
import java.io.File
import java.time.Duration

fun Activity.nodes(): Map<String, SemanticsNode> {
    // Takes the first child of the content view's first child as the Compose root, so this throws
    // if the layout is nested differently.
    val root = (findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    // Nodes with the same label collapse into one entry, the last kept. Unlabelled nodes share the
    // empty key.
    return root.semanticsOwner.getAllSemanticsNodes(true)
        .associateBy { (it.config.getOrNull(Text) ?: it.config.getOrNull(ContentDescription)).orEmpty().joinToString() }
}

// Waits for label, with nothing left loading.
fun Activity.find(label: String): SemanticsNode {
    // Up to 100 tries, each advancing the looper 50 ms and sleeping 50 ms of real time for
    // background fetches, so about 10 seconds before failing.
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        nodes().takeIf { "Loading…" !in it }?.get(label)?.let { return it }
        Thread.sleep(50)
    }
    error("No $label in ${nodes().keys}")
}

fun Activity.click(label: String) = find(label).config[SemanticsActions.OnClick].action!!()

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startsBrowsesAndEditsAssets() {
        val app = Robolectric.setupActivity(MainActivity::class.java)
        // No server is running yet, so the first fetches fail and startup is confirmed by the
        // error title.
        app.find("Couldn't load")
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("fcm_default_channel")
        assertEquals("wallpapers" to NotificationManager.IMPORTANCE_LOW, channel.name to channel.importance)
        assertEquals("YOUR_AD_UNIT_ID_2" to app, InterstitialAd.lastShown!!.run { adUnitId to shownOn })
        WallpapersApiServer.start()
        app.click("Vectors")
        app.click("Patterns")
        app.click("Wave Pattern")
        app.click("Edit")
        val edit = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("${Intent.ACTION_EDIT} https://api.wallpapers.example/images/Wave-Pattern.png", "${edit.action} ${edit.dataString}")
        app.click("Close")
        app.find("Wave Pattern")
        // The Patterns category is still selected after closing, so the hero rows, including the
        // featured Line Icons, stay hidden.
        assertFalse("Line Icons" in app.nodes())
        app.click("Wallpapers")
        app.click("City")
        app.find("Neon Street")
        // The City list holds only City rows, so Nature's Forest Fog is absent.
        assertFalse("Forest Fog" in app.nodes())
    }
}

// The start command (see README.md).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        WallpapersApiServer.start()
        val app = Robolectric.setupActivity(MainActivity::class.java)
        app.find("Trending")
        println(app.nodes().keys.joinToString("\n"))
        val view = app.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Drawing the decor view into a bitmap relies on the native graphics mode set on this
        // class.
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
