/*
 * Mirrors closure 169, returning whatever access$getCurrentFolderId$p_aroundBody170 gives back for
 * the stored presenter and join point.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure171`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        return WishListPresenterImpl.`access$getCurrentFolderId$p_aroundBody170`(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
    }
}
