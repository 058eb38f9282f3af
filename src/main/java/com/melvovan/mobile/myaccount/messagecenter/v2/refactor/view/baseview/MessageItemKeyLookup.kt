/*
 * Returns key(index, items[index]) for a list position; any exception, such as an out-of-range
 * index, is reported and null is returned.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import com.melvovan.aop.plugin.HandleExceptionUtils

class MessageItemKeyLookup(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        try {
            return key(it, items[it])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
            return null
        }
    }
}
