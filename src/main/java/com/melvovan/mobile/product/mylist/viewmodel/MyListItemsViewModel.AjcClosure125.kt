/*
 * Lets around advice proceed into trackAddToCartEvent_aroundBody124. It passes the view model, an
 * array of nullable Bundles, a String and the join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure125`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.trackAddToCartEvent_aroundBody124(
            state[0] as MyListItemsViewModel?,
            state[1] as Array<Bundle?>?,
            state[2] as String?,
            state[3] as JoinPoint?
        )
        return null
    }
}
