package com.melvovan.mobile.prepay.payment.adyen.util

import com.melvovan.mobile.prepay.payment.adyen.data.CardType
import com.melvovan.mobile.prepay.payment.adyen.data.DetectedCardType
import com.melvovan.mobile.prepay.payment.adyen.data.ExpiryDate
import com.melvovan.mobile.prepay.payment.adyen.data.FieldState
import com.melvovan.mobile.prepay.payment.adyen.data.Validation
import java.util.Calendar

/**
 * Local checks of the card form fields (number, expiry date, security code), done before anything
 * is sent.
 */
object CardValidationUtils {
    private const val MINIMUM_CARD_NUMBER_LENGTH = 12
    const val MAXIMUM_CARD_NUMBER_LENGTH = 19
    private const val GENERAL_SECURITY_CODE_LENGTH = 3
    private const val AMEX_SECURITY_CODE_LENGTH = 4
    private const val MAXIMUM_YEARS_IN_FUTURE = 30

    /**
     * With [ignoreSpace] whitespace is dropped before the check, so a grouped number is judged like
     * the plain one; with [checkLength] numbers shorter than 12 or longer than 19 digits fail. The
     * Luhn checksum is always checked.
     */
    fun validateCardNumber(number: String, checkLength: Boolean, ignoreSpace: Boolean): CardNumberValidation {
        val normalized = if (ignoreSpace) number.filterNot { it.isWhitespace() } else number
        return when {
            normalized.isEmpty() -> CardNumberValidation.INVALID_TOO_SHORT
            !normalized.all { it in '0'..'9' } -> CardNumberValidation.INVALID_ILLEGAL_CHARACTERS
            checkLength && normalized.length > MAXIMUM_CARD_NUMBER_LENGTH -> CardNumberValidation.INVALID_TOO_LONG
            checkLength && normalized.length < MINIMUM_CARD_NUMBER_LENGTH -> CardNumberValidation.INVALID_TOO_SHORT
            !isLuhnValid(normalized) -> CardNumberValidation.INVALID_LUHN_CHECK
            else -> CardNumberValidation.VALID
        }
    }

    /**
     * Valid when the month is 1-12 and the card is not expired (it is good through the last day of
     * its month) and does not expire more than 30 years ahead. An empty date (month and year 0)
     * passes only when [fieldPolicy] makes the date optional or hidden; a null policy counts as
     * required.
     */
    fun validateExpiryDate(expiryDate: ExpiryDate, fieldPolicy: Brand.FieldPolicy?): FieldState<ExpiryDate> {
        val optional = fieldPolicy == Brand.FieldPolicy.OPTIONAL || fieldPolicy == Brand.FieldPolicy.HIDDEN
        if (expiryDate.month == 0 && expiryDate.year == 0) {
            return FieldState(expiryDate, if (optional) Validation.Valid else Validation.Invalid("expiry date required"))
        }
        if (expiryDate.month !in 1..12 || expiryDate.year <= 0) {
            return FieldState(expiryDate, Validation.Invalid("expiry date not valid"))
        }
        val now = Calendar.getInstance()
        // The first moment after the card's last valid day.
        val endOfValidity = Calendar.getInstance().apply {
            clear()
            set(expiryDate.year, expiryDate.month - 1, 1)
            add(Calendar.MONTH, 1)
        }
        val latestAllowed = Calendar.getInstance().apply { add(Calendar.YEAR, MAXIMUM_YEARS_IN_FUTURE) }
        val validation = when {
            !now.before(endOfValidity) -> Validation.Invalid("expiry date in the past")
            endOfValidity.after(latestAllowed) -> Validation.Invalid("expiry date too far in the future")
            else -> Validation.Valid
        }
        return FieldState(expiryDate, validation)
    }

    /**
     * Digits only; American Express codes have 4 digits, other brands 3, and with no brand known
     * either length passes. An empty code passes when the brand makes the code optional or hidden.
     */
    fun validateSecurityCode(securityCode: String, detectedCardType: DetectedCardType?): FieldState<String> {
        val normalized = securityCode.trim()
        val cvcPolicy = detectedCardType?.cvcPolicy
        if (normalized.isEmpty() &&
            (cvcPolicy == Brand.FieldPolicy.OPTIONAL || cvcPolicy == Brand.FieldPolicy.HIDDEN)
        ) {
            return FieldState(normalized, Validation.Valid)
        }
        if (normalized.isEmpty() || !normalized.all { it in '0'..'9' }) {
            return FieldState(normalized, Validation.Invalid("security code not valid"))
        }
        val lengthValid = when {
            detectedCardType == null ->
                normalized.length == GENERAL_SECURITY_CODE_LENGTH || normalized.length == AMEX_SECURITY_CODE_LENGTH
            detectedCardType.cardBrand.txVariant.equals(CardType.AMERICAN_EXPRESS.txVariant, ignoreCase = true) ->
                normalized.length == AMEX_SECURITY_CODE_LENGTH
            else -> normalized.length == GENERAL_SECURITY_CODE_LENGTH
        }
        return FieldState(normalized, if (lengthValid) Validation.Valid else Validation.Invalid("security code not valid"))
    }

    private fun isLuhnValid(digits: String): Boolean {
        var sum = 0
        var double = false
        for (i in digits.length - 1 downTo 0) {
            var d = digits[i] - '0'
            if (double) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
            double = !double
        }
        return sum % 10 == 0
    }
}
