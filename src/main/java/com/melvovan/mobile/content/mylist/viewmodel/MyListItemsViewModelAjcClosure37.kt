/*
 * Proceeds into the getFavoriteItemsBySelectionAfterRemove body with the view model, an int
 * unboxed from state slot 1 by Conversions.intValue, and the JoinPoint from slot 2. The run method
 * always returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsViewModel$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        MyListItemsViewModel.getFavoriteItemsBySelectionAfterRemove_aroundBody36(
                state[0] as MyListItemsViewModel, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
