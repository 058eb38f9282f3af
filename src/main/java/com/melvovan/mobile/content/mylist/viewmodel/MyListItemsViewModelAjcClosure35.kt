/*
 * An around-advice closure that runs the getFavoriteItemsBySelection body for the view model and
 * JoinPoint held in state, then always returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsViewModel$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        MyListItemsViewModel.getFavoriteItemsBySelection_aroundBody34(
                state[0] as MyListItemsViewModel, state[1] as JoinPoint)
        return null
    }
}
