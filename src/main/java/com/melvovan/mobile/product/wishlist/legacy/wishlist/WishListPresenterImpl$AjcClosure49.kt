/*
 * Calls onFolderClick_aroundBody48 with the presenter and join point captured in state, returning
 * null to the around advice.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure49`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        WishListPresenterImpl.onFolderClick_aroundBody48(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
