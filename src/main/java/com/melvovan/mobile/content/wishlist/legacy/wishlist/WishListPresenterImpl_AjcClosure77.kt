/*
 * Closure for onDeleteClick_aroundBody76, taking the presenter from state[0] and the JoinPoint
 * from state[1]. run always answers null to the advice.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure77`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListPresenterImpl.onDeleteClick_aroundBody76(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
