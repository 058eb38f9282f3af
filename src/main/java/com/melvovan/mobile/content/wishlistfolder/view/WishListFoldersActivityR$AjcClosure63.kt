/*
 * Lets around advice proceed into the body of prepareUpdateApiCall, passing on the activity, a
 * UgcFavoriteFolder and the join point from state.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure63`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state = state
    // The folder sits at index 1 and the join point at index 2, and run returns null afterwards.
    WishListFoldersActivityR.prepareUpdateApiCall_aroundBody62(state[0] as WishListFoldersActivityR?, state[1] as UgcFavoriteFolder?, state[2] as JoinPoint?)
    return null
  }
}
