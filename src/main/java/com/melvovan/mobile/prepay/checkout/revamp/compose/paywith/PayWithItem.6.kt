package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.checkout.revamp.localOrderState
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.hasCheckoutComCreditCard

@Composable
fun ViewAllPaymentForCardsItem(isNeedHiddenBirada: Boolean = false) {
    // Null when the wrapper or models are missing; the later comparisons treat null as false, so a
    // missing list never counts as having a checkout.com card.
    val hasCheckoutComCreditCard = localOrderState.current
                .payWithData.paymentWrapper?.paymentMethodModels
                ?.hasCheckoutComCreditCard()
    // The flag only picks which list to show: true takes every payment method model, false takes
    // only the credit card subtypes. Both calls get the same checkout.com flag.
    val allPaymentForCards = if (isNeedHiddenBirada) {
                        localOrderState.current
                                    .payWithData.paymentWrapper?.paymentMethodModels?.getAllPaymentMethodModel(hasCheckoutComCreditCard == true)
                    }else {
                        localOrderState.current
                                    .payWithData.paymentWrapper?.paymentMethodModels?.getPaymentSubTypeOfCreditCard(hasCheckoutComCreditCard == true)
                    }

    // Logos wrap to new lines when the width runs out, with 4 dp gaps both ways.
    FlowRow(
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp,Alignment.CenterVertically)
    ) {
        // Renders nothing when the payment wrapper or its model list is null; each entry becomes
        // one fixed 30x20 dp logo loaded from its SVG URL.
        allPaymentForCards?.forEach { subType ->
            AsyncImage(
                model = subType.getSvgUrl(),
                contentDescription = "svg",
                imageLoader = AppImageLoader.get(LocalContext.current),
                modifier = Modifier
                    .padding(1.dp)
                    .width(30.dp)
                    .height(20.dp)
            )
        }
    }
}
