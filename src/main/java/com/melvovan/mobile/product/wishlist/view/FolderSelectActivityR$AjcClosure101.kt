/*
 * Around-closure whose run reads the activity and join point from the stored state array, calls
 * access$getMRequestCode$p_aroundBody100 and boxes the int through Conversions.intObject.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$AjcClosure101` : AroundClosure {
  constructor(state: Array<Any?>) : super(state)

  override fun run(state: Array<Any?>): Any? {
      val result = FolderSelectActivityR.`access$getMRequestCode$p_aroundBody100`(this.state[0] as FolderSelectActivityR, this.state[1] as JoinPoint)
      return Conversions.intObject(result);
  }
}
