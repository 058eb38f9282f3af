/*
 * Renders an AiSummary's items as a vertical list, each a title above an HTML description, both in
 * the theme's primary text color. Items are filtered first, and nothing at all is emitted when
 * none remain.
 */
package com.melvovan.mobile.product.pdp.compose.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.pdp.model.AiSummary
import com.melvovan.mobile.product.util.LocalAppColors

@Composable
fun AiOverviewDescLayout(aiSummary: AiSummary) {
    // Drops null entries and entries whose title and description are both null or blank; a null
    // list becomes empty.
    val items = aiSummary.items
        ?.filterNotNull()
        ?.filter { !(it.title.orEmpty().isBlank() && it.description.orEmpty().isBlank()) }
        .orEmpty()
    // Returning here skips the outer Column entirely, so an empty summary takes no space.
    if (items.isNotEmpty().not()) return

    val textPrimary = LocalAppColors.current.textPrimary

    Column(verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd)) {
        items.forEach { item ->
            Column(verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs)) {
                val title = item.title.orEmpty()
                // An item with only a description still renders, without a title gap.
                if (title.isNotBlank()) {
                    ICLText(
                        text = title,
                        color = textPrimary,
                        style = ICLTokens.typography.titleH5,
                    )
                }
                val description = item.description.orEmpty()
                if (description.isNotBlank()) {
                    // Unlike the title, the description is treated as HTML markup.
                    ICLHtmlText(
                        html = description,
                        textStyle = ICLTokens.typography.bodyDefault.copy(color = textPrimary),
                    )
                }
            }
        }
    }
}
