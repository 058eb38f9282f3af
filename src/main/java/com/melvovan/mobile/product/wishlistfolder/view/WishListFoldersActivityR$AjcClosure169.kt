/*
 * Resumes the advised static read of CREATE_FOLDER_REQUEST; its only state is the JoinPoint, and
 * the int result is boxed for return.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListFoldersActivityR$AjcClosure169`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // intObject wraps the primitive so that it fits run's Any? return type.
    return Conversions.intObject(WishListFoldersActivityR.`access$getCREATE_FOLDER_REQUEST$cp_aroundBody168`(state[0] as JoinPoint))
  }
}
