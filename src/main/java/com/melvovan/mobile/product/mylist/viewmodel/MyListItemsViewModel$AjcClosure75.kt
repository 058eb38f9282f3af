/*
 * Same shape as closure 73 but resumes getFavoriteItemsBySelection_aroundBody74; only the view
 * model and join point are stored, and run always returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure75`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.getFavoriteItemsBySelection_aroundBody74(state[0] as MyListItemsViewModel, state[1] as JoinPoint)
        return null
    }
}
