/*
 * Resumes an around advice for onSortClick by calling onSortClick_aroundBody44 with the stored
 * presenter and join point; nothing is returned.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure45`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        WishListPresenterImpl.onSortClick_aroundBody44(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
