/*
 * Lets around advice proceed into the accessor body that writes the class-level
 * CREATE_FOLDER_REQUEST value, taking the new int and the join point.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$AjcClosure95`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state = state
    // There is no instance, so the int is at index 0 and is unboxed by Conversions.intValue.
    WishListFoldersActivityR.`access$setCREATE_FOLDER_REQUEST$cp_aroundBody94`(Conversions.intValue(state[0]), state[1] as JoinPoint?)
    return null
  }
}
