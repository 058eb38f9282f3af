/*
 * Lets around advice proceed into setFolderNames_aroundBody108, where the closure state holds the
 * presenter, the JSONObject argument and the JoinPoint, in that order.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.json.JSONObject

public class `WishListPresenterImpl$AjcClosure109`(args: Array<Any?>) : AroundClosure(args) {

    override public fun run(args: Array<Any?>): Any? {
      val state = state
      // If slot 1 is non-null and not a JSONObject, this cast throws ClassCastException; a null
      // passes through.
      WishListPresenterImpl.setFolderNames_aroundBody108(state[0] as WishListPresenterImpl?, state[1] as JSONObject?, state[2] as JoinPoint?)
      return null
    }
}
