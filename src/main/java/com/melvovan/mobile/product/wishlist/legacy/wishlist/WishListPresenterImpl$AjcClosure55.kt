/*
 * Mirrors closure 53 with onEditClick_aroundBody54; the state order is presenter first, join point
 * second.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure55`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        WishListPresenterImpl.onEditClick_aroundBody54(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
