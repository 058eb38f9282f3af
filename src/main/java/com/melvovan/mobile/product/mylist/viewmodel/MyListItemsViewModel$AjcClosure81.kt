/*
 * Resumes getNextPage_aroundBody80 for an around advice, passing the view model, a nullable String
 * from state[1] and the join point; run returns null because the body returns nothing.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure81`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.getNextPage_aroundBody80(state[0] as MyListItemsViewModel, state[1] as kotlin.String?, state[2] as JoinPoint)
        return null
    }
}
