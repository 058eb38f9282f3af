/*
 * Turns a two-argument key function into an index-only one over an array; if the lookup or the key
 * function throws, the error is reported and null returned.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import com.melvovan.aop.plugin.HandleExceptionUtils

class ChipsSkeletonKey(
    private val key: (Int, Any?) -> Any?,
    private val items: Array<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return try {
            key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
            null
        }
    }
}
