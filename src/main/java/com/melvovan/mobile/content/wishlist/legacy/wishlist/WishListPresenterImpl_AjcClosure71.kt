/*
 * Closure that runs chooseColorForSortAndFilterIcons_aroundBody70 on the presenter in state[0],
 * with the JoinPoint in state[1], and returns null to the advice.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure71`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListPresenterImpl.chooseColorForSortAndFilterIcons_aroundBody70(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
