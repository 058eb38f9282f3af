/*
 * Maps integer comparison codes to how a subscription price compares, with DEFAULT carrying a null
 * code.
 */
package com.melvovan.mobile.product.pdp.compose.model.pal

enum class PriceCompareType(
    val value: Int?
) {
    SUBSCRIPTION_LOWER(0),
    SUBSCRIPTION_EQUAL(1),
    SUBSCRIPTION_HIGHER(2),
    DEFAULT(null);

    /**
     * True only for LOWER and EQUAL; HIGHER and DEFAULT return false.
     */
    fun isSubscriptionLowerOrEqual(): Boolean {
        return this == SUBSCRIPTION_LOWER || this == SUBSCRIPTION_EQUAL
    }
}
