package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import com.melvovan.aop.plugin.HandleExceptionUtils

class ICLSelectableChipsContentTypeLambda<T>(
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Default content type: the item is looked up, the type itself is null
        try {
            // The lookup only checks the index; an out-of-range one is reported, and null is
            // returned either way.
            items[index]
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
            return null
        }
    }
}
