/*
 * Lets AspectJ around advice proceed into onApplyNewFilterRequest_aroundBody136, passing the
 * presenter, the SortFilterModel and the JoinPoint held in state slots 0 to 2.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListPresenterImpl$AjcClosure137`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Throwable is declared so Java callers must handle exceptions from the wrapped body.
     */
    @Throws(Throwable::class)
    override public fun run(args: Array<Any?>): Any? {
      val state = state
      WishListPresenterImpl.onApplyNewFilterRequest_aroundBody136(state[0] as WishListPresenterImpl?, state[1] as SortFilterModel?, state[2] as JoinPoint?)
      return null
    }
}
