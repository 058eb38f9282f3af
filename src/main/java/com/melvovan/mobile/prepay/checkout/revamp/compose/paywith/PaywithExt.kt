/*
 * Helpers used across the checkout "pay with" screens to turn payment-method, card, account,
 * order-review and address data into display strings, logos, lookups and flags. Most lookups first
 * pick a card gateway type (CHECKOUTCOM when the flag is set, AYDEN otherwise) and then search
 * PaymentMethodModel or PaymentSubType lists for it. Almost every function wraps its body in
 * try/catch, reports the exception through HandleExceptionUtils under the "Checkout" tag, and
 * returns null or false. Callers therefore have to tell a failed call apart from an empty result.
 * The functions share no state and can be called in any order.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.removeCurrencySymbol
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getAvailableLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutErrorCode
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardStatus
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.CardErrorData
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.orderreceipt.viewmodel.countryDialCodeMap
import com.melvovan.mobile.prepay.payment.MelvoVanCreditCardType
import com.melvovan.mobile.prepay.payment.alipay.AliPayGateway
import com.melvovan.mobile.prepay.payment.alipay.isAliPayAutoDeitHK
import com.melvovan.mobile.prepay.payment.alipay.isAliPayCashierHK
import com.melvovan.mobile.prepay.payment.alipay.isKaoKaoAutoDebit
import com.melvovan.mobile.prepay.payment.alipay.isKaoKaoCashier
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.hasCheckoutComCreditCard
import com.melvovan.mobile.service.prepay.model.Address

/**
 * Returns an empty string, not null, when there are no logo URLs or none has imageType "svg". Null
 * comes back only when an exception is caught, unlike PaymentSubType.getSvgUrl, which returns null
 * when nothing matches.
 */
fun PaymentMethodModel.getSvgLogoUrl(): String? {
    return try {
        allLogoUrls?.find { it.imageType == "svg" }?.logoUrl ?: ""
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSvgLogoUrl", e, "Checkout")
        null
    }
}

/**
 * Prefixes a star, so "1234" becomes "*1234".
 */
fun String.toDisplay(): String? {
    return try {
            "*$this"
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "toDisplay",
            e,
            "Checkout"
        )
        null
    }
}

/**
 * Joins the display name and the star-prefixed digits with a space, for example "Card *1234".
 */
fun CreditCardsItem.displayNameAndDigits(): String? {
    return try {
        "$displayName *$cardDigits"
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("displayNameAndDigits", e, "Checkout")
        null
    }
}

/**
 * True only for a pending card whose month and year both parse to 0, such as "00" and "0000". A
 * missing or non-numeric month or year parses to null, so the result is false.
 */
fun CreditCardsItem.isInvalidExpOfCheckoutPendingCard(): Boolean {
    return try {
        isPending == true &&
            expirationMonth?.toIntOrNull() == 0 &&
            expirationYear?.toIntOrNull() == 0
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isInvalidExpOfCheckoutPendingCard", e, "Checkout")
        false
    }
}

/**
 * Composable because the label comes from stringResource. The month is padded and the year is cut
 * to two digits, so month "3" and year "2027" give the label followed by ". 03/27".
 */
@Composable
fun CreditCardsItem.expDate(): String {
    val expMonth = if (this.expirationMonth?.length == 1) "0${this.expirationMonth}" else this.expirationMonth
    return stringResource(R.string.ids_lbl_exp_cc) + ". " + expMonth + "/" + this.expirationYear?.takeLast(2)
}

/**
 * An expired card gives an empty string, so the input starts blank. Otherwise month "3" and year
 * "2027" give "0327", with no separator.
 */
fun CreditCardsItem.expDateInput(): String? {
    return try {
        if (isExpired == true) "" else expirationMonth.formatMonth() + expirationYear?.takeLast(2)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "expDateInput",
            e,
            "Checkout"
        )
        null
    }
}

/**
 * A null month defaults to "01" and a two-character month stays as it is. Any other length,
 * including empty or three characters, gets a leading "0", so "" becomes "0".
 */
fun String?.formatMonth(): String? {
    return try {
        when {
            this == null -> "01"
            this.length == 2 -> this
            else -> "0$this"
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("formatMonth", e, "Checkout")
        null
    }
}

/**
 * Finds the active gateway's sub types, then the svg logo of the sub type matching cardType. The
 * result is null if the gateway method, the matching sub type or its svg logo is missing.
 */
fun List<PaymentMethodModel>.getCardLogo(enableMADA: Boolean, cardType: String?): String? {
    return try {
        this.getPaymentSubTypeOfCreditCard(enableMADA)?.getSvgUrl(cardType)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getCardLogo",
            e,
            "Checkout"
        )
        null
    }
}

/**
 * Returns the sub types of the first method whose paymentType matches the chosen gateway. If no
 * method matches, the result is null.
 */
fun List<PaymentMethodModel>.getPaymentSubTypeOfCreditCard(enableMADA: Boolean): List<PaymentSubType>? {
    return try {
        val type = if (enableMADA) {
            MelvoVanCreditCardType.CHECKOUTCOM.type
        } else {
            MelvoVanCreditCardType.AYDEN.type
        }
        this.find { it.paymentType?.equalsIgnoreCase(type) == true }?.paymentSubType
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getPaymentSubTypeOfCreditCard", e, "Checkout")
        null
    }
}

/**
 * Uses the same gateway choice as getPaymentSubTypeOfCreditCard, but keeps every matching method.
 * It gives an empty list, not null, when none match.
 */
fun List<PaymentMethodModel>.getCreditCardPaymentMethodModel(enableMADA: Boolean): List<PaymentMethodModel>? {
    return try {
        val type = if (enableMADA) {
            MelvoVanCreditCardType.CHECKOUTCOM.type
        } else {
            MelvoVanCreditCardType.AYDEN.type
        }
        this.filter { it.paymentType?.equalsIgnoreCase(type) == true }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCreditCardPaymentMethodModel", e, "Checkout")
        null
    }
}

/**
 * The other gateway's type is the one to drop. With enableMADA true it is AYDEN, and with false it
 * is CHECKOUTCOM.
 */
fun List<PaymentMethodModel>.getAllPaymentMethodModel(enableMADA: Boolean): List<PaymentSubType>? {
    return try {
        val madaType = if (enableMADA) {
            MelvoVanCreditCardType.CHECKOUTCOM.type
        } else {
            MelvoVanCreditCardType.AYDEN.type
        }
        val installmentType = if (enableMADA) {
            MelvoVanCreditCardType.AYDEN.type
        } else {
            MelvoVanCreditCardType.CHECKOUTCOM.type
        }

        // Cards of the inactive gateway are dropped, the active gateway contributes its sub types,
        // and every other method becomes a single sub type of its own.
        val result= mutableListOf<PaymentSubType>()
        // Input order is kept. For example, [CHECKOUTCOM with sub types A and B, AYDEN, X] with
        // enableMADA true gives [A, B, X]. In that result, X is a built sub type that reuses X's
        // paymentType twice and its display name, or its serviceName when that is null.
        this.forEach {
            val paySubTypeList =when{
                it.paymentType?.equalsIgnoreCase(installmentType) == true->emptyList()
                it.paymentType?.equalsIgnoreCase(madaType) == true->it.paymentSubType?: emptyList()
                else->listOf(
                    PaymentSubType(
                        it.paymentType,
                        it.paymentType,
                        it.paymentTypeDisplayName ?: it.serviceName,
                        it.logo,
                        it.isSubscribable,
                        it.displayPriority,
                        it.allLogoUrls
                    )
                )

            }
            result.addAll(paySubTypeList)

        }
      result
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getAllPaymentMethodModel",
            e,
            "Checkout"
        )
        null
    }
}

/**
 * Returns null when allLogoUrls is null or holds no "svg" entry.
 */
fun PaymentSubType.getSvgUrl(): String? {
    return try {
        this.allLogoUrls?.find { it.imageType == "svg" }?.logoUrl
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSvgUrl", e, "Checkout")
        null
    }
}

fun List<PaymentSubType>.getSvgUrl(cardType: String?): String? {
    return try {
        // Uses the first sub type whose paymentSubType matches cardType, then reads its svg URL.
        this.find { it.paymentSubType?.equalsIgnoreCase(cardType) == true }?.getSvgUrl()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSvgUrl", e, "Checkout")
        null
    }
}

/**
 * Returns the name of the first sub type matching cardType, or null when none matches.
 */
fun List<PaymentSubType>.getDisplayNickName(cardType: String?): String? {
    return try {
        this.find { it.paymentSubType?.equalsIgnoreCase(cardType) == true }?.name
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getDisplayNickName",
            e,
            "Checkout"
        )
        null
    }
}

/**
 * Matches paymentSubType against the given type with equalsIgnoreCase. The fallback on an
 * exception is false.
 */
fun List<PaymentSubType>.isTypeSupportedByMelvoVan(type: String?): Boolean {
    return try {
        this.any { it.paymentSubType?.equalsIgnoreCase(type) == true }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isTypeSupportedByMelvoVan", e, "Checkout")
        false
    }
}

/**
 * Returns the first account whose paymentAccountId matches, so when ids repeat the earlier account
 * wins.
 */
fun List<PaymentAccountsModel>.getByAccountId(accountId: String?): PaymentAccountsModel? {
    return try {
        this.find { it.paymentAccountId?.equalsIgnoreCase(accountId) == true }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getByAccountId",
            e,
            "Checkout"
        )
        null
    }
}

/**
 * Compares only the sets of paymentType values, so order and duplicates are ignored. [A, A, B]
 * equals [B, A], and a null list never equals.
 */
fun List<PaymentMethodModel>.methodEquals(list: List<PaymentMethodModel>?): Boolean {
    return try {
        if (list == null) {
            false
        } else {
            val typeSet1 = this.map { it.paymentType }.toSet()
            val typeSet2 = list.map { it.paymentType }.toSet()
            typeSet1.containsAll(typeSet2) && typeSet2.containsAll(typeSet1)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "methodEquals",
            e,
            "Checkout"
        )
        false
    }
}

/**
 * True if any method's paymentType matches methodType. getPaymentTypeWrapper relies on this to
 * check whether a method is offered.
 */
fun List<PaymentMethodModel>.hasMethod(methodType: String?): Boolean {
    return try {
        this.any { it.paymentType?.equalsIgnoreCase(methodType) == true }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "hasMethod",
            e,
            "Checkout"
        )
        false
    }
}

/**
 * The presence of a Checkout.com credit card decides which gateway both lookups use. Null lookups
 * are replaced by empty lists, so a returned CardStatus always carries lists. Null means only that
 * an exception was caught.
 */
fun List<PaymentMethodModel>.getCardStatus(): CardStatus? {
    return try {
        val isCheckoutComCard = this.hasCheckoutComCreditCard()
        val paySubType =
            this.getPaymentSubTypeOfCreditCard(isCheckoutComCard)
                ?: emptyList()
        val pcLists =
            this.getCreditCardPaymentMethodModel(isCheckoutComCard)
        CardStatus(paymentMethodModels = pcLists ?: emptyList(), paymentSubTypes = paySubType)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getCardStatus",
            e,
            "Checkout"
        )
        null
    }
}

/**
 * Keeps only subscribable sub types and drops null or blank names. A method without sub types
 * gives an empty list.
 */
private fun PaymentMethodModel.getSupportedDisplayList(): List<String>? {
    return try {
        (paymentSubType?.filter { it.isSubscribable == true } ?: emptyList())
            .map { it.name ?: "" }
            .filter { it.isNotBlank() }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getSupportedDisplayList",
            e,
            "Checkout"
        )
        null
    }
}

/**
 * joinToString uses its default ", " separator. For example, sub types named A and B give "A, B".
 */
fun PaymentMethodModel.getSupportedCardDisplay(): String? {
    return try {
        this.getSupportedDisplayList()?.joinToString { it }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getSupportedCardDisplay",
            e,
            "Checkout"
        )
        null
    }
}

/**
 * Picks one credit-card method: the Checkout.com one when such a card exists, otherwise the Adyen
 * one.
 */
fun List<PaymentMethodModel>.getSupportedPayDisplay(): String? {
    return try {
        val paymentModel = if (this.hasCheckoutComCreditCard()) {
            this.find { it.isCheckoutComCreditCard() }
        } else {
            this.find { it.isAydenCreditCard() }
        }

        // The card names come first, followed by the names from every method that is not a credit
        // card. A card method with A and B plus a wallet with C gives "A, B, C". The early return
        // exits the function with the joined string.
        return (
            paymentModel?.getSupportedDisplayList()
                ?: emptyList()
            ).plus(
            this.filter { !it.isCreditCard() }
                .mapNotNull { it.getSupportedDisplayList() }
                .flatten()
        ).joinToString { it }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSupportedPayDisplay", e, "Checkout")
        null
    }
}

/**
 * True only when a sub type matches the given type and is also subscribable. A null sub type list
 * gives false.
 */
fun PaymentMethodModel.subTypeSupportAS(type: String?): Boolean {
    return try {
        this.paymentSubType?.any {
            it.paymentSubType?.equalsIgnoreCase(type) == true && it.isSubscribable == true
        } ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("subTypeSupportAS", e, "Checkout")
        false
    }
}

/**
 * Treats null, blank, or an amount that parses to 0.0 once the currency symbol is removed as "no
 * gift card". An amount that fails to parse counts as applied.
 */
fun OrderReviewModel.hasGiftCardApplied(): Boolean =
    try {
        !(formattedAppliedGiftCardAmount.isNullOrBlank() || formattedAppliedGiftCardAmount
            ?.removeCurrencySymbol()?.toDoubleOrNull() == 0.0)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("hasGiftCardApplied", e, "Checkout")
        false
    }

/**
 * Shows "--.--" when rawTotal is null or no line items are available. Otherwise it shows total, or
 * "" when total is null.
 */
fun OrderReviewModel.totDisplay(): String? {
    return try {
        val isLineItemsEmpty = this.getAvailableLineItems().isNullOrEmpty()
        if (this.rawTotal != null && !isLineItemsEmpty) total
            ?: "" else "--.--"
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("totDisplay", e, "Checkout")
        null
    }
}

/**
 * Each flag is true when any checkout error carries that code. A null error list gives all false,
 * and null entries are skipped through the safe call.
 */
fun OrderReviewModel.getCardError(): CardErrorData? {
    return try {
        CardErrorData(
            verifyError = this.checkoutErrors?.find {
                it?.errorCode == CheckoutErrorCode.CREDIT_CARD_ID_SHIPPING_ADDRESS_NOT_LINKED.code
            } != null,
            expireError = this.checkoutErrors?.find {
                it?.errorCode == CheckoutErrorCode.OR_CREDIT_CARD_EXPIRED.code
            } != null,
            billingError = this.checkoutErrors?.find {
                it?.errorCode == CheckoutErrorCode.MISSING_BILLING_ADDRESS.code
            } != null,
            notValidError = this.checkoutErrors?.find {
                it?.errorCode == CheckoutErrorCode.OR_CREDIT_CARD_INVALID.code
            } != null
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getCardError",
            e,
            "Checkout"
        )
        null
    }
}

/**
 * Pads only single-character strings, so "5" becomes "05". An empty string stays empty, unlike
 * formatMonth, which turns it into "0".
 */
fun String.appendLeadingZero(): String? {
    return try {
        if (this.length == 1) "0$this" else this
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "appendLeadingZero",
            e,
            "Checkout"
        )
        null
    }
}

/**
 * The branches are checked in order, so the type-specific formats win over a stored nickname. A
 * non-matching account shows its nickname if set, otherwise its phone number, and "" when both are
 * null.
 */
fun PaymentAccountsModel.getDisplayNickName(): String? {
    return try {
        when {
            paymentType?.isAfterpay() == true -> accountData?.userEmail ?: ""
            paymentType?.isDoku() == true -> accountData?.userEmail ?: ""
            // A missing first or last name is shown as empty, not as the text "null".
            paymentType?.isBoleto() == true -> "${accountData?.firstName ?: ""} ${accountData?.lastName ?: ""}"
            paymentType?.isTamara() == true -> {
                // A failed map lookup gives a null dial code instead of an exception.
                val dialCode = runCatching {
                    countryDialCodeMap[this.accountData?.country]
                }.getOrNull()
                "+$dialCode ${accountData?.phoneNumber}"
            }
            // Returns at once, so the ?: "" fallback below does not apply to Tabby, and its result
            // can be null.
            paymentType?.isTabby() == true -> return formatPhoneNumber()
            // The nickname is preferred over the phone number only when it is non-null; an empty
            // nickname still wins.
            accountData?.nickName != null -> accountData?.nickName
            else -> accountData?.phoneNumber
        } ?: ""
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDisplayNickName", e, "Checkout")
        null
    }
}

/**
 * Konbini accounts show the logo of the sub type named in the account's data. Every other account
 * gets the method-level svg logo, which is "" when missing.
 */
fun PaymentMethodModel.getAccountPayLogo(account: PaymentAccountsModel?): String? {
    return try {
        if (account?.paymentType?.isAlipayKonbini() == true) {
            this.paymentSubType?.find {
                it.paymentSubType?.equalsIgnoreCase(account?.accountData?.subType) == true
            }?.getSvgUrl()
        } else {
            this.getSvgLogoUrl()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getAccountPayLogo",
            e,
            "Checkout"
        )
        null
    }
}

/**
 * Type names are compared with equalsIgnoreCase against this fixed list of eight payment types.
 */
fun isAccountPayNeedForm(paymentType: String?): Boolean {
    return try {
        listOf(
            "Adyen_Afterpay",
            "Tabby",
            "Checkoutcom_Tamara",
            "Alipay_SevenEleven",
            "Alipay_Konbini",
            "Adyen_KonbiniATM",
            "Adyen_DokuWallet",
            "Adyen_Boleto"
        ).any {
            it.equalsIgnoreCase(paymentType)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "isAccountPayNeedForm",
            e,
            "Checkout"
        )
        false
    }
}

/**
 * Builds "prefix number". The prefix is the stored phoneNumberPrefix, or "+" plus the country dial
 * code, which falls back to "1" when the country is not in the map.
 */
private fun PaymentAccountsModel.formatPhoneNumber(): String? {
    return try {
        val phoneNumber = accountData?.phoneNumber ?: ""
        val dialCode = countryDialCodeMap[this.accountData?.country] ?: "1"
        val phoneNumberPrefix = accountData?.phoneNumberPrefix.let {
            if (it.isNullOrBlank()) "+$dialCode" else it
        }
        // Strips the prefix so it is not shown twice. For example, with dial code "44" and no
        // stored prefix, "447700" does not start with "+44" but does start with "44", so it
        // becomes "7700" and is shown as "+44 7700".
        val mPhoneNumber = when {
            phoneNumber.startsWith(phoneNumberPrefix) -> phoneNumber.removePrefix(phoneNumberPrefix)
            phoneNumberPrefix == "+$dialCode" && phoneNumber.startsWith(dialCode) -> phoneNumber.removePrefix(dialCode)
            else -> phoneNumber
        }

        when {
            // The prefix is never blank at this point, because a blank stored prefix was already
            // replaced by "+dialCode".
            phoneNumberPrefix.isNotBlank() -> "$phoneNumberPrefix $mPhoneNumber"
            else -> phoneNumber
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("formatPhoneNumber", e, "Checkout")
        null
    }
}

/**
 * A null map is treated as empty, which gives an Address with every listed field null. The keys
 * read are the Consignee-prefixed fields plus FullName and TelNumber.
 */
fun Map<String, String>?.toUAAddress(): Address? {
    return try {
        this.orEmpty().let {
            Address(
                countryCode = it["ConsigneeCountryCode"],
                fullName = it["FullName"],
                addressLine1 = it["ConsigneeAddressLine1"],
                addressLine2 = it["ConsigneeAddressLine2"],
                city = it["ConsigneeCity"],
                regionName = it["ConsigneeRegion"],
                postalCode = it["ConsigneePostalCode"],
                phoneNumber = it["TelNumber"]
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toUAAddress", e, "Checkout")
        null
    }
}

/**
 * The country code prefers the "countryCode" key and falls back to "ConsigneeCountryCode".
 * fullName is taken from "customerName", not from "FullName".
 */
fun Map<String, String>?.toKZAddress(): Address? {
    return try {
        this.orEmpty().let {
            Address(
                countryCode = it["countryCode"] ?: it["ConsigneeCountryCode"],
                firstName = it["FirstName"],
                lastName = it["LastName"],
                fullName = it["customerName"]
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toKZAddress", e, "Checkout")
        null
    }
}

/**
 * Uses the map's TelNumber first, then the account manager's phone number, then "". A null map
 * goes straight to the account manager.
 */
fun Map<String, String>?.getPhoneNumber(): String? {
    return try {
        this?.get("TelNumber")
            ?: MelvoVanAccountManager.getPhoneNumber()
            ?: ""
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getPhoneNumber",
            e,
            "Checkout"
        )
        null
    }
}

/**
 * Returns null when the map is null or has no "FullName" key.
 */
fun Map<String, String>?.getFullName(): String? {
    return try {
        this?.get("FullName")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getFullName",
            e,
            "Checkout"
        )
        null
    }
}

/**
 * Keeps the selected payment when its display type is still offered. Otherwise it looks for the
 * offered counterpart in the cashier and auto-debit pair, and if there is none it returns an empty
 * PaymentTypeWrapper.
 */
fun List<PaymentMethodModel>.getPaymentTypeWrapper(selectedPayment: PaymentTypeWrapper): PaymentTypeWrapper? {
    return try {
        val backupPayName = selectedPayment.paymentTypeForDisplay
        if (hasMethod(backupPayName)) {
            selectedPayment
        } else {
            // Fall back to the counterpart (cashier vs. auto debit) of the selected method when it is offered.
            val paymentType = selectedPayment.paymentType
            // Each branch keeps the counterpart name only when hasMethod finds it in this list. An
            // unavailable counterpart becomes null and leads to the empty wrapper.
            val autoDebitPayName =
                when {
                    paymentType.isAliPayAutoDeitHK() || paymentType.isKaoKaoAutoDebit() ||
                        paymentType.isAliPayAutoDebitNaverPay() ->
                        AliPayGateway.getCashierPayName(paymentType)
                            .takeIf { hasMethod(it) }
                    paymentType.isAliPayCashierHK() || paymentType.isKaoKaoCashier() ||
                        paymentType.isNaverPayCashier() ->
                        AliPayGateway.getAutoDebitPayName(paymentType)
                            .takeIf { hasMethod(it) }
                    else -> null
                }
            if (autoDebitPayName != null) {
                // The counterpart is wrapped as an external pay for both directions of the swap,
                // including when a cashier counterpart was found.
                PaymentTypeWrapper(
                    isExternalPay = true,
                    externalPay = this.find { it.paymentType?.equalsIgnoreCase(autoDebitPayName) == true }
                )
            } else {
                // This is the empty default wrapper, returned when the selected type is not among
                // the paired types or its counterpart is not offered.
                PaymentTypeWrapper()
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getPaymentTypeWrapper",
            e,
            "Checkout"
        )
        null
    }
}
