/*
 * Lets around advice proceed into the synthetic accessor body that sets the activity's adapter
 * field, passing on the activity, the new adapter and the join point.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure79`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state = state
    WishListFoldersActivityR.`access$setWishListFolderAdapter$p_aroundBody78`(state[0] as WishListFoldersActivityR?, state[1] as WishListFolderAdapter?, state[2] as JoinPoint?)
    // Always null, because a setter returns nothing.
    return null
  }
}
