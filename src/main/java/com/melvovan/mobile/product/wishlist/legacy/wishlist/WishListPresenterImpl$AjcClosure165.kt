/*
 * Reads the presenter's wishListInteractor through access$getWishListInteractor$p_aroundBody164
 * and returns it to the around advice as an untyped value.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure165`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        // Slot 0 must be the presenter and slot 1 the join point.
        return WishListPresenterImpl.`access$getWishListInteractor$p_aroundBody164`(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
    }
}
