/*
 * Resumes getInitialPage$lambda$3_aroundBody78; run reads a Function1, its argument and the join
 * point from state slots 0, 1 and 2, ignoring os, and returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure79`(args: Array<out Any?>) : AroundClosure(args) {

  override public fun run(os: Array<out Any?>): Any? {
    val state = getState()
    MyListActionsViewModel.`getInitialPage$lambda$3_aroundBody78`(`state`.get(0) as Function1<*, *>, `state`.get(1), `state`.get(2) as JoinPoint)
    return null
  }
}
