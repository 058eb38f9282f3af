/*
 * Resumes the intercepted onItemChecked call. run passes the presenter from slot 0 and the join
 * point from slot 1 to onItemChecked_aroundBody62, then returns null.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure63`(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        WishListPresenterImpl.onItemChecked_aroundBody62(state[0] as WishListPresenterImpl?, state[1] as JoinPoint?)
        return null
    }
}
