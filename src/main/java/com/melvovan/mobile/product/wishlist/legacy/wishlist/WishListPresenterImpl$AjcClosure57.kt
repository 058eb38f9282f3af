/*
 * Resumes an around advice for onItemClick through onItemClick_aroundBody56, using the presenter
 * and join point captured in state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure57`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        WishListPresenterImpl.onItemClick_aroundBody56(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
