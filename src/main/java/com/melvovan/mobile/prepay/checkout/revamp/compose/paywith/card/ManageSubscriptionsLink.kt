/*
 * Renders an underlined, primary-colored, small bold text link in a column, with its label taken
 * from a string resource; tapping it dispatches CheckoutAction.ExpiryCardAction to the
 * OrderReviewActionHandler. The handler, shipping address id and card are fixed when the instance
 * is built, so each tap dispatches for that same address and card.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

private class ManageSubscriptionsLink constructor(private val handler: OrderReviewActionHandler, private val shippingAddressId: String, private val card: CreditCardsItem) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        ICLText(
            text = stringResource(R.string.ids_lbl_update_expiry_date),
            modifier = Modifier
                .clickable {
                    try {
                        // The third argument is always true here. Any exception from dispatch is
                        // caught and reported, so it does not propagate out of the click handler.
                        handler.dispatch(CheckoutAction.ExpiryCardAction(shippingAddressId, card, true))
                    } catch (e: Exception){

                        HandleExceptionUtils.handleException("invoke", e, "Checkout")

                    }
                }
                .melvovanId("manageSubscriptions"),
            style = ICLTokens.typography.bodySmallB,
            color = ICLTokens.colors.colorTextPrimary,
            textDecoration = TextDecoration.Underline,
        )
    }
}
