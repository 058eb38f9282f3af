/*
 * Lets around advice proceed into the body tied to mEditButton's annotations, which takes only a
 * join point.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    // No activity is stored here, so the join point sits at index 0.
    WishListFoldersActivityR.`mEditButton$annotations_aroundBody6`(state[0] as JoinPoint?)
    return null
  }
}
