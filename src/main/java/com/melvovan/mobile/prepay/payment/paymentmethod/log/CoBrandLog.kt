package com.melvovan.mobile.prepay.payment.paymentmethod.log

import com.melvovan.mobile.prepay.payment.adyen.data.CardType
import com.melvovan.mobile.prepay.payment.adyen.data.DetectedCardType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import timber.log.Timber

private const val TAG = "CoBrand"

/**
 * Logs a card number for which the bin lookup found two or more brands, next to the brands
 * guessed locally from the number and the card brands the listed payment methods offer.
 */
fun logCoBrand(
    detectedCardTypes: List<DetectedCardType>,
    traditionalCardTypes: List<CardType>,
    creditCardLogos: List<PaymentMethodModel>?,
    countryCode: String,
    currencyCode: String,
) {
    Timber.tag(TAG).d(describe("co-brand", detectedCardTypes, traditionalCardTypes, creditCardLogos, countryCode, currencyCode))
}

/**
 * Logs a card number for which the bin lookup found fewer than two brands, with the same details
 * as [logCoBrand].
 */
fun logNotCoBrand(
    detectedCardTypes: List<DetectedCardType>,
    traditionalCardTypes: List<CardType>,
    creditCardLogos: List<PaymentMethodModel>?,
    countryCode: String,
    currencyCode: String,
) {
    Timber.tag(TAG).d(describe("single brand", detectedCardTypes, traditionalCardTypes, creditCardLogos, countryCode, currencyCode))
}

private fun describe(
    kind: String,
    detectedCardTypes: List<DetectedCardType>,
    traditionalCardTypes: List<CardType>,
    creditCardLogos: List<PaymentMethodModel>?,
    countryCode: String,
    currencyCode: String,
): String {
    val detected = detectedCardTypes.joinToString { "${it.cardBrand.txVariant}(supported=${it.supported})" }
    val estimated = traditionalCardTypes.joinToString { it.txVariant }
    val offered = creditCardLogos.orEmpty().flatMap { it.paymentSubType.orEmpty() }.mapNotNull { it.paymentSubType }.joinToString()
    return "$kind: detected=[$detected] estimated=[$estimated] offered=[$offered] country=$countryCode currency=$currencyCode"
}
