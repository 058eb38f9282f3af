package com.melvovan.mobile.prepay.payment.adyen.util

object Brand {
    /**
     * Whether a card field (security code, expiry date) must be filled, may be left empty, or is not
     * shown for the brand.
     */
    enum class FieldPolicy(val value: String) {
        REQUIRED("required"),
        OPTIONAL("optional"),
        HIDDEN("hidden");

        companion object {
            /** Unknown or missing policies count as required. */
            fun parse(value: String?): FieldPolicy = values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: REQUIRED
        }
    }
}
