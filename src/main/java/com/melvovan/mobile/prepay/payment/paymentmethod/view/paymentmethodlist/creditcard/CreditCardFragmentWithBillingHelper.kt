package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.adyen.util.CardNumberValidation
import com.melvovan.mobile.prepay.payment.adyen.util.CardValidationUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isMadaCard

/**
 * Field checks of the card form with billing address: the card number (length and Luhn digit) and
 * the security code (3 digits, 4 for the cards that print one on the front).
 */
class CreditCardFragmentWithBillingHelper {

    /** A card number of the accepted length whose check digit is right. */
    fun validateCardNumber(cardNumber: String?): Boolean = try {
        !cardNumber.isNullOrBlank() &&
            CardValidationUtils.validateCardNumber(cardNumber, true, true) == CardNumberValidation.VALID
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("validateCardNumber", e, "Checkout")
        false
    }

    /** A security code of 3 or 4 digits. */
    fun validateSelectedCVV(cvv: String?): Boolean =
        !cvv.isNullOrBlank() && cvv.length in 3..4 && cvv.all { it.isDigit() }
}

/** Whether one of the card types is a MADA card. */
fun Set<String>.containsMada(context: Context): Boolean = try {
    any { isMadaCard(it) }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("containsMada", e, "Checkout")
    false
}
