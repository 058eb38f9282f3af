/*
 * Resumes showPrivateListConfirmationDialog through aroundBody206, unpacking the activity, a
 * UgcFavoriteFolder and the JoinPoint in that order from state.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure207`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // The dialog body has no result, so null is handed back to the advice.
    WishListFoldersActivityR.`access$showPrivateListConfirmationDialog_aroundBody206`(state[0] as WishListFoldersActivityR, state[1] as UgcFavoriteFolder, state[2] as JoinPoint)
    return null
  }
}
