/*
 * Resumes the advised showPrivateListConfirmationDialog body, passing the activity, the
 * UgcFavoriteFolder and the JoinPoint from state slots 0 to 2, and returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure205`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // The folder in slot 1 must be a UgcFavoriteFolder, or the cast throws before the dialog body
    // runs.
    WishListFoldersActivityR.`access$showPrivateListConfirmationDialog_aroundBody204`(state[0] as WishListFoldersActivityR, state[1] as UgcFavoriteFolder, state[2] as JoinPoint)
    return null
  }
}
