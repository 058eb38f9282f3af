/*
 * Around-closure whose run passes the activity, the nullable Bundle in slot 1 and the join point
 * in slot 2 to onCreate_aroundBody10, then returns null.
 */
package com.melvovan.mobile.product.wishlist.view

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure11` : AroundClosure {
  constructor(state: Array<Any?>) : super(state)

  override fun run(state: Array<Any?>): Any? {
      FolderSelectActivityR.onCreate_aroundBody10(this.state[0] as FolderSelectActivityR, this.state[1] as Bundle?, this.state[2] as JoinPoint)
      return null;
  }
}
