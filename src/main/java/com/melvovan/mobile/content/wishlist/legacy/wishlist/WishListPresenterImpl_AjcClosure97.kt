/*
 * Closure for getWishListView_aroundBody96 that returns the body's result unchanged, so the advice
 * receives the view rather than null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure97`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return WishListPresenterImpl.getWishListView_aroundBody96(state[0] as WishListPresenterImpl,
            state[1] as JoinPoint)
    }
}
