package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import com.melvovan.aop.plugin.HandleExceptionUtils

class MessageItemContentTypeLookupAlt(
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Always returns null; the read only makes a bad index go to the logged failure path.
     */
    override fun invoke(index: Int): Any? {
        try {
            // Items have no content type; the item is still read for the index
            items[index]
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
            return null
        }
    }
}
