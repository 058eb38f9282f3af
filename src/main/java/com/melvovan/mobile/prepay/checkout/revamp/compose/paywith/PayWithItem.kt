package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutColumnWithTitle
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutItemColumn
import com.melvovan.mobile.prepay.checkout.revamp.compose.OrderListItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.section.GiftCardSection
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import com.melvovan.mobile.prepay.checkout.revamp.localCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.localOrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.localOrderState

/**
 * Checkout list item for the "Pay with" section; getKey always returns the same fixed string for
 * every instance.
 */
class PayWithItem : OrderListItem {
    private val key = "Pay with"
    override fun getKey(): String {
        return key
    }

    @Composable
    override fun ItemView() {
        val model = localOrderState.current
        val flow = localCheckoutFlow.current
        val orderReviewViewModel = localOrderReviewViewModel.current

        // Without a shipping address the section shows only a medium spacer, so no payment options
        // render before an address is chosen.
        if (model.shippingAddressId != null) {
            CheckoutColumnWithTitle(
                modifier =
                    Modifier
                        .padding(top = ICLTokens.dimensions.spacingSm)
                        .padding(horizontal = ICLTokens.dimensions.spacingMd),
                title = stringResource(R.string.ids_lbl_pay_with),
            ) {
                // A zero total shows a pre-checked, no-op checkbox instead of payment methods,
                // because there is nothing to pay.
                if (model.isZeroTotalWithoutAS2()) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        CheckoutItemColumn {
                            // The checkbox is display only: it is always checked and
                            // onCheckedChange ignores taps.
                            TextWithCheckBox(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(PaddingValues(ICLTokens.dimensions.spacingSm)),
                                checked = true,
                                text = stringResource(R.string.ids_lbl_zero_payment),
                                onCheckedChange = {},
                                overflowCount = 1,
                            )
                        }
                        // In the zero-total case the gift card section appears only when a gift
                        // card is already applied and gift cards are enabled; a null review model
                        // counts as none applied.
                        if (model.orderReviewModel?.hasGiftCardApplied() == true && model.isGiftCardEnabled) {
                            GiftCardSection()
                        }
                    }
                } else {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Express checkout uses its own payment section and skips the method list,
                        // the error view and the gift card section below.
                        if (flow.isExpress) {
                            PaymentMethodSectionForExpress()
                        } else {
                            // A null or empty method list shows PaymentError instead of the
                            // payment views.
                            if (!model.paymentPanelMethodModels
                                    .isNullOrEmpty()
                            ) {
                                // The view model supplies a pair: whether the list is collapsed,
                                // and a count passed to whichever view renders.
                                val (isCollapsed, count) = orderReviewViewModel.paymentEnhancementShowInfo
                                if (isCollapsed) {
                                    PaymentCollapsedView(count)

                                } else {
                                    PaymentExpandedView(count)

                                }
                                // Here the gift card section depends only on the enabled flag,
                                // unlike the zero-total branch.
                                if (model.isGiftCardEnabled){
                                    GiftCardSection()
                                }

                            } else PaymentError()
                        }
                    }
                }
            }
        } else {
            Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingMd))
        }
    }
}
