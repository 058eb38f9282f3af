/*
 * Second resume step for onAddToCartClick. The presenter in slot 0, six nullable Strings in slots
 * 1 to 6 and the join point in slot 7 go to onAddToCartClick_aroundBody74.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure75`(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        WishListPresenterImpl.onAddToCartClick_aroundBody74(
            state[0] as WishListPresenterImpl?, state[1] as String?,
            state[2] as String?, state[3] as String?, state[4] as String?,
            state[5] as String?, state[6] as String?, state[7] as JoinPoint?
        )
        return null
    }
}
