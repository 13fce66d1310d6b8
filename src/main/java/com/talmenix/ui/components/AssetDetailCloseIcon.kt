/*
 * Draws the rounded close glyph at a fixed 24dp with "Close" as its accessibility description; it
 * has no click handler or modifier parameter, so callers wrap it in the control that supplies the
 * action.
 */
package com.talmenix.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun AssetDetailCloseIcon() {
    Icon(
        imageVector = Icons.Rounded.Close,
        contentDescription = "Close",
        modifier = Modifier.size(24.dp)
    )
}
