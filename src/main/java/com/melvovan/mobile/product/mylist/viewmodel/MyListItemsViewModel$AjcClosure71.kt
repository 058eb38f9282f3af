/*
 * Holds the arguments of a getFavoriteItemsById call so an around advice can proceed with it; run
 * passes the view model, a nullable String and two nullable Ints in state order, then returns
 * null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure71`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.getFavoriteItemsById_aroundBody70(state[0] as MyListItemsViewModel, state[1] as kotlin.String?, state[2] as kotlin.Int?, state[3] as kotlin.Int?, state[4] as JoinPoint)
        return null
    }
}
