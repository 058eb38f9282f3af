/*
 * Gives null as the content type for every index; an index outside items is reported through
 * handleException and also gives null.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import com.melvovan.aop.plugin.HandleExceptionUtils

class ChipsContentType(
    private val items: List<Any?>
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
