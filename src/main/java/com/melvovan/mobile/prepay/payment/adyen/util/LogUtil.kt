package com.melvovan.mobile.prepay.payment.adyen.util

object LogUtil {
    private const val TAG_PREFIX = "CO."
    private const val MAX_TAG_LENGTH = 23

    /**
     * A log tag named after the class that asks for it, cut to the 23 characters Android allows.
     */
    @JvmStatic
    fun getTag(): String {
        val caller = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')?.substringBefore('$') ?: ""
        return (TAG_PREFIX + caller).take(MAX_TAG_LENGTH)
    }
}
