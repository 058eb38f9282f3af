/*
 * Wraps the state array for AspectJ around advice; run ignores os and calls getFolder_aroundBody38
 * with the view model, an optional String and the join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure39`(args: Array<out Any?>) : AroundClosure(args) {

  override public fun run(os: Array<out Any?>): Any? {
    val state = getState()
    MyListActionsViewModel.getFolder_aroundBody38(`state`.get(0) as MyListActionsViewModel, `state`.get(1) as String?, `state`.get(2) as JoinPoint)
    return null
  }
}
