/*
 * Renders the gift card entry in the checkout pay-with area. GiftCardSection draws a tappable row
 * whose click sets CardModalEffects.showGiftCardDrawer and logs the navigation. Under the title,
 * GiftCardEntrySubTitle reads the order from LocalOrderState. If the order has gift cards, it
 * shows a selection summary through GiftCardSelected. Otherwise it shows an HTML purchase prompt
 * whose link ids are passed to GiftCardHelper.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.log.logCheckoutNavigation
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutItemColumn
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutSectionContainerWithRightArrow
import com.melvovan.mobile.prepay.checkout.revamp.compose.containerPadding
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.GiftCardHelper

@Composable
fun GiftCardSection() {
    val context = LocalContext.current
    // Keyed on context, so the lambda is rebuilt only when the context changes. Link id "-1" is
    // ignored, and any other id opens its gift card URL.
    val onLinkClick = remember(context) {
        { id: String ->
            if (id != "-1") {
                GiftCardHelper.loadUrlForGiftCard(context, id)
            }
        }
    }
    CheckoutItemColumn {
        CheckoutSectionContainerWithRightArrow(
            modifier = Modifier.clickableWithDebounce(
                onClick = {
                    CardModalEffects.showGiftCardDrawer = true
                    logCheckoutNavigation("gift-card")
                }
            ).containerPadding()
        ) {
            ICLText(
                stringResource(R.string.ids_melvovan_egift_card),
                style = ICLTokens.typography.bodyDefaultB
            )
            // Puts a fixed 4dp gap between the title and the subtitle.
            Spacer(Modifier.height(4.dp))
            GiftCardEntrySubTitle(onLinkClick)
        }
    }
}

@Composable
fun GiftCardEntrySubTitle(
    onClick: (id: String) -> Unit = {}
) {
    // Without an order in LocalOrderState nothing is drawn here, so the section shows only its
    // title and spacer.
    val order = LocalOrderState.current ?: return
    // Any non-empty gift card list switches to the summary. A null selectGiftCardsNumber is passed
    // as 0, which shows the no-cards text and hides the amount.
    if (!order.giftCards.isNullOrEmpty()) {
        GiftCardSelected(
            selectGiftCardsNumber = order.selectGiftCardsNumber ?: 0,
            appliedGiftAmount = order.orderReviewModel?.formattedAppliedGiftCardAmount
        )
    } else {
        ICLHtmlText(
            text = stringResource(R.string.ids_dgc_purchase),
            modifier = Modifier,
            style = ICLTokens.typography.bodySmall,
            hyperlinkTextStyle = HyperlinkTextStyle(),
            onLinkClick = onClick
        )
    }
}

@Composable
fun GiftCardSelected(
    modifier: Modifier = Modifier,
    selectGiftCardsNumber: Int,
    appliedGiftAmount: String? = null,
) {
    // Declared without a value and assigned exactly once in each branch below, which Kotlin's
    // definite-assignment check requires before it is read.
    val noCardsSelected: Boolean
    // For example, 1 gives the one-card label and 3 gives the multi-card label with 3 substituted
    // by parameterReplace. 0 or any negative count gives the no-cards label.
    val giftCardsSelected = if (selectGiftCardsNumber == 1) {
        noCardsSelected = false
        stringResource(R.string.ids_lbl_dgc_one_card_selected)
    } else if (selectGiftCardsNumber > 1) {
        noCardsSelected = false
        CMSUtils.parameterReplace(
            stringResource(R.string.ids_lbl_dgc_multi_cards_selected),
            selectGiftCardsNumber
        )
    } else {
        noCardsSelected = true
        stringResource(R.string.ids_no_egift_cards_selected)
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLText(giftCardsSelected, style = ICLTokens.typography.bodySmall)
        // The discount is drawn only when at least one card is counted and an amount exists, shown
        // as a space and a minus before the amount in the discount color.
        if (noCardsSelected.not() && appliedGiftAmount != null) {
            // left-to-right mark keeps the minus sign before the amount in RTL layouts
            ICLText(
                text = " \u200e-$appliedGiftAmount",
                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextErrorDiscount)
            )
        }
    }
}
