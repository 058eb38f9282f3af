/*
 * Lets around advice continue into updateNextPageToken_aroundBody60, passing the view model, a
 * String that may be null, and the join point taken from state slots 0 to 2.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure61`(args: Array<out Any?>) : AroundClosure(args) {

  override public fun run(os: Array<out Any?>): Any? {
    val state = getState()
    MyListActionsViewModel.updateNextPageToken_aroundBody60(`state`.get(0) as MyListActionsViewModel, `state`.get(1) as String?, `state`.get(2) as JoinPoint)
    return null
  }
}
