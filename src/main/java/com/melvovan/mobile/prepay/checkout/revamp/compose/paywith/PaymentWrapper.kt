/*
 * Holds a checkout's saved credit cards, linked payment accounts and available payment methods,
 * and answers lookups over them. Each lookup runs inside try/catch: an exception is reported to
 * HandleExceptionUtils under "Checkout", and the lookup returns null or false instead of throwing.
 * Card lookups depend on whether paymentMethodModels report hasCheckoutComCreditCard. If they do,
 * only isCheckoutComCard cards qualify; otherwise only isAydenCard cards qualify.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.hasCheckoutComCreditCard
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isAydenCard
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isCheckoutComCard

data class PaymentWrapper(
    val creditCards: List<CreditCardsItem>,
    val paymentAccounts: List<PaymentAccountsModel>,
    val paymentMethodModels: List<PaymentMethodModel>,
) {

    fun externalPaymentList(type: PaymentMethodModel): List<PaymentAccountsModel>? = try {
        // Matches paymentType by exact equality, unlike getAccountPayList, which ignores case. Two
        // null payment types count as a match here.
        paymentAccounts.filter { it.paymentType == type.paymentType }
    } catch (exp: Exception) {
        HandleExceptionUtils.handleException("externalPaymentList", exp, "Checkout")
        null
    }

    fun hasCheckoutCom(): Boolean = try {
        paymentMethodModels.hasCheckoutComCreditCard()
    } catch (exp: Exception) {
        HandleExceptionUtils.handleException("hasCheckoutCom", exp, "Checkout")
        false
    }

    fun getDefaultCardOrNull(): CreditCardsItem? =
        try {
            creditCards.find { it.isDefault == true }?.let { creditCard ->
                // The default card is only usable if it belongs to the active card processor
                when {
                    paymentMethodModels.hasCheckoutComCreditCard() && creditCard.isCheckoutComCard -> creditCard
                    // Checkout-com methods are present but the default card is not a checkout-com
                    // card. For example, a default Ayden card gives null here instead of reaching
                    // the next branch.
                    paymentMethodModels.hasCheckoutComCreditCard() -> null
                    creditCard.isAydenCard -> creditCard
                    else -> null
                }
            }
        } catch (exp: Exception) {
            HandleExceptionUtils.handleException("getDefaultCardOrNull", exp, "Checkout")
            null
        }


    fun getCardListOfAydenOrMada(): List<CreditCardsItem>? = try {
        when {
            // If hasCheckoutCom itself fails, it reports the error and returns false, so this
            // lookup falls back to the Ayden filter.
            hasCheckoutCom() -> {
                creditCards.filter { it.isCheckoutComCard }
            }

            else -> {
                creditCards.filter { it.isAydenCard }
            }
        }

    } catch (exp: Exception) {
        HandleExceptionUtils.handleException("getCardListOfAydenOrMada", exp, "Checkout")
        null
    }

    fun getAccountPayList(paymentType: String?): List<PaymentAccountsModel>? = try {
        // An account whose paymentType is null never matches, because the safe call yields null,
        // and null is not true.
        paymentAccounts.filter { it.paymentType?.equalsIgnoreCase(paymentType) == true }
    } catch (exp: Exception) {
        HandleExceptionUtils.handleException("getAccountPayList", exp, "Checkout")
        null
    }
}
