// Replacement for the wallpapers API server, which can't be had here: HTTPS on 127.0.0.1:443,
// serving the wallpapers and vectors routes from data of its own.
package stubs

import com.sun.net.httpserver.*
import com.talmenix.models.*
import com.talmenix.utils.JsonUtils.kotlinxJson
import kotlinx.serialization.encodeToString
import java.net.*
import javax.net.ssl.SSLContext

// name/category/popularity[/featured, for the hero]
private val data = mapOf(
    "wallpapers" to listOf("Mountain Lake/Nature/40/featured", "Forest Fog/Nature/95", "Night Skyline/City/70/featured", "Neon Street/City/10"),
    "vectors" to listOf("Line Icons/Icons/55/featured", "Flat Icons/Icons/80", "Wave Pattern/Patterns/30/featured")
)

object WallpapersApiServer {
    private val server = lazy {
        HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0).apply {
            httpsConfigurator = HttpsConfigurator(SSLContext.getDefault())
            createContext("/") { exchange ->
                exchange.use {
                    val body = runCatching { answer(it.requestURI).toByteArray() }.getOrNull()
                    it.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
                    it.responseBody.write(body ?: byteArrayOf())
                }
            }
            start()
        }
    }

    fun start() {
        server.value
    }
}

private fun answer(uri: URI): String {
    val (kind, action) = Regex("/api/v2/anonymous/apps/YOUR_APP_ID/(wallpapers|vectors)/(hero|list|trend)")
        .matchEntire(uri.path)!!.destructured
    val query = uri.query.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
    val rows = data.getValue(kind).map { it.split("/") }
    fun assets(rows: List<List<String>>) =
        rows.map { Asset(it[0], it[0], "https://api.wallpapers.example/images/${it[0].replace(' ', '-')}.png") }
    fun page(rows: List<List<String>>): String {
        val size = query["rowsPerPage"]!!.toInt()
        val page = rows.drop((query["page"]!!.toInt() - 1) * size).take(size)
        return kotlinxJson.encodeToString(WallpapersApiResult(assets(page)))
    }
    return when (action) {
        "hero" -> kotlinxJson.encodeToString(
            HeroWallpapersApiResult(assets(rows.filter { it.size > 3 }), rows.map { Category(it[1], it[1]) }.distinct())
        )
        "list" -> page(rows.filter { it[1] == query["categoryId"] })
        else -> page(rows.sortedByDescending { it[2].toInt() })
    }
}
