/*
 * Proceeds into the getFavoriteItemsById body, passing the view model, a nullable String and two
 * nullable Ints from state slots 1 to 3, then the JoinPoint. The run method returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsViewModel$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        MyListItemsViewModel.getFavoriteItemsById_aroundBody32(state[0] as MyListItemsViewModel, state[1] as String?,
                state[2] as Int?, state[3] as Int?, state[4] as JoinPoint)
        return null
    }
}
