/*
 * Around-closure whose run unboxes state slot 1 to an int through Conversions.intValue, calls
 * finishFolderSelector_aroundBody12 with the activity and join point, and returns null.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$AjcClosure13` : AroundClosure {
  constructor(state: Array<Any?>) : super(state)

  override fun run(state: Array<Any?>): Any? {
      FolderSelectActivityR.finishFolderSelector_aroundBody12(this.state[0] as FolderSelectActivityR, Conversions.intValue(this.state[1]), this.state[2] as JoinPoint)
      return null;
  }
}
