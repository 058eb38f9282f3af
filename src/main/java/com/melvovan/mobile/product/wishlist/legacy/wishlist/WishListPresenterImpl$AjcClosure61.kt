/*
 * Calls onItemChecked_aroundBody60 with the stored presenter and join point, ignoring run's args
 * and returning null.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure61`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        WishListPresenterImpl.onItemChecked_aroundBody60(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
