/*
 * Lets around advice proceed into trackAddToCartLEventLaunchDarkly_aroundBody128. It passes only
 * the view model and join point stored in slots 0 and 1.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure129`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.trackAddToCartLEventLaunchDarkly_aroundBody128(
            state[0] as MyListItemsViewModel?,
            state[1] as JoinPoint?
        )
        // The body's outcome is discarded, so the advice receives null.
        return null
    }
}
