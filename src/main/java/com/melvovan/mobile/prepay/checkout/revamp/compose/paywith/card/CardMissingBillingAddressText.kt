/*
 * Renders underlined primary-colour text that, when tapped, hands the given card to the edit-card
 * callback. It is a ColumnScope extension, so it can only be placed inside a Column.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

@Composable
fun ColumnScope.CardMissingBillingAddressText(onEditCard: (CreditCardsItem) -> Unit, card: CreditCardsItem) {
    // Keyed on both the callback and the card, so the click lambda is rebuilt only when either one
    // changes. Otherwise the modifier would get a new lambda on every recomposition.
    val onClick = remember(onEditCard, card) { { onEditCard(card) } }
    // The melvovanId tag gives this text a fixed identifier, and the click goes through the
    // debounced clickable rather than a plain one.
    ICLText(
        stringResource(R.string.ids_txt_go_to_billing_address_book),
        Modifier.clickableWithDebounce(onClick = onClick).melvovanId("credit_card_missing_billing_address"),
        color = ICLTokens.colors.colorTextPrimary,
        textDecoration = TextDecoration.Underline,
        style = ICLTokens.typography.bodySmallB,
    )
}
