/*
 * Returns the result of access$getCurrentFolderId$p_aroundBody168 for the presenter and join point
 * stored in state, so proceed receives that body's value.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure169`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        return WishListPresenterImpl.`access$getCurrentFolderId$p_aroundBody168`(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
    }
}
