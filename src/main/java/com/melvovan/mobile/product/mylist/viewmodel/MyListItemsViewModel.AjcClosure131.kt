/*
 * Lets around advice proceed into trackAddToCartLEventLaunchDarkly_aroundBody130 with the view
 * model and join point. It returns null once the body finishes.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure131`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.trackAddToCartLEventLaunchDarkly_aroundBody130(
            state[0] as MyListItemsViewModel?,
            state[1] as JoinPoint?
        )
        // Null is returned because proceeding here produces no value for the advice to use.
        return null
    }
}
