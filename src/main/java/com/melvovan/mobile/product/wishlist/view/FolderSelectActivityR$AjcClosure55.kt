/*
 * Around-closure for a static access: the state holds only the join point in slot 0, and
 * access$getMOVE_REQUEST$cp_aroundBody54's int is boxed by Conversions.intObject.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$AjcClosure55` : AroundClosure {
  constructor(state: Array<Any?>) : super(state)

  override fun run(state: Array<Any?>): Any? {
      val result = FolderSelectActivityR.`access$getMOVE_REQUEST$cp_aroundBody54`(this.state[0] as JoinPoint)
      return Conversions.intObject(result);
  }
}
