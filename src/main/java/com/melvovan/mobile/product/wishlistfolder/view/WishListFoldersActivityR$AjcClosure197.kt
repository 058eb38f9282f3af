/*
 * Resumes the advised prepareUpdateApiCall body, passing the activity, a UgcFavoriteFolder and the
 * JoinPoint from state slots 0 to 2, and returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure197`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // If slot 1 holds anything other than a UgcFavoriteFolder, the cast throws before the body
    // runs.
    WishListFoldersActivityR.`access$prepareUpdateApiCall_aroundBody196`(state[0] as WishListFoldersActivityR, state[1] as UgcFavoriteFolder, state[2] as JoinPoint)
    return null
  }
}
