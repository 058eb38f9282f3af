/*
 * Closure for resetSelectedProductList_aroundBody78, reading the presenter from state[0] and the
 * JoinPoint from state[1]. A wrongly typed entry in either slot fails with ClassCastException when
 * run casts it.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure79`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListPresenterImpl.resetSelectedProductList_aroundBody78(
            state[0] as WishListPresenterImpl,
            state[1] as JoinPoint
        )
        return null
    }
}
