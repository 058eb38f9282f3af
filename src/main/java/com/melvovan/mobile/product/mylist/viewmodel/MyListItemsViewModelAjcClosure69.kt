/*
 * Resumes the `getFavoriteItemsById` body for AspectJ around advice, with state holding five
 * slots: the view model, a String, two nullable Ints and the JoinPoint.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure69`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The two Int slots are passed in state order, so swapping them would change which
        // argument the body receives.
        MyListItemsViewModel.getFavoriteItemsById_aroundBody68(state[0] as MyListItemsViewModel?, state[1] as String?, state[2] as Int?, state[3] as Int?, state[4] as JoinPoint?)
        // The body produces no value, so run returns null.
        return null
    }
}
