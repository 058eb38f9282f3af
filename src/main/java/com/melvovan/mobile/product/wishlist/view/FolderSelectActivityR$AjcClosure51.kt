/*
 * Around-closure whose run casts slot 0 to the activity and slot 1 to the join point, returning
 * getKoin_aroundBody50's result as is.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure51` : AroundClosure {
  constructor(state: Array<Any?>) : super(state)

  override fun run(state: Array<Any?>): Any? {
      val result = FolderSelectActivityR.getKoin_aroundBody50(this.state[0] as FolderSelectActivityR, this.state[1] as JoinPoint)
      return result;
  }
}
