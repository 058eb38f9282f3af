/*
 * Resumes updateNextPageToken_aroundBody94 with the same stored view model, nullable String token
 * and join point as closure 93; run returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure95`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.updateNextPageToken_aroundBody94(state[0] as MyListItemsViewModel, state[1] as kotlin.String?, state[2] as JoinPoint)
        return null
    }
}
