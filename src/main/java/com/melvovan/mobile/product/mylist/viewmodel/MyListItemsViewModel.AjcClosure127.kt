/*
 * Lets around advice proceed into trackAddToCartEvent_aroundBody126 with the view model, the
 * Bundle array, the String argument and the join point from state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure127`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.trackAddToCartEvent_aroundBody126(
            state[0] as MyListItemsViewModel?,
            state[1] as Array<Bundle?>?,
            state[2] as String?,
            state[3] as JoinPoint?
        )
        // Whatever the body does, the closure reports null to the advice.
        return null
    }
}
