/*
 * Adapts invoke_aroundBody0 of the notify-me removal error callback to AroundClosure; run restores
 * its arguments from state by index.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$removeNotifyMe$1$2$AjcClosure1`(thiz: Array<Any?>) : AroundClosure(thiz) {
  override fun run(args: Array<Any?>): Any? {
    `MyListItemsViewModel$removeNotifyMe$1$2`.invoke_aroundBody0(this.state[0] as `MyListItemsViewModel$removeNotifyMe$1$2`, this.state[1] as Throwable?, this.state[2] as JoinPoint)
    return null
  }
}
