/*
 * Previews the icon catalog from getMelvovanIconCatalog in one scrolling column. A first row draws
 * up to eight icons of the first category tinted magenta. After it, each category gets a heading
 * with its icon count and a wrapping row of its icons in the default tint.
 */
package com.melvovan.design.icons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.melvovan.design.icons.generated.getMelvovanIconCatalog

@Composable
fun MelvovanIconGalleryPreview() {
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(12.dp)) {
        Text("Tinted (Icon tint = magenta)", style = MaterialTheme.typography.titleMedium)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // An empty catalog makes this chain yield null, which leaves the row blank. A first
            // category with fewer than eight icons shows all of them.
            getMelvovanIconCatalog().firstOrNull()?.second
                ?.take(8)
                ?.forEach { (_, icon) ->
                    Icon(icon, contentDescription = null, tint = Color.Magenta)
                }
        }

        getMelvovanIconCatalog().forEach { (category, icons) ->
            Text("$category (${icons.size})", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 16.dp, bottom = 4.dp))
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Only the second element of each entry is drawn, and no content description is
                // given.
                icons.forEach { (_, icon) ->
                    Icon(icon, contentDescription = null)
                }
            }
        }
    }
}
