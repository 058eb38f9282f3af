/*
 * Closure for setEditMode_aroundBody6. The boolean argument is stored boxed in state[1], and
 * Conversions.booleanValue unboxes it before the call. run returns null afterwards.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListPresenterImpl.setEditMode_aroundBody6(
            state[0] as WishListPresenterImpl,
            Conversions.booleanValue(state[1]),
            state[2] as JoinPoint
        )
        return null
    }
}
