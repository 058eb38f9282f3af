/*
 * Adapts the move-to-folder error body, invoke_aroundBody0, to AroundClosure; run reads the
 * callback, throwable and join point back from state by index.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$moveProductToFolder$2$AjcClosure1`(thiz: Array<Any?>) : AroundClosure(thiz) {
  override fun run(args: Array<Any?>): Any? {
    `MyListItemsViewModel$moveProductToFolder$2`.invoke_aroundBody0(this.state[0] as `MyListItemsViewModel$moveProductToFolder$2`, this.state[1] as Throwable?, this.state[2] as JoinPoint)
    return null
  }
}
