/*
 * Resumes initEditView$lambda$2_aroundBody158 for an around advice, taking the activity, the
 * clicked View and the JoinPoint from state slots 0 to 2.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure159`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // The body yields no value, so null is handed back to the advice.
    WishListFoldersActivityR.`initEditView$lambda$2_aroundBody158`(state[0] as WishListFoldersActivityR, state[1] as View, state[2] as JoinPoint)
    return null
  }
}
