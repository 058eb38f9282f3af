/*
 * Follows the same path as closure 157 but calls onListSwapClick_aroundBody158, with the presenter
 * in state slot 0 and the join point in slot 1.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure159`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        // The args passed to run are ignored; only the captured state is read.
        WishListPresenterImpl.onListSwapClick_aroundBody158(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
