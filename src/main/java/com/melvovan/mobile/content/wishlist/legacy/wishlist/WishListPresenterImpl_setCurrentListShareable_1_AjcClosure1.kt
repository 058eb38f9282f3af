/*
 * Closure that calls invoke_aroundBody0 on the setCurrentListShareable callback held in state[0].
 * It unboxes the boolean in state[1] with Conversions.booleanValue, passes the JoinPoint from
 * state[2], and returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$setCurrentListShareable$1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `WishListPresenterImpl$setCurrentListShareable$1`.invoke_aroundBody0(
            state[0] as `WishListPresenterImpl$setCurrentListShareable$1`,
            Conversions.booleanValue(state[1]), state[2] as JoinPoint
        )
        return null
    }
}
