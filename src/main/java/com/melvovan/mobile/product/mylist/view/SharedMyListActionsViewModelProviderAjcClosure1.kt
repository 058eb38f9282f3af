/*
 * Final hop of the provider chain: run calls invokeBody with the provider and JoinPoint from
 * state, and returns its view model, which may be null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SharedMyListActionsViewModelProviderAjcClosure1(objects: Array<Any?>) : AroundClosure(objects){

  override fun run(args: Array<Any?>): Any? {
    val ret = SharedMyListActionsViewModelProvider.invokeBody(this.state[0] as SharedMyListActionsViewModelProvider, this.state[1] as JoinPoint)
    return ret
  }
}
