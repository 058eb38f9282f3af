/*
 * Mirrors closure 57 with onItemClick_aroundBody58 and returns null once that call completes.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure59`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        WishListPresenterImpl.onItemClick_aroundBody58(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
