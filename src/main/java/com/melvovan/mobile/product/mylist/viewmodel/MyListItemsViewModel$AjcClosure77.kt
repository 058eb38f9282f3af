/*
 * Resumes getFavoriteItemsBySelectionAfterRemove_aroundBody76 from stored state; state[1] is held
 * as an object, so Conversions.intValue unboxes it into the Int the body takes, and run returns
 * null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListItemsViewModel$AjcClosure77`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.getFavoriteItemsBySelectionAfterRemove_aroundBody76(state[0] as MyListItemsViewModel, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
