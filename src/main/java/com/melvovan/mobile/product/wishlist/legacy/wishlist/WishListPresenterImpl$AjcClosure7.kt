/*
 * Unlike the void closures, run returns the value of getTAG_aroundBody6 for the presenter in slot
 * 0 and the join point in slot 1, so proceeding yields the tag.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure7`(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        return WishListPresenterImpl.getTAG_aroundBody6(state[0] as WishListPresenterImpl?, state[1] as JoinPoint?)
    }
}
