/*
 * Resumes getDefaultFolder_aroundBody96 for an around advice using only the view model and join
 * point from state; run returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure97`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.getDefaultFolder_aroundBody96(state[0] as MyListItemsViewModel, state[1] as JoinPoint)
        return null
    }
}
