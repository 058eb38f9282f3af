/*
 * Resumes getFavoriteItemsBySelection_aroundBody72 for an around advice; run ignores its os
 * argument, reads the view model and join point from stored state, and returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure73`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.getFavoriteItemsBySelection_aroundBody72(state[0] as MyListItemsViewModel, state[1] as JoinPoint)
        return null
    }
}
