/*
 * Lets around advice resume updateNextPageToken: run reads the state array and calls the static
 * body on the stored view model with its token string.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure59`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    WishListFoldersViewModel.updateNextPageToken_aroundBody58(
        state[0] as WishListFoldersViewModel, state[1] as kotlin.String,
        state[2] as JoinPoint
    )
    // The body returns nothing, so proceed receives null.
    return null
  }
}
