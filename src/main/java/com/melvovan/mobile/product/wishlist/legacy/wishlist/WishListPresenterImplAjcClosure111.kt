/*
 * Around advice reaches setFolderNames_aroundBody110 through this closure, which unpacks the
 * presenter, JSONObject and JoinPoint from state slots 0 to 2.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.json.JSONObject

public class `WishListPresenterImpl$AjcClosure111`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Throwable is declared on run so exceptions from the wrapped body are visible to Java
     * callers.
     */
    @Throws(Throwable::class)
    override public fun run(args: Array<Any?>): Any? {
      val state = state
      WishListPresenterImpl.setFolderNames_aroundBody110(state[0] as WishListPresenterImpl?, state[1] as JSONObject?, state[2] as JoinPoint?)
      return null
    }
}
