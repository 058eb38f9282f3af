/*
 * Holds the state of a card-entry form in checkout and derives validity, logo, card-type and
 * change-tracking answers from it. Each method wraps its body in try/catch, reports failures to
 * HandleExceptionUtils under the "Checkout" tag and returns a fallback (false, null or 0), so
 * callers never receive an exception. Field validators delegate to CardValidationUtils and
 * validateCpfCnpj. The change checks reuse needShowCpf and the saved CreditCardsItem.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model

import com.garvatro.components.interfaces.model.TokenDetails
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.validateCpfCnpj
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.api.CheckoutSessionResponse
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.expDateInput
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getSvgUrl
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isTypeSupportedByMelvoVan
import com.melvovan.mobile.prepay.payment.adyen.api.NewCardDelegate
import com.melvovan.mobile.prepay.payment.adyen.data.CardBrand
import com.melvovan.mobile.prepay.payment.adyen.data.CardType
import com.melvovan.mobile.prepay.payment.adyen.data.DetectedCardType
import com.melvovan.mobile.prepay.payment.adyen.data.ExpiryDate
import com.melvovan.mobile.prepay.payment.adyen.util.Brand
import com.melvovan.mobile.prepay.payment.adyen.util.CardNumberValidation
import com.melvovan.mobile.prepay.payment.adyen.util.CardValidationUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardNonFatalException
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import com.melvovan.mobile.service.prepay.model.Address
import timber.log.Timber
import com.melvovan.mobile.prepay.payment.CardType as MelvovanCardType

/**
 * Copies of this class describe each form update. expiryDate is the only var, so it alone can be
 * changed in place on a shared instance.
 */
data class CardStatus(
    val creditCardsItem: CreditCardsItem? = null,
    val cardTypes: List<CardType> = emptyList(),
    val paymentMethodModels: List<PaymentMethodModel> = emptyList(),
    val paymentSubTypes: List<PaymentSubType> = emptyList(),

    val cardNumber: String = "",
    val cardNumberError: Int? = null,
    var expiryDate: String = "",
    val expiryDateError: Int? = null,
    val securityCode: String = "",
    val securityCodeError: Int? = null,
    val nameOnCard: String = "",
    val nameOnCardError: Int? = null,
    val cpf: String = "",
    val cpfError: Int? = null,

    val saveCardForFuture: Boolean = true,
    val setAsDefaultPayment: Boolean = true,
    val isBillingAndShippingTheSame: Boolean = true,

    val setAsDefaultPaymentEnable: Boolean = true,
    val isBillingAndShippingTheSameEnabled: Boolean = true,

    val selectedBillingAddressCountryCode: String = "",
    val originalBillingAddress: Address? = null,
    val billingAddress: Address? = null,
    val originalBillingAddressId: String? = null,

    val detectedCardWrapper: NewCardDelegate.DetectedCardWrapper? = null,
    val supportedDetectedList: List<DetectedCardType>? = null,
    val cobrand: String? = null,
    val cardTypeDetectedByRE: CardType? = null,
    val selectedCardTypeByNetwork: DetectedCardType? = null,
    val cardSvgUrl: String? = null,

    val issuingCountryCode: String? = null,
    val shipToCountryCode: String? = null,

    val paymentSession: CheckoutSessionResponse? = null,
    val paymentSessionError: Boolean = false,

    // for madaPayment
    val madaTokenDetails: TokenDetails? = null,
    val madaFlowConfirmedToHide: Boolean = false
) {
    // The parameter shadows the property of the same name, and only the parameter is read.
    // Example: shipToCountryCode "US", the other codes null, isBillingAndShippingTheSame false and
    // a parameter of "BR" gives true. With shipping the same, the parameter is ignored.
    fun needShowCpf(selectedBillingAddressCountryCode: String): Boolean {
        return try {
            val billingCountryCode = billingAddress?.countryCode
            val originalBillingCountryCode = originalBillingAddress?.countryCode
            // any of the known country codes being Brazil requires a CPF
            val issuingCountryCode = listOf(
                billingCountryCode,
                originalBillingCountryCode,
                shipToCountryCode,
                this.issuingCountryCode,
            ).any { countryCode -> countryCode == "BR" }
            // The local issuingCountryCode holds the Boolean, so this.issuingCountryCode is needed
            // to log the field's value.
            Timber.tag("needShowCpf").i("billing countryCode: $billingCountryCode, original billing countryCode: $originalBillingCountryCode, issuingCountryCode: ${this.issuingCountryCode}, selectedBillingAddressCountryCode: $selectedBillingAddressCountryCode")

            // The country match is exact and case-sensitive, so "br" does not count.
            return issuingCountryCode || (!isBillingAndShippingTheSame && selectedBillingAddressCountryCode == "BR")
        } catch (exception: Exception) {
            // On failure the CPF field is treated as not needed.
            HandleExceptionUtils.handleException("needShowCpf", exception, "Checkout")
            false
        }
    }

    // Takes the first subtype whose paymentSubType equals txVariant ignoring case. It returns null
    // when none matches or that subtype yields no URL.
    fun getDetectedCardImageUrl(txVariant: String): String? {
        return try {
            paymentSubTypes.firstOrNull { it.paymentSubType?.equalsIgnoreCase(txVariant) == true }?.getSvgUrl()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getDetectedCardImageUrl", exception, "Checkout")
            null
        }
    }

    // The elvis applies to the whole run result. A null network selection, or a null lookup for
    // its brand, both fall back to cardSvgUrl.
    fun getLeadingCardLogo(): String? {
        return try {
            selectedCardTypeByNetwork?.run {
                paymentSubTypes.getSvgUrl(cardBrand.txVariant)
            } ?: cardSvgUrl
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getLeadingCardLogo", exception, "Checkout")
            null
        }
    }

    fun getMelvovanCardType(): String? {
        return try {
            // The brand chosen by network takes priority over cardTypeDetectedByRE. The value is
            // uppercased before lookup, and an empty string is used when neither is set.
            val txVariant = (selectedCardTypeByNetwork?.cardBrand?.txVariant?.uppercase() ?: cardTypeDetectedByRE?.txVariant?.uppercase()) ?: ""
            val cardType = MelvovanCardType.getCardType(txVariant)
            // An empty variant is only logged as a non-fatal. Whatever getCardType returns for ""
            // is still passed back.
            if (txVariant.isEmpty()) {
                AnalyticsUtil.getInstance().logException(CreditCardNonFatalException(txVariant))
            }
            return cardType
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getMelvovanCardType", exception, "Checkout")
            null
        }
    }

    fun lastFourDigit(): String? {
        return try {
            runCatching {
                // For "4111111111111111" this gives "1111". A number shorter than four characters
                // makes substring throw, and runCatching turns that into null.
                cardNumber.substring(cardNumber.length - 4, cardNumber.length)
            }.getOrNull()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("lastFourDigit", exception, "Checkout")
            null
        }
    }

    fun isCpfValid(): Boolean {
        return try {
            !cpf.isBlank() && validateCpfCnpj(cpf)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("isCpfValid", exception, "Checkout")
            false
        }
    }

    fun isNameValid(): Boolean {
        return try {
            // Whitespace-only names fail, but nothing else about the name is checked.
            !nameOnCard.isBlank()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("isNameValid", exception, "Checkout")
            false
        }
    }

    fun isSecurityCodeValid(): Boolean {
        return try {
            val validationSecurityCode = securityCode
            // With no candidate card types there is nothing to validate against, so the code is
            // rejected.
            if (validationSecurityCode.isBlank() || cardTypes.isEmpty()) return false
            for (validationCardType in cardTypes) {
                // Builds a DetectedCardType for each candidate brand with both field policies
                // REQUIRED. The code passes if any one brand accepts it, so a 4-digit code is
                // valid whenever one candidate allows that length.
                val cardSecurityCodeValidationResult = CardValidationUtils.validateSecurityCode(
                    validationSecurityCode,
                    DetectedCardType(
                        CardBrand(validationCardType),
                        true,
                        true,
                        Brand.FieldPolicy.REQUIRED,
                        Brand.FieldPolicy.REQUIRED,
                        true,
                        null,
                        true,
                    ),
                )
                if (cardSecurityCodeValidationResult.validation.isValid()) {
                    return true
                }
            }
            false
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("isSecurityCodeValid", exception, "Checkout")
            false
        }
    }

    fun isExpiryDateValid(): Boolean {
        return try {
            val expiryDate = expiryDate
            // Expects exactly four raw characters, MMYY. A value stored with a separator such as
            // "09/27" is length 5 and returns false, unlike getMonth and getYear, which strip
            // non-digits.
            if (expiryDate.length != 4) return false
            val month = expiryDate.substring(0, 2)
            val year = expiryDate.substring(2, 4)
            // "0927" becomes month 9, year 2027. Non-digit characters make toInt throw, which the
            // catch turns into false.
            val validationExpiryDate = ExpiryDate(month.toInt(), "20$year".toInt(), false)
            return CardValidationUtils.validateExpiryDate(validationExpiryDate, null).validation.isValid()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("isExpiryDateValid", exception, "Checkout")
            false
        }
    }

    fun isCardNumberValid(): Boolean {
        return try {
            validateCard(cardNumber)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("isCardNumberValid", exception, "Checkout")
            false
        }
    }

    // The result is true only for a valid card number whose estimated type is missing from
    // paymentSubTypes.
    fun isCartTypeNotSupportedByMelvovan(): Boolean {
        return try {
            // NARANJA is dropped from the estimate before taking the first type. If nothing
            // remains, a null txVariant is passed to isTypeSupportedByMelvoVan.
            val cartTypeItem = PaymentMethodListViewModel.estimate(cardNumber).filter { it != CardType.NARANJA }.firstOrNull()
            isCardNumberValid() && !paymentSubTypes.isTypeSupportedByMelvoVan(cartTypeItem?.txVariant)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("isCartTypeNotSupportedByMelvovan", exception, "Checkout")
            false
        }
    }

    private fun validateCard(cardNumber: String): Boolean {
        return try {
            val validationResult = CardValidationUtils.validateCardNumber(cardNumber, true, true)
            // Any result other than VALID counts as invalid.
            validationResult == CardNumberValidation.VALID
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("validateCard", exception, "Checkout")
            false
        }
    }

    fun getMonth(): Int {
        return try {
            runCatching {
                // Non-digits are stripped first, so "09/27" and "0927" both give 9. Fewer than two
                // digits makes substring throw, and runCatching returns 0.
                val numbersOnlyExpiryCard = expiryDate.replace("\\D".toRegex(), "")
                numbersOnlyExpiryCard.substring(0, 2).toIntOrNull() ?: 0
            }.getOrDefault(0)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getMonth", exception, "Checkout")
            0
        }
    }

    fun getYear(): Int {
        return try {
            runCatching {
                val numbersOnlyExpiryCard = expiryDate.replace("\\D".toRegex(), "")
                // "09/27" gives "27", which becomes 2027. Fewer than four digits after stripping
                // falls back to 0.
                numbersOnlyExpiryCard.substring(2, 4).let {
                    "20$it".toIntOrNull()
                } ?: 0
            }.getOrDefault(0)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getYear", exception, "Checkout")
            0
        }
    }

    // Reports whether the user has typed anything at all into a new-card form. Any non-blank card
    // field or name is enough.
    fun hasChangeForNewForm(selectedBillingAddressCountryCode: String, originalName: String): Boolean {
        return try {
            val hasCardNumber = listOf(
                cardNumber,
                expiryDate,
                securityCode,
            ).any { it.isNotBlank() }
            // A CPF only counts while its field is shown, so a value left over from a hidden CPF
            // field is ignored.
            val hasCpf = needShowCpf(selectedBillingAddressCountryCode) && cpf.isNotBlank()

            val hasBillingName = nameOnCard.isNotBlank()

            hasCardNumber || hasCpf || hasBillingName
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("hasChangeForNewForm", exception, "Checkout")
            false
        }
    }

    fun hasChangeForEditForm(): Boolean {
        return try {
            // Compares trimmed input against the saved card's expDateInput form. If
            // creditCardsItem is null, both comparisons are against null and fail, so the method
            // reports a change.
            val hasExpiryDate = expiryDate.trim() == creditCardsItem?.expDateInput()
            val hasNameOnCard = nameOnCard.trim() == creditCardsItem?.cardHolderName?.trim()
            // A difference in either the expiry date or the holder name, compared after trimming,
            // counts as an edit.
            !hasExpiryDate || !hasNameOnCard
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("hasChangeForEditForm", exception, "Checkout")
            false
        }
    }
}
