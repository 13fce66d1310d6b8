/*
 * Shares one Json instance that skips fields the models do not declare.
 */
package com.talmenix.utils

import kotlinx.serialization.json.Json

object JsonUtils {
    val kotlinxJson = Json { ignoreUnknownKeys = true }
}
