package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils

// Reports a failure to the checkout exception handler and yields null instead of rethrowing.
private inline fun <T> handleException(methodName: String, block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(methodName, e, "Checkout")
        null
    }

/**
 * Maps a list index to the content type of the item at that index using the supplied function.
 */
class ItemsContentTypeAccessor(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return handleException("invoke") {
            // An out-of-range index or a failing function is reported and yields null.
            contentType.invoke(items[index])
        }
    }
}
