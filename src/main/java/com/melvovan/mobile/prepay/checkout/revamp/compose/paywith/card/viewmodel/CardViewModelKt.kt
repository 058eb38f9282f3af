package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isMadaCard

import java.util.Locale

/**
 * Extension function to adjust credit card type case based on card type.
 *
 * - Mada cards are returned in lowercase
 * - All other card types are returned in uppercase
 *
 * @receiver String card type to format
 * @return Properly cased card type string, or null if an exception occurs
 */
fun String.adjustCardTypeCase() = try {
    // Check if the card type is a Mada card
    val isMadaCard = isMadaCard(this)

    // Apply the appropriate case transformation based on card type
    if (isMadaCard) {
        // Locale.ROOT keeps the result stable on devices whose default locale changes case
        // mapping, such as Turkish dotted and dotless i.
        this.lowercase(Locale.ROOT)
    } else {
        this.uppercase(Locale.ROOT)
    }
} catch (exception: Exception) {
    // Report any errors during case transformation
    HandleExceptionUtils.handleException("adjustCardTypeCase", exception, "Checkout")
    // Callers get null instead of an exception, so they must handle a missing card type.
    null
}
