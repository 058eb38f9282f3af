/*
 * Around-closure whose run hands the activity, the nullable String in slot 1 and the join point in
 * slot 2 to access$setMSelectedFolderName$p_aroundBody106, returning null.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure107` : AroundClosure {
  constructor(state: Array<Any?>) : super(state)

  override fun run(state: Array<Any?>): Any? {
      FolderSelectActivityR.`access$setMSelectedFolderName$p_aroundBody106`(this.state[0] as FolderSelectActivityR, this.state[1] as String?, this.state[2] as JoinPoint)
      return null;
  }
}
