/*
 * Resumes the advised static read of DELETE_FOLDER_REQUEST; state holds only the JoinPoint, and
 * the int result is boxed so that run can return Any?.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListFoldersActivityR$AjcClosure161`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // Conversions.intObject boxes the primitive result for the advice that called proceed.
    return Conversions.intObject(WishListFoldersActivityR.`access$getDELETE_FOLDER_REQUEST$cp_aroundBody160`(state[0] as JoinPoint))
  }
}
