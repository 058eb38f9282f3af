/*
 * Picks a saved card's tag from theme tokens and uppercased string resources; a default card
 * outranks a last-used match, and other cards get no tag.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

@Composable
fun CreditCardsItem.getCardLabel(creditCardId: String?): CardLabel? {
    // A card that is both default and last used gets only the default tag. A null isDefault counts
    // as not default, and a null argument matches a card whose id is null.
    return if (isDefault == true) CardLabel(
        stringResource(id = R.string.ids_lbl_default).uppercase(),
        ICLTokens.colors.tagColorBgDefault,
        ICLTokens.typography.bodyTinyB,
        ICLTokens.colors.colorTextPrimary
    ) else if (creditCardId == this.creditCardId) CardLabel(
        stringResource(id = R.string.ids_lbl_last_used).uppercase(),
        ICLTokens.colors.tagColorBgSuccess,
        ICLTokens.typography.bodyTinyB,
        ICLTokens.colors.tagColorTextSuccess
    ) else null
}
