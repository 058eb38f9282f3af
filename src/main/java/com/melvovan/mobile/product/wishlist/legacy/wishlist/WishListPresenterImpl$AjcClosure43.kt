/*
 * Works like closure 41 but targets setMSelectedProudctList_aroundBody42, reading the same
 * presenter, list and join point slots and returning null.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import java.util.ArrayList
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure43`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        WishListPresenterImpl.setMSelectedProudctList_aroundBody42(state[0] as WishListPresenterImpl, state[1] as ArrayList<*>, state[2] as JoinPoint)
        return null
    }
}
