/*
 * Lets around advice proceed into setDefaultFolder_aroundBody104. It unpacks the view model, the
 * Folder argument and the join point from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.content.mylist.model.Folder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure105`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.setDefaultFolder_aroundBody104(
            state[0] as MyListItemsViewModel?,
            state[1] as Folder?,
            state[2] as JoinPoint?
        )
        // The body's outcome is discarded, so proceed hands null back to the advice.
        return null
    }
}
