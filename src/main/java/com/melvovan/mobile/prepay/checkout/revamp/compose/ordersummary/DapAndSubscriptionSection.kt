/*
 * Shows the autoship terms disclaimer in the order summary, using the order from the
 * LocalOrderState composition local. If no order is provided, it emits nothing at all. If
 * showSubscribeMsg() is false, it emits only an empty padded column. The disclaimer text comes
 * from a string resource and is drawn by AnnotatedHtmlText with styling from ICLTokens.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState

@Composable
fun DapAndSubscriptionSection() {
    // Returning before any layout is emitted keeps this section from taking space when no order is
    // in scope.
    val order = LocalOrderState.current ?: return

    // spacedBy puts extra-small gaps between children, but with the single disclaimer child it
    // adds no space.
    Column(
        modifier =
            Modifier.padding(
                horizontal = ICLTokens.dimensions.spacingMd,
            ),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        horizontalAlignment = Alignment.Start,
    ) {
        // Autoship terms disclaimer, shown only when the order asks for the subscription message
        if (order.showSubscribeMsg()) {
            // The disclaimer is drawn in tiny body text with the secondary text colour, and any
            // link spans in it use the link colour.
            AnnotatedHtmlText(
                text = stringResource(R.string.ids_autoship_toc_disclaimer),
                style =
                    ICLTokens.typography.bodyTiny.copy(
                        color = ICLTokens.colors.colorTextSecondary,
                    ),
                linkStyles =
                    TextLinkStyles(
                        style =
                            SpanStyle(
                                color = ICLTokens.colors.colorTextLink,
                            ),
                    ),
            )
        }
    }
}
