/*
 * Wraps around-advice state and, when run, calls deleteFolder_aroundBody52 with slot 0 cast to the
 * view model, slot 1 to an optional String, slot 2 to the join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure53`(args: Array<out Any?>) : AroundClosure(args) {

  override public fun run(os: Array<out Any?>): Any? {
    val state = getState()
    MyListActionsViewModel.deleteFolder_aroundBody52(`state`.get(0) as MyListActionsViewModel, `state`.get(1) as String?, `state`.get(2) as JoinPoint)
    return null
  }
}
