/*
 * Around-closure whose run reads the activity and join point from the stored state array, calls
 * access$getMRequestCode$p_aroundBody102 and boxes the int through Conversions.intObject.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$AjcClosure103` : AroundClosure {
  constructor(state: Array<Any?>) : super(state)

  override fun run(state: Array<Any?>): Any? {
      val result = FolderSelectActivityR.`access$getMRequestCode$p_aroundBody102`(this.state[0] as FolderSelectActivityR, this.state[1] as JoinPoint)
      return Conversions.intObject(result);
  }
}
