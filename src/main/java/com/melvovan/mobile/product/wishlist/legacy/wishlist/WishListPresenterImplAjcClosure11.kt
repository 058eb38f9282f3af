/*
 * Proceeds into getTAG$annotations_aroundBody10 for around advice. Unlike the other closures here,
 * its state holds only the JoinPoint, at slot 0, and no presenter.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListPresenterImpl$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override public fun run(args: Array<Any?>): Any? {
      val state = state
      WishListPresenterImpl.`getTAG$annotations_aroundBody10`(state[0] as JoinPoint?)
      // The call yields nothing, so null is returned.
      return null
    }
}
