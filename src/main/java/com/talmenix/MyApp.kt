/*
 * Draws a single Compose screen for browsing assets from two API services. It shows a row of kind
 * buttons, the chosen kind's featured assets and categories, and a trending or per-category list.
 * Picking an asset opens a detail view in place of the list. All state lives in three remembered
 * values (kind, category, asset), and clicks set them. Each loaded result comes from fetched and
 * is fetched again whenever its key changes.
 */
package com.talmenix

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talmenix.api.anonymous.apps.*
import com.talmenix.models.*
import com.talmenix.ui.components.*

private const val ROWS_PER_PAGE = 20

/**
 * Binds a label to one service's three calls, so the screen switches services by swapping one
 * value.
 */
private class Kind(
    val name: String, val hero: suspend () -> HeroWallpapersApiResult,
    val list: suspend (String, Int, Int) -> WallpapersApiResult, val trend: suspend (Int, Int) -> WallpapersApiResult
)

/**
 * Both services are created once, on first use, and shared by every composition; kinds[0] is the
 * starting kind.
 */
private val kinds by lazy {
    val wallpapers = AnonymousAppWallpaperApiService.create()
    val vectors = AnonymousAppVectorApiService.create()
    listOf(
        Kind("Wallpapers", wallpapers::hero, wallpapers::list, wallpapers::trend),
        Kind("Vectors", vectors::hero, vectors::list, vectors::trend)
    )
}

@Composable
fun MyApp() = MaterialTheme {
    val (kind, setKind) = remember { mutableStateOf(kinds[0]) }
    val (category, setCategory) = remember { mutableStateOf<Category?>(null) }
    val (asset, setAsset) = remember { mutableStateOf<Asset?>(null) }
    val scroll = rememberScrollState()
    val hero = fetched(kind, kind.hero)
    // The key pairs kind with category, so changing either refetches. With no category it loads
    // page 1 of trending (20 rows); otherwise it loads page 1 of that category.
    val items = fetched(kind to category) { category?.let { kind.list(it.id, 1, ROWS_PER_PAGE) } ?: kind.trend(1, ROWS_PER_PAGE) }
    // While an asset is selected, the detail view is returned early and the browse column is not
    // composed, though the two fetches above stay remembered.
    if (asset != null) return@MaterialTheme Column(Modifier.safeDrawingPadding()) {
        val context = LocalContext.current
        Row {
            IconButton({ setAsset(null) }) { AssetDetailCloseIcon() }
            IconButton({
                // Asks an image editor to open the asset's URL; the chooser lets the user pick
                // which app.
                val edit = Intent(Intent.ACTION_EDIT).setDataAndType(Uri.parse(asset.imageUrl), "image/*")
                context.startActivity(Intent.createChooser(edit, null))
            }) { AssetDetailEditIcon() }
        }
        Text("${asset.name}\n${asset.imageUrl}", Modifier.padding(16.dp))
    }
    Column(Modifier.safeDrawingPadding().verticalScroll(scroll)) {
        @Composable
        fun row(text: String, onClick: () -> Unit) = Text(text, Modifier.clickable(onClick = onClick).padding(16.dp))

        // Shows text once loaded, "Couldn't load" on failure and "Loading…" while the result is
        // still null.
        @Composable
        fun title(text: String, result: Result<*>?) =
            Text(result?.map { text }?.getOrElse { "Couldn't load" } ?: "Loading…", Modifier.padding(16.dp), fontSize = 22.sp)
        // Switching kind also clears the category, so the hero sections show again for the new
        // kind.
        Row { kinds.forEach { row(it.name) { setKind(it); setCategory(null) } } }
        if (category == null) {
            title("Featured", hero)
            hero?.getOrNull()?.featured?.forEach { row(it.name) { setAsset(it) } }
            title("Categories", hero)
            hero?.getOrNull()?.categories?.forEach { row(it.name) { setCategory(it) } }
        }
        // A chosen category titles its own list; otherwise the list shown is trending.
        title(category?.name ?: "Trending", items)
        items?.getOrNull()?.items?.forEach { row(it.name) { setAsset(it) } }
    }
}

// Fetched anew when key changes; null while loading.
@Composable
private fun <T> fetched(key: Any?, fetch: suspend () -> T) =
    key(key) { produceState<Result<T>?>(null) { value = runCatching { fetch() } }.value }
