/*
 * Lets around advice proceed into setDefaultFolder_aroundBody106, passing the view model, Folder
 * and join point taken from state slots 0 to 2.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.content.mylist.model.Folder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure107`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        // Each nullable cast lets a null slot through, but a value of the wrong type throws
        // ClassCastException.
        val state = this.state
        MyListItemsViewModel.setDefaultFolder_aroundBody106(
            state[0] as MyListItemsViewModel?,
            state[1] as Folder?,
            state[2] as JoinPoint?
        )
        return null
    }
}
