/*
 * Runs onFolderSelection_aroundBody150 for around advice, using the stored presenter, String
 * argument and JoinPoint.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListPresenterImpl$AjcClosure151`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override public fun run(args: Array<Any?>): Any? {
      val state = state
      WishListPresenterImpl.onFolderSelection_aroundBody150(state[0] as WishListPresenterImpl?, state[1] as String?, state[2] as JoinPoint?)
      // No result comes back from the body, so null is returned.
      return null
    }
}
