/*
 * Gives null as the content type for every index of the array; an out-of-range index is reported
 * through handleException and also gives null.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import com.melvovan.aop.plugin.HandleExceptionUtils

class ChipsSkeletonContentType(
    private val items: Array<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return try {
            val item = items[index]
            null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
            null
        }
    }
}
