/*
 * Resumes the advised getMEditButton$annotations body; state holds only the JoinPoint, and run
 * returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure21`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  override fun run(objectArray: Array<Any?>): Any? {
    // state is read directly, because only slot 0 is needed.
    WishListFoldersActivityR.`getMEditButton$annotations_aroundBody20`(state[0] as JoinPoint)
    return null
  }
}
