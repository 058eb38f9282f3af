package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutItemColumn
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.getPaymentPromoBannerMessage
import com.melvovan.mobile.prepay.checkout.revamp.isGooglePay
import com.melvovan.mobile.prepay.checkout.revamp.isPayPal
import com.melvovan.mobile.prepay.checkout.revamp.LocalCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.compose.common.CustomRadioButton2
import com.melvovan.mobile.prepay.R


/**
 * Express layout: the preselected wallet option first, then the link to pick another payment
 * method.
 */
@Composable
internal fun PaymentMethodSectionForExpress(
    modifier: Modifier = Modifier,
) {
    CheckoutItemColumn {
        val orderState = LocalOrderState.current
        // paymentData is not read anywhere below.
        val paymentData = orderState.payWithData.paymentWrapper
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Express checkout offers exactly one preselected option, so the radio is always
            // checked and no click handler is passed.
            ExpressPaymentOption(modifier = modifier, isChecked = true)
            // Select Other Payment Methods
            SelectOtherPaymentMethods(modifier)
        }
    }
}


@Composable
private fun ExpressPaymentOption(
    modifier: Modifier,
    isChecked: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    val flow = LocalCheckoutFlow.current
    val orderState = LocalOrderState.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = ICLTokens.dimensions.spacingMd,
                vertical = ICLTokens.dimensions.spacingSm
            ),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        verticalAlignment = Alignment.Top
    ) {
        CustomRadioButton2(isChecked = isChecked)
        var iconImage: Int? = null
        var promotionTypeText: String? = null
        // Google Pay is checked before PayPal, so a flow matching both shows Google Pay. A flow
        // matching neither leaves both the icon and the name null, and the logo row gets nulls.
        when {
            flow.isGooglePay() -> {
                iconImage = R.drawable.icon_google_pay_landing
                promotionTypeText = "Google Pay"
            }

            flow.isPayPal() -> {
                iconImage = R.drawable.icon_paypal_landing
                promotionTypeText = "PayPal"
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs)
        ) {
            PaymentOptionLogoAndName(
                icon = iconImage,
                paymentName = promotionTypeText,
                isChecked = isChecked
            )

            // Only a non-blank email gets its own line; when it is null, empty or whitespace,
            // nothing is shown and the column keeps just the logo row and the warning view.
            val email = flow.email
            if (!email.isNullOrBlank()) {
                ICLText(
                    text = email,
                    style = ICLTokens.typography.bodySmall
                        .copy(color = ICLTokens.colors.colorTextPrimary)
                )
            }

            // The message is null when there is no order review model, so WarningMessageView must
            // accept null.
            val warningMessage = orderState.orderReviewModel?.getPaymentPromoBannerMessage()
            WarningMessageView(warningMessage)
        }
    }
}
