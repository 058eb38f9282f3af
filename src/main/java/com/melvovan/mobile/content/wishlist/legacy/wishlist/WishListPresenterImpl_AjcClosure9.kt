/*
 * Closure for isLinear_aroundBody8. Unlike the void closures, it returns the body's boolean, boxed
 * by Conversions.booleanObject so the advice can pass it back as Any?.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(WishListPresenterImpl.isLinear_aroundBody8(state[0] as WishListPresenterImpl, state[1] as JoinPoint))
    }
}
