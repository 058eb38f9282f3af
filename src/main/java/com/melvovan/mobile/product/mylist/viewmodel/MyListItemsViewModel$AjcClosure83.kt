/*
 * Resumes getNextPage_aroundBody82 with the same three stored values as closure 81: the view
 * model, a nullable String and the join point; run returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure83`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.getNextPage_aroundBody82(state[0] as MyListItemsViewModel, state[1] as kotlin.String?, state[2] as JoinPoint)
        return null
    }
}
