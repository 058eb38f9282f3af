package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * rawValue is the wire value; fromRawValue matches entries on it, so two entries must never share
 * one.
 */
enum class RewardsCreditOption(val rawValue: Int) {
    NULL(-1),
    UNKNOWN(0),
    /**
     * Shown with the legacy rewards UI rather than the checkbox.
     */
    DEFAULT_APPLY(1),

    /**
     * Checkbox shown and checked.
     */
    APPLY(2),

    /**
     * Checkbox shown and unchecked.
     */
    NOT_APPLY(3),
    ;

    companion object {
        // Unmatched or null raw values map to NULL
        fun fromRawValue(value: Int?): RewardsCreditOption? {
            try {
                // A null or unmatched value yields NULL rather than null; null is returned only
                // when the lookup throws.
                return RewardsCreditOption.entries.firstOrNull { it.rawValue == value } ?: NULL
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("fromRawValue", e, "Checkout")
                return null
            }
        }
    }
}
