/*
 * Calls setMSelectedProudctList_aroundBody40 with the presenter, an ArrayList from slot 1 and the
 * join point from slot 2, then returns null.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import java.util.ArrayList
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure41`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        // The star-projected cast checks only that slot 1 is an ArrayList, not the type of its
        // elements.
        WishListPresenterImpl.setMSelectedProudctList_aroundBody40(state[0] as WishListPresenterImpl, state[1] as ArrayList<*>, state[2] as JoinPoint)
        return null
    }
}
