/*
 * Lets an AspectJ around advice resume the advised body: run reads state slots 0, 1 and 2 as the
 * activity, the View and the JoinPoint, then returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure157`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // The slots must keep this order, or a cast throws ClassCastException before the body runs.
    WishListFoldersActivityR.`initEditView$lambda$2_aroundBody156`(state[0] as WishListFoldersActivityR, state[1] as View, state[2] as JoinPoint)
    return null
  }
}
