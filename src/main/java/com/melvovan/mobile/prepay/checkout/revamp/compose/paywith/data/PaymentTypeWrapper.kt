/*
 * Wraps one checkout payment choice, which is a saved credit card, a payment account or an
 * external method, as a Boolean flag per kind plus the matching model. The derived properties
 * check the flags in a fixed order: card, then account, then external. If more than one flag is
 * true, the earliest one wins. Every member wraps its work in try/catch, reports any exception to
 * HandleExceptionUtils under the "Checkout" tag, and falls back to null or false. The comparison
 * helpers differ: isSameSelectedPayment compares ids, equalPayment compares paymentType, and the
 * data-class equals compares every field.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.checkout.orderreview.model.ExternalPaymentType
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isAfterpay
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isCreditCard
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isTamara
import com.melvovan.mobile.prepay.payment.MelvoVanCreditCardType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isCheckoutComCard

/**
 * The flags are nullable and every check uses == true, so null behaves as false. The generated
 * equals and hashCode cover all eight constructor fields, including cardErrorData and newAddCard,
 * so two wrappers for the same card with different error data are not equal.
 */
data class PaymentTypeWrapper(
    @JvmField val isCreditCard: Boolean? = false,
    @JvmField val isAccountsPay: Boolean? = false,
    @JvmField val isExternalPay: Boolean? = false,
    @JvmField val creditCardsItem: CreditCardsItem? = null,
    @JvmField val accountPay: PaymentAccountsModel? = null,
    @JvmField val externalPay: PaymentMethodModel? = null,
    @JvmField val newAddCard: Boolean? = false,
    @JvmField val cardErrorData: CardErrorData? = null,
) {

    /**
     * Each explicit getter returns the field of the same name. On an exception it reports under
     * its own method name and returns null, not false.
     */
    fun isCreditCard(): Boolean? {
        return try {
            isCreditCard
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCreditCard", e, "Checkout")
            null
        }
    }

    fun isAccountsPay(): Boolean? {
        return try {
            isAccountsPay
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAccountsPay", e, "Checkout")
            null
        }
    }

    fun isExternalPay(): Boolean? {
        return try {
            isExternalPay
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isExternalPay", e, "Checkout")
            null
        }
    }

    fun getCreditCardsItem(): CreditCardsItem? {
        return try {
            creditCardsItem
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCreditCardsItem", e, "Checkout")
            null
        }
    }

    fun getAccountPay(): PaymentAccountsModel? {
        return try {
            accountPay
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAccountPay", e, "Checkout")
            null
        }
    }

    fun getExternalPay(): PaymentMethodModel? {
        return try {
            externalPay
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getExternalPay", e, "Checkout")
            null
        }
    }

    fun getNewAddCard(): Boolean? {
        return try {
            newAddCard
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getNewAddCard", e, "Checkout")
            null
        }
    }

    fun getCardErrorData(): CardErrorData? {
        return try {
            cardErrorData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCardErrorData", e, "Checkout")
            null
        }
    }

    /**
     * Tells whether the given method model matches the kind selected in this wrapper. If no flag
     * is set, the result is false.
     */
    fun contains(paymentMethodModel: PaymentMethodModel): Boolean {
        return try {
            when {
                // For a card selection no specific card is compared: any model whose paymentType
                // passes isCreditCard() matches.
                isCreditCard == true -> paymentMethodModel.paymentType?.let { it.isCreditCard() }
                    ?: false

                // The account and external cases compare paymentType ignoring case. A null on the
                // wrapper side gives false, for example when accountPay is null.
                isAccountsPay == true -> accountPay?.paymentType?.equalsIgnoreCase(paymentMethodModel.paymentType) == true
                isExternalPay == true -> externalPay?.paymentType?.equalsIgnoreCase(paymentMethodModel.paymentType) == true
                else -> false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("contains", e, "Checkout")
            false
        }
    }

    /**
     * A card reports one of two fixed MelvoVanCreditCardType values, chosen by isCheckoutComCard. It
     * never reports its own cardType; paymentType returns that instead.
     */
    val paymentTypeForDisplay: String? get() {
        return try {
            when {
                isCreditCard == true -> if (creditCardsItem?.isCheckoutComCard == true) MelvoVanCreditCardType.CHECKOUTCOM.type else MelvoVanCreditCardType.AYDEN.type
                isAccountsPay == true -> accountPay?.paymentType
                isExternalPay == true -> externalPay?.paymentType
                else -> null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPaymentTypeForDisplay", e, "Checkout")
            null
        }
    }

    val paymentType: String? get() {
        return try {
            when {
                // Unlike paymentTypeForDisplay, this returns the card's own cardType, so two cards
                // of different types give different values.
                isCreditCard == true -> creditCardsItem?.cardType
                isAccountsPay == true -> accountPay?.paymentType
                isExternalPay == true -> externalPay?.paymentType
                else -> null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPaymentType", e, "Checkout")
            null
        }
    }

    val paymentAccountId: String? get() {
        return try {
            when {
                // For cards the account id is the card's tokenID, not its creditCardId.
                isCreditCard == true -> creditCardsItem?.tokenID
                isAccountsPay == true -> accountPay?.paymentAccountId
                isExternalPay == true -> accountPay?.paymentAccountId
                else -> null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPaymentAccountId", e, "Checkout")
            null
        }
    }

    /**
     * Only account selections have a subtype, read from accountData.subType. Cards, external
     * methods and no selection all yield null.
     */
    val paymentSubtype: String? get() {
        return try {
            when {
                isCreditCard == true -> null
                isAccountsPay == true -> accountPay?.accountData?.subType
                isExternalPay == true -> null
                else -> null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPaymentSubtype", e, "Checkout")
            null
        }
    }

    /**
     * Non-null only while a card is selected, even if creditCardsItem is set alongside another
     * flag.
     */
    val creditCardId: String? get() {
        return try {
            when {
                isCreditCard == true -> creditCardsItem?.creditCardId
                else -> null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCreditCardId", e, "Checkout")
            null
        }
    }

    val billingAddressId: String? get() {
        return try {
            when {
                // Cards always pass their own billingAddressId. External methods and no selection
                // give null.
                isCreditCard == true -> creditCardsItem?.billingAddressId
                // Accounts give their addressId only when isBillingAddressNeeded is true;
                // otherwise the result is null even if an addressId is set.
                isAccountsPay == true -> if (accountPay.isBillingAddressNeeded()) {
                    accountPay?.accountData?.addressId
                } else {
                    null
                }

                isExternalPay == true -> null
                else -> null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBillingAddressId", e, "Checkout")
            null
        }
    }

    /**
     * The Tamara check uses a safe call, so a null receiver falls through to the null check and
     * returns false. A non-null account that is not Tamara returns true only for Afterpay. As a
     * member extension it can only be called within a PaymentTypeWrapper scope.
     */
    fun PaymentAccountsModel?.isBillingAddressNeeded(): Boolean {
        return try {
            if (this?.paymentType?.isTamara() == true) return true
            if (this == null) return false
            return paymentType?.isAfterpay() == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isBillingAddressNeeded", e, "Checkout")
            false
        }
    }

    val externalPaymentType: Int? get() {
        return try {
            when {
                isCreditCard == true -> 0 // credit cards always map to id 0
                // Matches the account's paymentType against ExternalPaymentType constant names
                // exactly and case-sensitively. No match, or a null paymentType, gives 0, the same
                // as a card.
                isAccountsPay == true -> accountPay?.paymentType.let {
                    ExternalPaymentType.values().find { t -> t.name == it }?.id ?: 0
                }

                // External methods parse paymentType as an integer: "12" gives 12, and a
                // non-numeric or null value gives null.
                isExternalPay == true -> externalPay?.paymentType?.toIntOrNull()
                else -> null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getExternalPaymentType", e, "Checkout")
            null
        }
    }

    fun isPaymentSelected(): Boolean {
        return try {
            // True if any one of the three flags is true; all null or false gives false.
            listOf(isCreditCard, isAccountsPay, isExternalPay).any { it == true }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isPaymentSelected", e, "Checkout")
            false
        }
    }

    fun cardSelectedAndHasError(): Boolean {
        return try {
            // Errors count only while a card is selected. The four flags are ignored for account
            // and external selections, and a null cardErrorData means no error.
            if (isCreditCard == true &&
                (cardErrorData?.billingError == true ||
                        cardErrorData?.expireError == true ||
                        cardErrorData?.verifyError == true ||
                        cardErrorData?.notValidError == true)
            ) return true
            false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cardSelectedAndHasError", e, "Checkout")
            false
        }
    }

    /**
     * Tells whether two wrappers point at the same concrete choice, using the id that fits each
     * kind rather than paymentType.
     */
    fun isSameSelectedPayment(other: PaymentTypeWrapper): Boolean {
        return try {
            // Two cards match by creditCardId, so two cards that both have a null id also match.
            if (isCreditCard == true && other.isCreditCard == true) return this.creditCardsItem?.creditCardId == other.creditCardsItem?.creditCardId
            if (isAccountsPay == true && other.isAccountsPay == true) return this.accountPay?.paymentAccountId == other.accountPay?.paymentAccountId
            if (isExternalPay == true && other.isExternalPay == true) return this.externalPay?.paymentType == other.externalPay?.paymentType
            // Reached when the kinds differ or nothing is selected. The result is true only when
            // neither side has a selection, so card against account gives false.
            return !isPaymentSelected() && !other.isPaymentSelected()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSameSelectedPayment", e, "Checkout")
            false
        }
    }

    fun toLogString(): String? {
        return try {
            when {
                // Writes only the identifying field of the selected kind. No selection gives
                // "None", and an exception gives null.
                isCreditCard == true -> "CreditCard(creditCardId=${creditCardsItem?.creditCardId})"
                isAccountsPay == true -> "Account(paymentAccountId=${accountPay?.paymentAccountId})"
                isExternalPay == true -> "External(paymentType=${externalPay?.paymentType})"
                else -> "None"
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toLogString", e, "Checkout")
            null
        }
    }

    /**
     * Compares only paymentType. For two credit cards this is cardType, so two different
     * cards of the same card type count as equal. Use isSameSelectedPayment to compare by id.
     */
    fun equalPayment(other: PaymentTypeWrapper) =
        try {
            this.paymentType == other.paymentType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equalPayment", e, "Checkout")
            false
        }
}
