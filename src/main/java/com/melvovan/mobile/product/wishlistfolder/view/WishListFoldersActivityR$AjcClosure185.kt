/*
 * Resumes the advised read of the wish list folders view model, passing the activity and the
 * JoinPoint from state slots 0 and 1.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure185`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // Whatever the body returns is passed back unchanged as Any?.
    return WishListFoldersActivityR.`access$getWishListFoldersViewModel_aroundBody184`(state[0] as WishListFoldersActivityR, state[1] as JoinPoint)
  }
}
