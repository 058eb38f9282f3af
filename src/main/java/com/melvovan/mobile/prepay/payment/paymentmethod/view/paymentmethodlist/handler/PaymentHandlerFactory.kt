/*
 * Maps a payment type string to the handler that renders its row in the payment method list.
 * getHandler tests the type against a fixed sequence of checks, and the first match wins, so
 * branch order decides which handler a type gets; unmatched types and any exception give null.
 * Most checks are exact, case-sensitive comparisons. The convenience store and PayEasy checks
 * lowercase the code first, and three branches test whether the type is a substring of a fixed
 * identifier. Each predicate wraps its check in a try that reports to HandleExceptionUtils and
 * returns false.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase

import java.util.Locale

object PaymentHandlerFactory {
    fun getHandler(type: String): PaymentViewHandler? {
        return try {
            // For example, "Pay" is contained in "KakaoPay", so it returns the KakaoPay handler
            // before the AliPay or PayPal substring branches are tried. "Adyen_KCP_CreditCard"
            // fails every earlier check and reaches isKcpCC.
            when {
                // the type matches when it is part of the given identifier
                "KakaoPay".contains(type) -> KakaoPayHandler.getInstance()
                isConvenienceStore(type) -> ConvenienceStoreHandler.getInstance()
                isPayEasy(type) -> PayEasyHandler.getInstance()
                "AliPay_HK".contains(type) -> AliPayHandler.getInstance()
                isKonbini(type) -> KonbiniPayEasyHandler.getInstance()
                isKonbiniStore(type) -> KonbiniStoreHandler.getInstance()
                isQiWi(type) -> QiWiHandler.getInstance()
                "Braintree_PayPal".contains(type) -> PaypalHandler.getInstance()
                isDoku(type) -> DokuHandler.getInstance()
                isBeloto(type) -> BoletoHandler.getInstance()
                // Both "KCP_BT" and "Adyen_KoreanOnlineBanking" go to the same KcpBankHandler.
                isKcpBT(type) || isKoreanOnlineBanking(type) -> KcpBankHandler.getInstance()
                isKcpCC(type) -> KcpCreditCardHandler.getInstance()
                isAliPaySevenEleven(type) || isAliPayKonbini(type) -> AliPaySevenElevenAndKonbiniHandler.getInstance()
                else -> null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHandler", e, "Checkout")
            null
        }
    }


    private fun isAliPayKonbini(paymentCode: String): Boolean {
        return try {
            paymentCode == "Alipay_Konbini"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAliPayKonbini", e, "Checkout")
            false
        }
    }

    private fun isAliPaySevenEleven(paymentCode: String): Boolean {
        return try {
            paymentCode == "Alipay_SevenEleven"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAliPaySevenEleven", e, "Checkout")
            false
        }
    }

    private fun isKcpBT(paymentCode: String): Boolean {
        return try {
            paymentCode == "KCP_BT"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isKcpBT", e, "Checkout")
            false
        }
    }

    /**
     * Accepts "Adyen_KCP_CreditCard", the same value that KcpCreditCardHandler.getKCPPaymentType
     * returns by default.
     */
    private fun isKcpCC(paymentCode: String): Boolean {
        return try {
            paymentCode == "KCP_CC" || paymentCode == "Adyen_KCP_CreditCard"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isKcpCC", e, "Checkout")
            false
        }
    }

    private fun isKoreanOnlineBanking(paymentCode: String): Boolean {
        return try {
            paymentCode == "Adyen_KoreanOnlineBanking"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isKoreanOnlineBanking", e, "Checkout")
            false
        }
    }

    /**
     * Takes a nullable code: null never equals the literal, so it yields false. Lowercasing with
     * Locale.ENGLISH makes "ECONTEXT_STORES" match whatever the device locale is.
     */
    internal fun isConvenienceStore(paymentCode: String?): Boolean {
        return try {
            "econtext_stores" == paymentCode?.lowercase(Locale.ENGLISH)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isConvenienceStore\$checkout_release", e, "Checkout")
            false
        }
    }

    /**
     * Same rule as isConvenienceStore, applied to "econtext_atm", so "Econtext_ATM" also selects
     * the PayEasy handler.
     */
    internal fun isPayEasy(paymentCode: String?): Boolean {
        return try {
            "econtext_atm" == paymentCode?.lowercase(Locale.ENGLISH)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isPayEasy\$checkout_release", e, "Checkout")
            false
        }
    }

    private fun isQiWi(paymentCode: String): Boolean {
        return try {
            paymentCode == "Adyen_QiwiWallet"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isQiWi", e, "Checkout")
            false
        }
    }

    /**
     * Matches "Adyen_KonbiniATM" and routes it to KonbiniPayEasyHandler, while
     * "Adyen_KonbiniStores" goes through isKonbiniStore.
     */
    private fun isKonbini(paymentCode: String): Boolean {
        return try {
            paymentCode == "Adyen_KonbiniATM"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isKonbini", e, "Checkout")
            false
        }
    }

    private fun isKonbiniStore(paymentCode: String): Boolean {
        return try {
            paymentCode == "Adyen_KonbiniStores"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isKonbiniStore", e, "Checkout")
            false
        }
    }

    private fun isDoku(paymentCode: String): Boolean {
        // Compares through the equalsIgnoreCase extension instead of the plain == checks used by
        // the other private predicates.
        return try {
            "Adyen_DokuWallet".equalsIgnoreCase(paymentCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isDoku", e, "Checkout")
            false
        }
    }

    private fun isAdyenIdeal(paymentCode: String): Boolean {
        return try {
            paymentCode == "Adyen_Ideal"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAdyenIdeal", e, "Checkout")
            false
        }
    }

    private fun isBeloto(paymentCode: String): Boolean {
        return try {
            paymentCode == "Adyen_Boleto"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isBeloto", e, "Checkout")
            false
        }
    }
}
