/*
 * Holds two composable lambdas for previews: one renders the default gift card section, the other
 * renders the selected state with fixed sample values.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.composepreview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.section.GiftCardSection
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.section.GiftCardSelected

object `ComposableSingletons$GiftCardSectionPreviewKt` {
    internal val giftCardSectionPreview: @Composable () -> Unit = @Composable {
        GiftCardSection()
    }

    internal val giftCardSelectedPreview: @Composable () -> Unit = @Composable {
        // The Box puts the preview on the theme's white background color.
        Box(modifier = Modifier.background(ICLTokens.colors.colorBgWhite)) {
            // Sample inputs are two selected cards and an amount passed as a preformatted dollar
            // string.
            GiftCardSelected(selectGiftCardsNumber = 2, appliedGiftAmount = "$40.23")
        }
    }
}
