/*
 * Lets around advice proceed into the synthetic accessor body that reads the activity's folders
 * field, using the activity and the join point.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure75`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state = state
    // Returns the field value unchanged.
    return WishListFoldersActivityR.`access$getUgcFolders$p_aroundBody74`(state[0] as WishListFoldersActivityR?, state[1] as JoinPoint?)
  }
}
