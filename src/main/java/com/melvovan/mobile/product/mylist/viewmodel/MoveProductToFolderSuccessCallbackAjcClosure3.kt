/*
 * Adapts invoke_aroundBody2 of the move-to-folder success callback to AroundClosure, so proceeding
 * from the product-module advice runs it with the state read back by index.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$moveProductToFolder$1$AjcClosure3`(thiz: Array<Any?>) : AroundClosure(thiz) {
  override fun run(args: Array<Any?>): Any? {
    `MyListItemsViewModel$moveProductToFolder$1`.invoke_aroundBody2(this.state[0] as `MyListItemsViewModel$moveProductToFolder$1`, this.state[1] as ResponseBody?, this.state[2] as JoinPoint)
    return null
  }
}
