/*
 * Classifies a checkout payment method by comparing its type code string with fixed codes, using
 * equalsIgnoreCase. Most PaymentMethodModel checks read the nullable paymentType and hand it to a
 * String check further down, and a null paymentType yields false. Every function wraps its work in
 * try/catch, reports any exception to HandleExceptionUtils under its own name with the "Checkout"
 * tag, and then returns false. Callers therefore always get a Boolean instead of a throw. The
 * functions share no state and can be called in any order.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.payment.MelvoVanCreditCardType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isAydenCreditCard
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isCheckoutCreditCard

fun PaymentMethodModel.isCreditCard(): Boolean {
    // The safe call and elvis turn a null paymentType into false. For example, a model with
    // paymentType "CreditCard" passes through String.isCreditCard and returns true, while a null
    // paymentType returns false without calling it.
    return try {
        paymentType?.isCreditCard()
            ?: false
    } catch (e: Exception) {
        // The first argument names the failing check so reports can tell them apart. The fallback
        // of false means a failure looks the same to callers as a type that did not match.
        HandleExceptionUtils.handleException("isCreditCard", e, "Checkout")
        false
    }
}

fun PaymentMethodModel.isAydenCreditCard(): Boolean {
    return try {
        paymentType?.isAydenCreditCard()
            ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAydenCreditCard", e, "Checkout")
        false
    }
}

fun PaymentMethodModel.isCheckoutComCreditCard(): Boolean {
    return try {
        // The model name says CheckoutCom while the called check is isCheckoutCreditCard. The two
        // names differ, so search for both when changing either.
        paymentType?.isCheckoutCreditCard()
            ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isCheckoutComCreditCard", e, "Checkout")
        false
    }
}

fun PaymentMethodModel.isGooglePay(): Boolean {
    return try {
        paymentType?.isGooglePay()
            ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isGooglePay", e, "Checkout")
        false
    }
}

fun PaymentMethodModel.isPaypal(): Boolean {
    return try {
        paymentType?.isPaypal()
            ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isPaypal", e, "Checkout")
        false
    }
}

fun PaymentMethodModel.isTamara(): Boolean {
    return try {
        paymentType?.isTamara()
            ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isTamara", e, "Checkout")
        false
    }
}

fun PaymentMethodModel.isTabby(): Boolean {
    return try {
        paymentType?.isTabby()
            ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isTabby", e, "Checkout")
        false
    }
}

fun PaymentMethodModel.isAfterpay(): Boolean {
    return try {
        paymentType?.isAfterpay()
            ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAfterpay", e, "Checkout")
        false
    }
}

fun PaymentMethodModel.isAydenBlik(): Boolean {
    return try {
        paymentType?.isAydenBlik()
            ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAydenBlik", e, "Checkout")
        false
    }
}

fun PaymentMethodModel.isGiftCard(): Boolean {
    return try {
        // A null paymentType gives false. Otherwise the result is whatever String.isGiftCard
        // returns for the code, so "GIFTCARD" and "GiftCard" give the same answer.
        paymentType?.isGiftCard()
            ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isGiftCard", e, "Checkout")
        false
    }
}

fun PaymentMethodModel.isDoku(): Boolean {
    return try {
        paymentType?.isDoku()
            ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isDoku", e, "Checkout")
        false
    }
}

fun String.isGooglePay(): Boolean {
    return try {
        // This String check also backs PaymentMethodModel.isGooglePay. It can be called directly
        // on a raw code, such as one taken from a response, without building a model.
        this.equalsIgnoreCase("Adyen_GooglePay")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isGooglePay", e, "Checkout")
        false
    }
}

fun String.isGiftCard(): Boolean {
    return try {
        this.equalsIgnoreCase("GiftCard")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isGiftCard", e, "Checkout")
        false
    }
}

fun PaymentMethodModel.isKlarna(): Boolean {
    return try {
        paymentType?.isKlarna()
            ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isKlarna", e, "Checkout")
        false
    }
}

fun PaymentMethodModel.isAlipaySevenEleven(): Boolean {
    return try {
        paymentType?.isAlipaySevenEleven()
            ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAlipaySevenEleven", e, "Checkout")
        false
    }
}

fun PaymentMethodModel.isAlipayKonbini(): Boolean {
    return try {
        paymentType?.isAlipayKonbini()
            ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAlipayKonbini", e, "Checkout")
        false
    }
}

fun PaymentMethodModel.isAydenPayEasy(): Boolean {
    return try {
        paymentType?.isAydenPayEasy()
            ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAydenPayEasy", e, "Checkout")
        false
    }
}

/**
 * A card counts as a credit card if it matches either the plain "CreditCard" code or the type
 * string of MelvoVanCreditCardType.CHECKOUTCOM. Both are compared ignoring case, so "creditcard" also
 * passes.
 */
fun String.isCreditCard(): Boolean {
    return try {
        // The || stops at the first match. "CREDITCARD" returns true from the first test, and the
        // CHECKOUTCOM comparison runs only when that test fails.
        isAydenCreditCard() || isCheckoutCreditCard()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isCreditCard", e, "Checkout")
        false
    }
}

/**
 * Being private, this can be reached from outside this file only through String.isCreditCard.
 */
private fun String.isAydenCreditCard(): Boolean {
    return try {
        this.equalsIgnoreCase("CreditCard")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAydenCreditCard", e, "Checkout")
        false
    }
}

private fun String.isCheckoutCreditCard(): Boolean {
    return try {
        // The accepted code is read from the enum constant's type property. Changing that property
        // changes what this check and String.isCreditCard accept, without any edit here.
        this.equalsIgnoreCase(MelvoVanCreditCardType.CHECKOUTCOM.type)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isCheckoutCreditCard", e, "Checkout")
        false
    }
}

fun String.isPaypal(): Boolean {
    return try {
        this.equalsIgnoreCase("Braintree_PayPal")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isPaypal", e, "Checkout")
        false
    }
}

fun String.isTamara(): Boolean {
    return try {
        this.equalsIgnoreCase("Checkoutcom_Tamara")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isTamara", e, "Checkout")
        false
    }
}

/**
 * No PaymentMethodModel wrapper for this code appears in this file, so callers test the raw code
 * string directly.
 */
fun String.isBoleto(): Boolean {
    return try {
        this.equalsIgnoreCase("Adyen_Boleto")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isBoleto", e, "Checkout")
        false
    }
}

fun String.isTabby(): Boolean {
    return try {
        this.equalsIgnoreCase("Tabby")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isTabby", e, "Checkout")
        false
    }
}

fun String.isKlarna(): Boolean {
    return try {
        this.equalsIgnoreCase("Adyen_Klarna")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isKlarna", e, "Checkout")
        false
    }
}

fun String.isAfterpay(): Boolean {
    return try {
        this.equalsIgnoreCase("Adyen_Afterpay")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAfterpay", e, "Checkout")
        false
    }
}

fun String.isAydenBlik(): Boolean {
    return try {
        this.equalsIgnoreCase("Adyen_Blik")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAydenBlik", e, "Checkout")
        false
    }
}

/**
 * This checks a status value rather than a payment type code. The receiver is nullable, so null
 * gives false, "authorised" gives true and any other status gives false.
 */
fun String?.isAuthorised(): Boolean {
    return try {
        this?.equalsIgnoreCase("Authorised")
            ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAuthorised", e, "Checkout")
        false
    }
}

fun String.isAlipaySevenEleven(): Boolean {
    return try {
        this.equalsIgnoreCase("Alipay_SevenEleven")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAlipaySevenEleven", e, "Checkout")
        false
    }
}

fun String.isAlipayKonbini(): Boolean {
    return try {
        this.equalsIgnoreCase("Alipay_Konbini")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAlipayKonbini", e, "Checkout")
        false
    }
}

fun String.isAydenPayEasy(): Boolean {
    return try {
        // The function name and the compared code differ. Search by the code string, not by the
        // function name, when tracing where this type is handled.
        this.equalsIgnoreCase("Adyen_KonbiniATM")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAydenPayEasy", e, "Checkout")
        false
    }
}

fun String.isDoku(): Boolean {
    return try {
        this.equalsIgnoreCase("Adyen_DokuWallet")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isDoku", e, "Checkout")
        false
    }
}

fun String?.isAliPayAutoDebitNaverPay(): Boolean {
    return try {
        // Like isAuthorised, the receiver is nullable, so a missing code gives false instead of
        // needing a check at the call site.
        this?.equalsIgnoreCase("AliPayAutoDebit_NaverPay")
            ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAliPayAutoDebitNaverPay", e, "Checkout")
        false
    }
}

fun String?.isNaverPayCashier(): Boolean {
    return try {
        // This compares against a different code than isAliPayAutoDebitNaverPay. Both compare the
        // whole string, so no single string makes both checks return true.
        this?.equalsIgnoreCase("Adyen_KCP_NaverPay")
            ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isNaverPayCashier", e, "Checkout")
        false
    }
}
