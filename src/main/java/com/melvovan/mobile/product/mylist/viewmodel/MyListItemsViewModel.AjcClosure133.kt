/*
 * Lets around advice proceed into addItemToCart_aroundBody132. It passes the view model, the
 * MyListItem argument and the join point unpacked from state slots 0 to 2.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure133`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.addItemToCart_aroundBody132(
            state[0] as MyListItemsViewModel?,
            state[1] as MyListItem?,
            state[2] as JoinPoint?
        )
        // The advice gets null back; any result of the body is not forwarded.
        return null
    }
}
