/*
 * Closure whose run reads the presenter from state[0] and the JoinPoint from state[1], calls
 * handleEmptyWishList_aroundBody66, and returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure67`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListPresenterImpl.handleEmptyWishList_aroundBody66(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
