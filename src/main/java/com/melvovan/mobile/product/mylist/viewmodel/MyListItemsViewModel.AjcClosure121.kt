/*
 * Lets around advice proceed into trackMyListItemAddToAFCartEvent_aroundBody120. It unpacks four
 * slots: the view model, a list, a String and the join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure121`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.trackMyListItemAddToAFCartEvent_aroundBody120(
            state[0] as MyListItemsViewModel?,
            state[1] as List<*>?,
            state[2] as String?,
            state[3] as JoinPoint?
        )
        return null
    }
}
