/*
 * Renders a key-specs section as a rounded card with an optional title above a two-column grid of
 * icon-and-label items. KSDietLayout splits the items into pairs and builds one Row per pair,
 * wrapping each item in an equally weighted Box. KSDietItem draws each cell as an optional
 * circular icon followed by a label. Both functions read colors from LocalAppColors and switch
 * some backgrounds to fixed palette colors when Config reports dark mode.
 */
package com.melvovan.mobile.product.pdp.compose.overview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.model.KeySpecsSection
import com.melvovan.mobile.product.pdp.model.LabelItem
import com.melvovan.mobile.product.util.AppPalette
import com.melvovan.mobile.product.util.LocalAppColors

@Composable
fun KSDietLayout(
    section: KeySpecsSection
) {
    // A null or empty item list renders nothing at all, not even the title or the card background.
    val items = section.items ?: return
    if (items.isEmpty()) return

    val appColors = LocalAppColors.current
    // For example, five items chunk into [[a,b],[c,d],[e]], which gives three rows with only one
    // item in the last; remember recomputes the pairs only when items changes.
    val pairedItems = remember(items) { items.chunked(2) }
    // In dark mode the card uses a fixed palette color instead of the theme's bgPrimary.
    val isDarkMode = Config.isDarkMode.value

    Column(
        Modifier
            .fillMaxWidth()
            .background(
                if (isDarkMode) AppPalette.neutral900 else appColors.bgPrimary,
                roundedCorners8
            )
            .padding(
                horizontal = ICLTokens.dimensions.spacingMd,
                vertical = ICLTokens.dimensions.spacingSm
            ),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs)
    ) {
        // The title row is skipped when the title is null or blank, so the elvis fallback below
        // only satisfies the non-null text parameter.
        if (section.sectionTitle.isNotNullOrBlank()) {
            ICLText(
                text = section.sectionTitle ?: "",
                color = appColors.textPrimary,
                style = ICLTokens.typography.titleH5,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs)
        ) {
            pairedItems.forEach { pair ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    pair.forEach {
                        // Each cell gets weight 1f, so the two items split the width left after
                        // the spacedBy gap equally.
                        Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                            KSDietItem(item = it)
                        }
                    }
                    // A lone item keeps half the row width
                    if (pair.size == 1) Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
private fun KSDietItem(
    item: LabelItem
) {
    val appColors = LocalAppColors.current
    val isDarkMode = Config.isDarkMode.value

    // The 40dp minimum height matches the icon circle, so label-only rows are as tall as rows with
    // icons.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = ICLTokens.dimensions.spacingXxs)
            .heightIn(min = 40.dp),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When iconUrl is null or blank, the icon circle is dropped entirely and the label starts
        // at the cell's left edge.
        if (item.iconUrl.isNotNullOrBlank()) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(if (isDarkMode) AppPalette.neutral950 else appColors.bgSecondary),
                contentAlignment = Alignment.Center
            ) {
                // The icon is tinted with the text color so it follows the theme, the skeleton
                // color fills the spot while loading, and the label serves as its content
                // description.
                AsyncImage(
                    model = item.iconUrl,
                    contentDescription = item.label,
                    modifier = Modifier.size(24.dp),
                    placeholder = ColorPainter(colorResource(R.color.skeleton_color)),
                    colorFilter = ColorFilter.tint(appColors.textPrimary)
                )
            }
        }
        // A null label falls back to empty text, and long labels are cut to three lines with an
        // ellipsis.
        ICLText(
            text = item.label ?: "",
            color = appColors.textPrimary,
            style = ICLTokens.typography.bodySmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
    }
}
