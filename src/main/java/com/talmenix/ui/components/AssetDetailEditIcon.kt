/*
 * Draws the rounded edit glyph at a fixed 24dp labelled "Edit" for accessibility; callers supply
 * the clickable wrapper, since it takes no parameters.
 */
package com.talmenix.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun AssetDetailEditIcon() {
    Icon(
        imageVector = Icons.Rounded.Edit,
        contentDescription = "Edit",
        modifier = Modifier.size(24.dp)
    )
}
