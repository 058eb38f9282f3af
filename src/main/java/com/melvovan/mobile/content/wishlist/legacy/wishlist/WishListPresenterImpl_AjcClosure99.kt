/*
 * Closure for getWishListInteractor_aroundBody98 that passes the body's return value straight back
 * to the advice instead of returning null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure99`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return WishListPresenterImpl.getWishListInteractor_aroundBody98(state[0] as WishListPresenterImpl,
            state[1] as JoinPoint)
    }
}
