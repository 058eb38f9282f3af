/*
 * Closure that runs onListSwapClick_aroundBody92 on the presenter in state[0], with the JoinPoint
 * in state[1], and hands null back to the advice.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure93`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListPresenterImpl.onListSwapClick_aroundBody92(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
