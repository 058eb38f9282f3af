/*
 * Resumes getFavoriteItemsBySelectionAfterRemove_aroundBody78, the second body for the same call;
 * the stored number is unboxed with Conversions.intValue before the call, and run returns null
 * afterwards.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListItemsViewModel$AjcClosure79`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.getFavoriteItemsBySelectionAfterRemove_aroundBody78(state[0] as MyListItemsViewModel, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
