/*
 * Resumes updateNextPageToken_aroundBody92 for an around advice; the nullable String token in
 * state[1] is forwarded with the view model and join point, and run returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure93`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.updateNextPageToken_aroundBody92(state[0] as MyListItemsViewModel, state[1] as kotlin.String?, state[2] as JoinPoint)
        return null
    }
}
