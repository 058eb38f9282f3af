/*
 * Mirrors closure 161 for getMoreItems_aroundBody162: the state order is presenter, boxed int,
 * join point, and nothing is returned.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$AjcClosure163`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        // Reordering the state slots would make these casts throw ClassCastException.
        WishListPresenterImpl.getMoreItems_aroundBody162(state[0] as WishListPresenterImpl, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
