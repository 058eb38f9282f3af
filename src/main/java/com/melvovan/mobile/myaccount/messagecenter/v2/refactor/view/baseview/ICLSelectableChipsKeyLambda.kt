/*
 * Turns a caller's key function, which takes index and item, into a lambda that takes only the
 * index and looks the item up itself.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import com.melvovan.aop.plugin.HandleExceptionUtils

class ICLSelectableChipsKeyLambda<T>(
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        try {
            // An index outside the list or a key function that throws is reported to
            // HandleExceptionUtils, and the result is null.
            key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
            null
        }
}
