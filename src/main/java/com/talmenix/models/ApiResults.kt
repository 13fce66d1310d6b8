/*
 * Defines serializable API shapes: a hero with featured assets and categories, and a list of
 * assets; vector results reuse both shapes through aliases.
 */
package com.talmenix.models

import kotlinx.serialization.Serializable

@Serializable
data class Asset(val id: String, val name: String, val imageUrl: String)

@Serializable
data class Category(val id: String, val name: String)

@Serializable
data class HeroWallpapersApiResult(val featured: List<Asset>, val categories: List<Category>)

@Serializable
data class WallpapersApiResult(val items: List<Asset>)

typealias HeroVectorsApiResult = HeroWallpapersApiResult
typealias VectorsApiResult = WallpapersApiResult
