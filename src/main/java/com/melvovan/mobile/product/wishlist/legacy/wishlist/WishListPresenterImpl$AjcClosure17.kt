/*
 * Resumes an around advice for setEditMode by calling setEditMode_aroundBody16 with the presenter,
 * a boolean from state slot 1 and the join point in slot 2.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$AjcClosure17`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        // Conversions.booleanValue unboxes the stored flag; nothing comes back from the call, and
        // run returns null.
        WishListPresenterImpl.setEditMode_aroundBody16(state[0] as WishListPresenterImpl, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
