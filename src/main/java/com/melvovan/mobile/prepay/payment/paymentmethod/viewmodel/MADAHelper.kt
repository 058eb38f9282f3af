package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel

import com.garvatro.components.interfaces.Environment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PaymentWrapper
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import timber.log.Timber

class MADAHelper {
    /**
     * A public key paired with the Checkout.com environment it belongs to.
     */
    data class KeyEnv(val key: String, val env: Environment)

    companion object {
        private const val HAS_MADA_NOTIFICATION_SHOW = "HAS_MADA_NOTIFICATION_SHOW"
        const val OPEN_CREDIT_CARD_PAGE = "open_credit_card_page_for_MADA"

        /**
         * Returns null only if building the pair throws.
         */
        fun getMADAKeyEnv(): KeyEnv? {
            try {
                return KeyEnv("YOUR_CHECKOUT_PUBLIC_KEY", Environment.PRODUCTION)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getMADAKeyEnv", e,"Checkout")
                return null
            }
        }

        /**
         * True only when all four hold: the MADA message is enabled, Checkout.com card payment is
         * offered, the user has a saved Ayden card, and the user has no saved Checkout.com card.
         * The return inside runCatching leaves the function directly. An exception inside the
         * block yields false.
         */
        fun showMADANoteOnCreditCardPage(savedCreditCardList:List<CreditCardsItem>): Boolean {
            try {
                return runCatching {
                    val isMadaPaymentEnabled =
                        isMadaPaymentMessageEnabled()
                    val hasMadaPaymentMethod =
                        PreferenceManager.getInstance().paymentMethods?.hasCheckoutComCreditCard() ?: false
                    val hasAydenCard = savedCreditCardList.hasSavedAydenCreditCard()
                    val hasMadaCard = savedCreditCardList.hasSavedCheckoutComCreditCard()
                    return isMadaPaymentEnabled && hasMadaPaymentMethod && hasAydenCard && !hasMadaCard
                }.getOrDefault(false)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showMADANoteOnCreditCardPage", e,"Checkout")
                return false
            }
        }
        /**
         * Same rule as showMADANoteOnCreditCardPage, but reads the payment methods and cards from
         * the wrapper instead of preferences. A null wrapper, or null lists inside it, count as
         * empty, so the result is false.
         */
        fun showMADANoteOnCreditCardPageR(paymentWrapper: PaymentWrapper?): Boolean {
            try {
                return runCatching {
                    val isMadaPaymentEnabled =
                        isMadaPaymentMessageEnabled()
                    val hasMadaPaymentMethod = paymentWrapper?.paymentMethodModels?.hasCheckoutComCreditCard() ?: false
                    val hasAydenCard = paymentWrapper?.creditCards.orEmpty().hasSavedAydenCreditCard()
                    val hasMadaCard = paymentWrapper?.creditCards.orEmpty().hasSavedCheckoutComCreditCard()
                    return isMadaPaymentEnabled && hasMadaPaymentMethod && hasAydenCard && !hasMadaCard
                }.getOrDefault(false)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showMADANoteOnCreditCardPageR", e,"Checkout")
                return false
            }
        }
        /**
         * Persistent flag that stays false until setMADAShowed stores true. It is never reset
         * here.
         */
        fun hasMADANotificationShow() : Boolean {
            try {
                return PreferenceManager.getInstance().getBooleanValue(HAS_MADA_NOTIFICATION_SHOW, false)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("hasMADANotificationShow", e,"Checkout")
                return false
            }
        }

        fun setMADAShowed() {
            try {
                PreferenceManager.getInstance().setBooleanValue(HAS_MADA_NOTIFICATION_SHOW,true)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setMADAShowed", e,"Checkout")
            }
        }

        /**
         * Checks offered methods from preferences. Null payment methods count as not enabled.
         */
        fun isMadaAutoPopulated(creditCardsItem: CreditCardsItem): Boolean {
            try {
                return PreferenceManager.getInstance().paymentMethods?.hasCheckoutComCreditCard() == true && creditCardsItem.isCheckoutComCard()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isMadaAutoPopulated", e,"Checkout")
                return false
            }
        }

        /**
         * A card may be auto-selected only if its own provider is currently offered: a
         * Checkout.com card needs Checkout.com enabled, and an Ayden card needs Ayden enabled.
         * Missing payment methods give false.
         */
        fun autoPopCreditCard(creditCardsItem: CreditCardsItem): Boolean {
            try {
                return runCatching {
                    val isMadaEnabled = PreferenceManager.getInstance().paymentMethods?.hasCheckoutComCreditCard() == true
                    val isAydenEnabled = PreferenceManager.getInstance().paymentMethods?.hasAydenCreditCard()  == true
                    Timber.i("checkLastPurchaseCreditCard autoPopCreditCard: paymentMethods = ${PreferenceManager.getInstance().paymentMethods?.map { it.paymentType }}" +
                            "isMadaEnabled=${isMadaEnabled}, isAydenEnabled=${isAydenEnabled}")
                    return (creditCardsItem.isCheckoutComCard() && isMadaEnabled) || (creditCardsItem.isAydenCard() && isAydenEnabled)
                }.getOrDefault(false)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("autoPopCreditCard", e,"Checkout")
                return false
            }
        }
    }
}
