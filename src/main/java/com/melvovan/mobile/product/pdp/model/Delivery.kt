/*
 * Delivery data for a next-order bundle, turned into display strings for the address, the delivery
 * date and the payment method. Each formatter returns a prebuilt full-text field when it is
 * non-blank, and otherwise builds the text from the structured fields. Each formatter catches any
 * exception, reports it through HandleExceptionUtils and returns null.
 */
package com.melvovan.mobile.product.pdp.model

import android.content.Context
import android.text.TextUtils
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.network.response.NextOrderBundleResponse
import com.melvovan.mobile.product.util.DateFormatter
import java.util.Locale

data class Delivery(
    val deliveryData: String? = null,
    val nextTargetDeliveryDateFullText: String? = null,
    val addressFullInfo: String? = null,
    val paymentFullInfo: String? = null,
    val isPreviousBundle: Boolean? = null,

    val nextTargetDeliveryDate: String? = null,
    val nextOrderDate: String? = null,
    val shippingCountry: String? = null,
    val shippingAddress: NextOrderBundleResponse.NextOrderBundle.ShippingAddress? = null,
    val paymentMethod: NextOrderBundleResponse.NextOrderBundle.PaymentMethod? = null,
    val bulkDiscountMsg: String? = null,
    val hasStateRestrictions: Boolean? = null,
    val stateRestrictions: List<Cart.IHBStateRestriction>? = null,
    val isMelatoninWarningProduct: Boolean? = null,
    val remindMessages: List<NextOrderBundleResponse.RemindMessage>? = null
) {

    /**
     * These two flags are declared in the body rather than the constructor, so equals, hashCode,
     * toString and copy ignore them. A copy starts with both flags false.
     */
    var isSelected: Boolean = false
    get() = try {
        field
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isSelected", e, "Product")
        false
    }
    set(value) {
        try {
            field = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelected", e, "Product")
        }
    }
    var isNew: Boolean = false
    get() = try {
        field
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isNew", e, "Product")
        false
    }
    set(value) {
        try {
            field = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setNew", e, "Product")
        }
    }


    fun getFormattedAddress(): String? {
        try {

            val resolvedAddress = addressFullInfo.orEmpty()



            // addressFullInfo is turned into "" first, so a null value falls through to the
            // structured address just as a blank one does.
            if (resolvedAddress.isNotNullOrBlank()) return resolvedAddress

            val line1 = shippingAddress?.addressLine1
            val line2 = shippingAddress?.addressLine2

            // Null parts are skipped, but empty strings are kept. For example, postalCode "123",
            // line1 "A St" and a null line2 give "123 A St". A null shippingAddress gives "".
            return listOfNotNull(
                shippingAddress?.postalCode,
                line1,
                line2
            ).joinToString(separator = " ")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFormattedAddress", e, "Product")
            return null
        }
    }

    fun getFormattedDeliveryDate(context: Context): CharSequence? {
        try {
            val resolvedDeliveryDate = nextTargetDeliveryDateFullText ?: ""

            val isDeliveryDateSelected = resolvedDeliveryDate.isNotNullOrBlank()
            if (isDeliveryDateSelected) return resolvedDeliveryDate

            val parsedISOCalendar =
                DateFormatter.parseISO8601(nextTargetDeliveryDate.orEmpty())

            val isDeliveryDateResolved = parsedISOCalendar != null
            // The !! cannot fail, because the null check is on the line above.
            if (isDeliveryDateResolved) return DateFormatter.formatCompleteDayMonth(context, parsedISOCalendar!!)

            // A missing or unparseable date gives "" here, while an exception gives null, so
            // callers can tell the two apart.
            return ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFormattedDeliveryDate", e, "Product")
            return null
        }
    }

    fun getFormattedPayment(context: Context): String? {

        try {

            val resolvedPaymentInfo = paymentFullInfo ?: ""

            val isPaymentSelected = resolvedPaymentInfo.isNotNullOrBlank()
            if (isPaymentSelected) return resolvedPaymentInfo

            // Despite its name, this pads any number to two digits and is used for the year as
            // well as the month.
            fun formatMonth(digit: Int): String =
                String.format(Locale.ENGLISH, "%02d", digit)

            val expiredAbb = context.getString(R.string.ids_lbl_expired_abbreviation)

            fun formatExpirationYear(): String {
                // Only the last two characters count. For example, "2027" becomes "27", "3"
                // becomes "03", and a null or non-numeric value becomes "00".
                return paymentMethod?.expirationYear
                    ?.takeLast(2)
                    ?.toIntOrNull()
                    ?.let { formatMonth(it) } ?: "00"
            }

            fun formatExpirationMonth(): String {
                return paymentMethod?.expirationMonth
                    ?.takeLast(2)
                    ?.toIntOrNull()
                    ?.let { formatMonth(it) } ?: "00"
            }


            val resolvedExpirationMonth = formatExpirationMonth()
            val resolvedExpirationYear = formatExpirationYear()

            val cardDigit = paymentMethod?.cardDigit
            val isCardDigitResolved = TextUtils.isEmpty(cardDigit)

            // This branch runs when cardDigit is null or empty, even though the flag's name says
            // "resolved".
            if (isCardDigitResolved) {
                // An empty or null cardDigit drops the card line and returns only
                // cardTypeDisplayName. If that name is also null, the result is an empty
                // string.
                return handlePaypal().orEmpty()
            }


            // If cardTypeDisplayName is null here, the string template below writes "null" as the
            // method label.
            val methodType = handlePaypal()

            // The text is the label, a colon, the masked card digits, the expiry abbreviation from
            // resources, then month and year separated by a slash.
            return "$methodType: •••• ${paymentMethod?.cardDigit} $expiredAbb $resolvedExpirationMonth / $resolvedExpirationYear"

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFormattedPayment", e, "Product")
            return null
        }
    }

    /**
     * This returns the card type's display name, or null when paymentMethod or its display name is
     * null.
     */
    private fun handlePaypal(): String? {
        return try {
            paymentMethod?.cardTypeDisplayName

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handlePaypal", e, "Product")
            null
        }
    }


}
