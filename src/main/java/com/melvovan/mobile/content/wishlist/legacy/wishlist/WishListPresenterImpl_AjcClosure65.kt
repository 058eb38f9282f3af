/*
 * Bundles a WishListPresenterImpl and its JoinPoint into a closure. Its run calls
 * handleEmptyFolder_aroundBody64 on them and hands null back to the advice.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure65`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListPresenterImpl.handleEmptyFolder_aroundBody64(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
