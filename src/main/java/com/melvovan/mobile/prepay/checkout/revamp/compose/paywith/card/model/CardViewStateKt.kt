/*
 * Narrows detected card types to those whose brand txVariant is supported for the given payment
 * subtypes, but only once the card number is valid.
 */
@file:JvmName("CardViewStateKt")

package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model

import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isTypeSupportedByMelvoVan
import com.melvovan.mobile.prepay.payment.adyen.data.DetectedCardType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType

internal fun List<DetectedCardType>.getSupportedCardNetworkList(
    isCardNumberValid: Boolean,
    paymentSubTypes: List<PaymentSubType>
) = if (isCardNumberValid) {
    this.filter {
        paymentSubTypes.isTypeSupportedByMelvoVan(it.cardBrand.txVariant)
    }
} else {
    // An invalid number yields no networks, whatever types were detected.
    emptyList()
}
