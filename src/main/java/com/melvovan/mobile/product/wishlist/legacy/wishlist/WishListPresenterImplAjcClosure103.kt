/*
 * Runs handleEmptyFolder_aroundBody102 with the stored presenter and JoinPoint, so around advice
 * can proceed to that body.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListPresenterImpl$AjcClosure103`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Throwable is declared so Java callers of run see that the wrapped body may throw.
     */
    @Throws(Throwable::class)
    override public fun run(args: Array<Any?>): Any? {
      val state = state
      WishListPresenterImpl.handleEmptyFolder_aroundBody102(state[0] as WishListPresenterImpl?, state[1] as JoinPoint?)
      return null
    }
}
