/*
 * Mirrors closure 49 but calls onFolderClick_aroundBody50; the args given to run are ignored.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure51`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        WishListPresenterImpl.onFolderClick_aroundBody50(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
