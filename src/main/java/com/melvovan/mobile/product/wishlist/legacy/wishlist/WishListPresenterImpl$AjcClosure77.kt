/*
 * Resumes an intercepted init. It passes the presenter in slot 0 and the join point in slot 1 to
 * init_aroundBody76 and returns null.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure77`(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        WishListPresenterImpl.init_aroundBody76(state[0] as WishListPresenterImpl?, state[1] as JoinPoint?)
        return null
    }
}
