/*
 * Proceeds into the addItemToCart body with the view model, the nullable MyListItem in state slot
 * 1 and the JoinPoint in slot 2. The run method always returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsViewModel$AjcClosure59`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        MyListItemsViewModel.addItemToCart_aroundBody58(
                state[0] as MyListItemsViewModel, state[1] as MyListItem?, state[2] as JoinPoint)
        return null
    }
}
