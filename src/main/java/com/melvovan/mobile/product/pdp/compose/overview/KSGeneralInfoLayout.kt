/*
 * Renders one key-specs section of a product page as a rounded card. The card holds an optional
 * title, then the section's items in a two-column grid, then each concerned item as a full-width
 * label and value stack. KSGeneralInfoLayout builds the card and splits the items into rows. It
 * hands every grid cell to KeySpecGridItem, which stacks one label above its value. Colors come
 * from LocalAppColors, except that dark mode paints the card background with a fixed palette
 * shade.
 */
package com.melvovan.mobile.product.pdp.compose.overview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.pdp.model.KeySpecsSection
import com.melvovan.mobile.product.pdp.model.LabelItem
import com.melvovan.mobile.product.util.AppPalette
import com.melvovan.mobile.product.util.LocalAppColors

@Composable
internal fun KSGeneralInfoLayout(section: KeySpecsSection) {
    // Returns before emitting anything when items is null or empty, so the card is not drawn at
    // all, even if concernedItems has entries.
    val keySpecs: List<LabelItem> = section.items ?: return
    if (keySpecs.isEmpty()) return

    val colors = LocalAppColors.current
    // Two specs per grid row
    val keySpecRows = remember(keySpecs) { keySpecs.chunked(2) }
    // Read before the Column so the concerned list is rendered after the grid rows, in its own
    // order.
    val concernedItems = section.concernedItems
    // Dark mode swaps the themed bgPrimary for AppPalette.neutral900; both are drawn with the same
    // roundedCorners8 shape.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(if (Config.isDarkMode.value) AppPalette.neutral900 else colors.bgPrimary, roundedCorners8)
                .padding(horizontal = ICLTokens.dimensions.spacingMd, vertical = ICLTokens.dimensions.spacingSm),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null or blank title is dropped entirely, so no empty text row adds its spacedBy gap
        // above the grid.
        section.sectionTitle?.takeIf { it.isNotNullOrBlank() }?.let { title ->
            ICLText(
                text = title,
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2,
                textStyle = ICLTokens.typography.titleH5,
            )
        }
        // Each entry is one chunk of at most two specs; for example, five specs give rows of sizes
        // 2, 2 and 1.
        keySpecRows.forEach { rowSpecs ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
                verticalAlignment = Alignment.Top,
            ) {
                // Every cell gets weight 1f, so two cells split the row width equally and a long
                // value is cut with an ellipsis inside its half.
                rowSpecs.forEach { spec ->
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        KeySpecGridItem(spec)
                    }
                }
                // Keep a lone spec at half width
                if (rowSpecs.size == 1) {
                    // With three specs, the last row holds one weighted cell plus this weighted
                    // spacer. The cell then keeps the same width as the cells above instead of
                    // taking the whole row.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
        // Concerned items are not chunked; each one spans the full card width below the grid. A
        // null label or value still renders as an empty line.
        concernedItems?.forEach { item ->
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
                horizontalAlignment = Alignment.Start,
            ) {
                ICLText(
                    text = item.label.orEmpty(),
                    color = colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    textStyle = ICLTokens.typography.bodySmall,
                )
                ICLText(
                    text = item.value.orEmpty(),
                    color = colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2,
                    textStyle = ICLTokens.typography.bodyDefault,
                )
            }
        }
    }
}

/**
 * Draws one grid cell with the label in small secondary text above the value in title style. A
 * null field becomes an empty string, so both lines are still laid out.
 */
@Composable
private fun KeySpecGridItem(keySpec: LabelItem) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
        horizontalAlignment = Alignment.Start,
    ) {
        ICLText(
            text = keySpec.label.orEmpty(),
            color = colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2,
            textStyle = ICLTokens.typography.bodySmall,
        )

        ICLText(
            text = keySpec.value.orEmpty(),
            color = colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2,
            textStyle = ICLTokens.typography.titleH5,
        )
    }
}
