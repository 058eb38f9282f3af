package com.melvovan.mobile.prepay.orderreceipt.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.BoundPhoneNumber

/**
 * Immutable snapshot returned from the SMS setup sheet.
 */
data class SmsSetupResult(

    val phoneDisplay: String,

    val variant: SmsSuccessVariant,
) {
    companion object {

        /** Prefers the bound international number, falling back to what the user typed. */
        fun reduce(typedDisplay: String, bound: BoundPhoneNumber?, variant: SmsSuccessVariant): SmsSetupResult? {
            try {
                // A blank international number counts as missing, so the display falls back to the
                // typed text rather than showing an empty label.
                val display = bound?.international?.takeIf { it.isNotBlank() } ?: typedDisplay
                return SmsSetupResult(phoneDisplay = display, variant = variant)
            } catch (ex: Exception) {
                // Any failure is reported under the "Checkout" tag and yields null instead of a
                // result.
                HandleExceptionUtils.handleException("reduce", ex, "Checkout")
                return null
            }
        }
    }
}
