/*
 * Pairs each summary kind with a fixed integer code.
 */
package com.melvovan.mobile.product.pdp.model

enum class AiSummaryType(val value: Int) {
    OVERVIEW(0),
    INGREDIENTS(1),
    SAFETY(2),
    REVIEWS(3);

    companion object {
        /**
         * Null or unknown codes return null.
         */
        fun fromValue(value: Int?): AiSummaryType? =
            entries.firstOrNull { it.value == value }
    }
}
