/*
 * Resumes get_foldersCount_aroundBody6 from state slots 0 (view model) and 1 (join point), and run
 * hands the body's result back to the advice instead of null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure7`(args: Array<out Any?>) : AroundClosure(args) {

  override public fun run(os: Array<out Any?>): Any? {
    val state = getState()
    return MyListActionsViewModel.get_foldersCount_aroundBody6(`state`.get(0) as MyListActionsViewModel, `state`.get(1) as JoinPoint)
  }
}
