/*
 * Resumes get_foldersCount$annotations_aroundBody8, whose state holds only the join point because
 * the body takes no receiver; run returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure9`(args: Array<out Any?>) : AroundClosure(args) {

  override public fun run(os: Array<out Any?>): Any? {
    val state = getState()
    MyListActionsViewModel.`get_foldersCount$annotations_aroundBody8`(`state`.get(0) as JoinPoint)
    return null
  }
}
