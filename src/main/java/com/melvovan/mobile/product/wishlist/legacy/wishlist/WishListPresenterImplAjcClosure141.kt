/*
 * Lets around advice proceed into onDeleteFolder_aroundBody140 with the presenter, a list and the
 * JoinPoint taken from state slots 0 to 2.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListPresenterImpl$AjcClosure141`(args: Array<Any?>) : AroundClosure(args) {

    override public fun run(args: Array<Any?>): Any? {
      val state = state
      // The list cast is unchecked: element types are erased at run time, so only the List type
      // itself is verified here.
      @Suppress("UNCHECKED_CAST")
      WishListPresenterImpl.onDeleteFolder_aroundBody140(state[0] as WishListPresenterImpl?, state[1] as List<Nothing>?, state[2] as JoinPoint?)
      return null
    }
}
