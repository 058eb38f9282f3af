/*
 * Holds a two-entry state (view model, then join point) and, when run, calls
 * getInitialPage_aroundBody42, returning null instead of any body result.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure43`(args: Array<out Any?>) : AroundClosure(args) {

  override public fun run(os: Array<out Any?>): Any? {
    val state = getState()
    MyListActionsViewModel.getInitialPage_aroundBody42(`state`.get(0) as MyListActionsViewModel, `state`.get(1) as JoinPoint)
    return null
  }
}
