/*
 * Closure for onGetWishListRequest_aroundBody90. The int argument is held boxed in state[1] and is
 * unboxed by Conversions.intValue before the call, after which run returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$AjcClosure91`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListPresenterImpl.onGetWishListRequest_aroundBody90(state[0] as WishListPresenterImpl,
            Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
