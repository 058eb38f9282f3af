/*
 * Proceeds into isEditMode_aroundBody14 for around advice and returns its boolean result boxed,
 * because run's return type is Any?.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListPresenterImpl$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Throwable is declared so Java callers see that the wrapped body may throw.
     */
    @Throws(Throwable::class)
    override public fun run(args: Array<Any?>): Any? {
      val state = state
      return Conversions.booleanObject(WishListPresenterImpl.isEditMode_aroundBody14(state[0] as WishListPresenterImpl?, state[1] as JoinPoint?))
    }
}
