/*
 * Declares the suspend GET calls for wallpapers under the anonymous app route, plus a factory that
 * wires them to Retrofit. Paths resolve against the base URL, and responses are decoded from JSON
 * with the shared kotlinx configuration into the wallpaper result models.
 */
package com.talmenix.api.anonymous.apps

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.talmenix.models.HeroWallpapersApiResult
import com.talmenix.models.WallpapersApiResult
import com.talmenix.utils.JsonUtils
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

interface AnonymousAppWallpaperApiService {
    @GET("hero")
    suspend fun hero(): HeroWallpapersApiResult

    @GET("list")
    suspend fun list(
        @Query("categoryId") categoryId: String,
        @Query("page") page: Int,
        @Query("rowsPerPage") rowsPerPage: Int
    ): WallpapersApiResult

    /**
     * Unlike list, trend takes no category, only paging parameters sent as query strings.
     */
    @GET("trend")
    suspend fun trend(
        @Query("page") page: Int,
        @Query("rowsPerPage") rowsPerPage: Int
    ): WallpapersApiResult

    companion object {
        fun create(): AnonymousAppWallpaperApiService {
            // Without the trailing slash, Retrofit would replace the wallpapers segment when
            // resolving "hero", "list" or "trend"; every call to create() builds a new client.
            val retrofit = Retrofit.Builder()
                .baseUrl("https://api.wallpapers.example/api/v2/anonymous/apps/YOUR_APP_ID/wallpapers/")
                .addConverterFactory(
                    JsonUtils.kotlinxJson.asConverterFactory("application/json".toMediaType()))
                .build()
            return retrofit.create(AnonymousAppWallpaperApiService::class.java)
        }
    }
}
