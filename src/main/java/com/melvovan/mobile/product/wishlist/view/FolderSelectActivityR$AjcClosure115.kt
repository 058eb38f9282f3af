/*
 * Around-closure whose run reads the activity and join point from the constructor's state array,
 * returning access$getMSelectedFolderName$p_aroundBody114's String result without conversion.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure115` : AroundClosure {
  constructor(state: Array<Any?>) : super(state)

  override fun run(state: Array<Any?>): Any? {
      val result = FolderSelectActivityR.`access$getMSelectedFolderName$p_aroundBody114`(this.state[0] as FolderSelectActivityR, this.state[1] as JoinPoint)
      return result;
  }
}
