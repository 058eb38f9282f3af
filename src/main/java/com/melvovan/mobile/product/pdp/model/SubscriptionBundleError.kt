/*
 * Carries a subscription bundle error code and message, with a check for the count-exceeded code.
 */
package com.melvovan.mobile.product.pdp.model

data class SubscriptionBundleError(
    val errorCode: String? = null,
    val errorMsg: String? = null,
) {
    /**
     * This is an exact, case-sensitive match, and a null errorCode yields false.
     */
    fun isSubscriptionLimitExceeded(): Boolean = errorCode == AS_SUBSCRIPTION_COUNT_EXCEEDED

    companion object {
        const val AS_SUBSCRIPTION_COUNT_EXCEEDED = "AS_SUBSCRIPTION_COUNT_EXCEEDED"
        const val AS_FEATURE_NOT_ENABLED = "AS_FEATURE_NOT_ENABLED"
    }
}
