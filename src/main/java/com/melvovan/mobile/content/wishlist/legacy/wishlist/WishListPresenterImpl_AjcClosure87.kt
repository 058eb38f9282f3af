/*
 * Closure whose run calls refreshWishList_aroundBody86 with the presenter and JoinPoint from
 * state. It declares Throwable so failures reach the surrounding advice, and it returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure87`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListPresenterImpl.refreshWishList_aroundBody86(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
