/*
 * Lets around advice proceed into trackUgcItemAddToAFCartEvent_aroundBody116. It passes the view
 * model, the list argument and the join point stored in the closure.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure117`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.trackUgcItemAddToAFCartEvent_aroundBody116(
            state[0] as MyListItemsViewModel?,
            state[1] as List<*>?,
            state[2] as JoinPoint?
        )
        return null
    }
}
