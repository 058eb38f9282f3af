/*
 * Follows the same accessor path as closure 165, calling
 * access$getWishListInteractor$p_aroundBody166 and passing its result straight back from run.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure167`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        return WishListPresenterImpl.`access$getWishListInteractor$p_aroundBody166`(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
    }
}
