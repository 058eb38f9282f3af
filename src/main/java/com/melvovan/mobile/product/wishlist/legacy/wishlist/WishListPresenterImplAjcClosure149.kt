/*
 * Lets around advice proceed into onFolderSelection_aroundBody148, with the presenter, a String
 * and the JoinPoint taken from state slots 0 to 2.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListPresenterImpl$AjcClosure149`(args: Array<Any?>) : AroundClosure(args) {

    override public fun run(args: Array<Any?>): Any? {
      val state = state
      // A null in slot 1 passes the cast, and any other non-String value throws.
      WishListPresenterImpl.onFolderSelection_aroundBody148(state[0] as WishListPresenterImpl?, state[1] as String?, state[2] as JoinPoint?)
      return null
    }
}
