/*
 * Renders an underlined text link in a column, styled like ManageSubscriptionsLink. Tapping it
 * dispatches CheckoutAction.VerifyCardAction with the held shipping address id and card to the
 * OrderReviewActionHandler. Unlike that link, it attaches the click through clickableWithDebounce
 * instead of clickable, and its label and melvovanId differ.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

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
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

private class VerifyCardLink constructor(private val handler: OrderReviewActionHandler, private val shippingAddressId: String, private val card: CreditCardsItem) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        ICLText(
            text = stringResource(R.string.ids_btn_verify_card_number),
            modifier = Modifier
                .clickableWithDebounce {
                    try {
                        // VerifyCardAction takes only the address id and card, with no extra flag.
                        // Exceptions from dispatch are caught and reported to HandleExceptionUtils
                        // under Checkout, so they stop here.
                        handler.dispatch(CheckoutAction.VerifyCardAction(shippingAddressId, card))
                    } catch (e: Exception){

                        HandleExceptionUtils.handleException("invoke", e, "Checkout")

                    }
                }
                .melvovanId("credit_card_re_enter"),
            style = ICLTokens.typography.bodySmallB,
            color = ICLTokens.colors.colorTextPrimary,
            textDecoration = TextDecoration.Underline,
        )
    }
}
