/*
 * Closure for getMoreItems_aroundBody94. The int in state[1] is unboxed by Conversions.intValue
 * before the call. run declares Throwable so errors reach the advice, and it returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$AjcClosure95`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListPresenterImpl.getMoreItems_aroundBody94(state[0] as WishListPresenterImpl,
            Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
