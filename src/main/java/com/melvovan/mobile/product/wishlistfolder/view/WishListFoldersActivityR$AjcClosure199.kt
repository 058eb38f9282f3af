/*
 * Resumes prepareUpdateApiCall through aroundBody198 for an around advice, unpacking the activity,
 * the UgcFavoriteFolder and the JoinPoint in that slot order.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure199`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // The body returns nothing, so run yields null to the advice.
    WishListFoldersActivityR.`access$prepareUpdateApiCall_aroundBody198`(state[0] as WishListFoldersActivityR, state[1] as UgcFavoriteFolder, state[2] as JoinPoint)
    return null
  }
}
