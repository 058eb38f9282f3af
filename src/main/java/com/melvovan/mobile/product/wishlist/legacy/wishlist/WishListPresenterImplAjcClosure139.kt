/*
 * Proceeds into onApplyNewFilterRequest_aroundBody138 for around advice, unpacking the presenter,
 * SortFilterModel and JoinPoint from the captured state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListPresenterImpl$AjcClosure139`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override public fun run(args: Array<Any?>): Any? {
      val state = state
      // If slot 1 is non-null and not a SortFilterModel, the cast throws ClassCastException.
      WishListPresenterImpl.onApplyNewFilterRequest_aroundBody138(state[0] as WishListPresenterImpl?, state[1] as SortFilterModel?, state[2] as JoinPoint?)
      return null
    }
}
