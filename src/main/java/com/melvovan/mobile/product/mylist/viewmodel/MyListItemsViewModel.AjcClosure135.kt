/*
 * Lets around advice proceed into addItemToCart_aroundBody134. It forwards the stored view model,
 * MyListItem and join point, and always returns null afterward.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure135`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.addItemToCart_aroundBody134(
            state[0] as MyListItemsViewModel?,
            state[1] as MyListItem?,
            state[2] as JoinPoint?
        )
        return null
    }
}
