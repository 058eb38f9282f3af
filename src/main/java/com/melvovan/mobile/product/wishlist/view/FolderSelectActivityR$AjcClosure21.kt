/*
 * Around-closure whose run casts slot 0 to the activity and slot 1 to the join point, calls
 * showCustomerFolderDialog_aroundBody20, and returns null.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure21` : AroundClosure {
  constructor(state: Array<Any?>) : super(state)

  override fun run(state: Array<Any?>): Any? {
      FolderSelectActivityR.showCustomerFolderDialog_aroundBody20(this.state[0] as FolderSelectActivityR, this.state[1] as JoinPoint)
      return null;
  }
}
