/*
 * Closure for onCheckBoxClick_aroundBody80, with state laid out as presenter, String, boxed
 * boolean and JoinPoint. The boolean is unboxed by Conversions.booleanValue before the call, and
 * run returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$AjcClosure81`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListPresenterImpl.onCheckBoxClick_aroundBody80(state[0] as WishListPresenterImpl, state[1] as String,
            Conversions.booleanValue(state[2]), state[3] as JoinPoint)
        return null
    }
}
