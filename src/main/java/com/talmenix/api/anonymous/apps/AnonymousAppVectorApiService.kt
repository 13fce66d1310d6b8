/*
 * Declares suspend GET calls for vector assets of the anonymous app route and a factory that
 * builds them. Retrofit resolves each relative path against the base URL and decodes the JSON body
 * into the shared result models through the kotlinx serialization converter.
 */
package com.talmenix.api.anonymous.apps

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.talmenix.models.HeroVectorsApiResult
import com.talmenix.models.VectorsApiResult
import com.talmenix.utils.JsonUtils
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

interface AnonymousAppVectorApiService {
    @GET("hero")
    suspend fun hero(): HeroVectorsApiResult

    /**
     * page and rowsPerPage go out as query parameters; categoryId selects which category is
     * listed.
     */
    @GET("list")
    suspend fun list(
        @Query("categoryId") categoryId: String,
        @Query("page") page: Int,
        @Query("rowsPerPage") rowsPerPage: Int
    ): VectorsApiResult

    @GET("trend")
    suspend fun trend(
        @Query("page") page: Int,
        @Query("rowsPerPage") rowsPerPage: Int
    ): VectorsApiResult

    companion object {
        fun create(): AnonymousAppVectorApiService {
            // The trailing slash on the base URL is required so "list" is appended after vectors/;
            // each create() call builds a fresh instance.
            val retrofit = Retrofit.Builder()
                .baseUrl("https://api.wallpapers.example/api/v2/anonymous/apps/YOUR_APP_ID/vectors/")
                .addConverterFactory(
                    JsonUtils.kotlinxJson.asConverterFactory("application/json".toMediaType()))
                .build()
            return retrofit.create(AnonymousAppVectorApiService::class.java)
        }
    }
}
