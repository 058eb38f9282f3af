/*
 * Closure for onDeleteFolder_aroundBody84. The cast of state[1] to List<*> checks only that it is
 * a List, not its element type, and run returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure85`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListPresenterImpl.onDeleteFolder_aroundBody84(
            state[0] as WishListPresenterImpl, state[1] as List<*>,
            state[2] as JoinPoint
        )
        return null
    }
}
