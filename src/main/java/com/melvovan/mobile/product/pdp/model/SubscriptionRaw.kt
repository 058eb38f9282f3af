/*
 * Wraps a typed payload with a success flag and error.
 */
package com.melvovan.mobile.product.pdp.model

data class SubscriptionRaw<T>(
    val succeeded: Boolean? = null,
    val data: T? = null,
    val error: SubscriptionBundleError? = null
) {
    var actionSubscribe: Boolean = false
    /**
     * Null succeeded counts as not enabled.
     */
    fun isSubscribeEnable(): Boolean = succeeded == true
}
