/*
 * Resumes the advised setMEditButton body via aroundBody18, casting state slots 0 to 2 to the
 * activity, the MenuItem and the JoinPoint.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.view.MenuItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure19`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    WishListFoldersActivityR.setMEditButton_aroundBody18(state[0] as WishListFoldersActivityR, state[1] as MenuItem, state[2] as JoinPoint)
    // The setter yields no value, so the advice receives null.
    return null
  }
}
