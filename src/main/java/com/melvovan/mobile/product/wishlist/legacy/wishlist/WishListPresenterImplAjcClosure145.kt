/*
 * Lets around advice proceed into refreshWishList_aroundBody144 with the presenter and JoinPoint
 * held in the closure state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListPresenterImpl$AjcClosure145`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Throwable is declared so the wrapped body's exceptions are visible to Java callers.
     */
    @Throws(Throwable::class)
    override public fun run(args: Array<Any?>): Any? {
      val state = state
      WishListPresenterImpl.refreshWishList_aroundBody144(state[0] as WishListPresenterImpl?, state[1] as JoinPoint?)
      return null
    }
}
