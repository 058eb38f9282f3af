/*
 * Proceeds into the addListToCart body with the view model, the nullable String in state slot 1
 * and the JoinPoint in slot 2. The run method always returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsViewModel$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        MyListItemsViewModel.addListToCart_aroundBody54(state[0] as MyListItemsViewModel, state[1] as String?,
                state[2] as JoinPoint)
        return null
    }
}
