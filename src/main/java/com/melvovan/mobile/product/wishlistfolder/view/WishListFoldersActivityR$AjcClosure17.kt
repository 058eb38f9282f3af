/*
 * Resumes the advised setMEditButton body, passing the activity, the MenuItem and the JoinPoint
 * from state slots 0 to 2, and returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.view.MenuItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure17`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // A wrong slot order or a non-MenuItem value in slot 1 throws ClassCastException here.
    WishListFoldersActivityR.setMEditButton_aroundBody16(state[0] as WishListFoldersActivityR, state[1] as MenuItem, state[2] as JoinPoint)
    return null
  }
}
