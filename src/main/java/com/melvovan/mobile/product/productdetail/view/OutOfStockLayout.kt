/*
 * Draws an out-of-stock notice as a full-width rounded card with an optional title and message,
 * and provides a preview that stacks sample states. The card's background follows
 * Config.isDarkMode, while its text colour and spacing come from ICLTokens. The preview wraps five
 * samples in ICLTokenTheme, which follows the system dark-mode setting.
 */
package com.melvovan.mobile.product.productdetail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokenColors
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.pdp.compose.OutOfStockState
import com.melvovan.mobile.product.pdp.compose.OutOfStockType

/**
 * The caller's modifier comes before this card's own chain, so any size or padding it adds sits
 * outside the clip and background. If title and message are both null, only an empty padded box is
 * drawn.
 */
@Composable
internal fun OutOfStockMessageCard(
    outOfStockState: OutOfStockState,
    modifier: Modifier = Modifier
) {
    // The clip must come before background so the fill gets rounded corners, and padding comes
    // last so the text is inset within the coloured area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ICLTokens.dimensions.radiusMd))
                .background(
                if (Config.isDarkMode.value) ICLTokenColors.Primitives.Gray.gray1200 else {
                    // Light mode uses gray200, and dark mode uses gray1200, as read from
                    // Config.isDarkMode.
                    ICLTokenColors.Primitives.Gray.gray200
                }
            )
            .padding(
                horizontal = ICLTokens.dimensions.spacingMd,
                vertical = ICLTokens.dimensions.spacingSm
            ),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
        horizontalAlignment = Alignment.Start
    ) {
        // The title is drawn first in titleH5 and is skipped when null.
        outOfStockState.title?.let {
            ICLText(
                text = it,
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.titleH5
            )
        }

        // The message uses bodySmall. spacedBy adds spacingXxs only between children that exist,
        // so a lone message gets no extra gap.
        outOfStockState.message?.let {
            ICLText(
                text = it,
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodySmall
            )
        }
    }
}

/**
 * The theme here follows isSystemInDarkTheme while the card reads Config.isDarkMode, so the two
 * can disagree about dark mode.
 */
@Composable
fun OutOfStockMessageCardPreview() {
    ICLTokenTheme(isSystemInDarkTheme()) {
        Column(
            modifier = Modifier
                .background(ICLTokens.colors.colorBgWhite)
                .padding(ICLTokens.dimensions.spacingMd),
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
            horizontalAlignment = Alignment.Start
        ) {
            // This sample uses NotAvailable with three positional arguments.
            OutOfStockMessageCard(
                OutOfStockState(
                    "Back in stock date currently unavailable",
                    "Out of stock",
                    OutOfStockType.NotAvailable
                )
            )

            // The same type with a fourth argument holding a date string.
            OutOfStockMessageCard(
                OutOfStockState(
                    "Back on March 12",
                    "Out of stock",
                    OutOfStockType.NotAvailable,
                    "March 12"
                )
            )

            // A sample for the SeasonallyUnavailable type.
            OutOfStockMessageCard(
                OutOfStockState(
                    "Expected back date currently unavailable",
                    "Seasonally Unavailable",
                    OutOfStockType.SeasonallyUnavailable
                )
            )

            // A sample for the ComingSoon type.
            OutOfStockMessageCard(
                OutOfStockState(
                    "Available on April 1",
                    "Coming Soon",
                    OutOfStockType.ComingSoon
                )
            )

            // A sample for the Discontinued type, the last in the stack.
            OutOfStockMessageCard(
                OutOfStockState(
                    "This item is no longer available",
                    "Discontinued",
                    OutOfStockType.Discontinued
                )
            )
        }
    }
}
