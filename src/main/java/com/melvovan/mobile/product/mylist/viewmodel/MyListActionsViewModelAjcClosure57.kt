/*
 * Resumes updateFolderVisibility_aroundBody56 for around advice; state slot 0 must be the view
 * model, slot 1 a non-null Folder and slot 2 the join point, or the casts fail.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.content.mylist.model.Folder

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure57`(args: Array<out Any?>) : AroundClosure(args) {

  override public fun run(os: Array<out Any?>): Any? {
    val state = getState()
    MyListActionsViewModel.updateFolderVisibility_aroundBody56(`state`.get(0) as MyListActionsViewModel, `state`.get(1) as Folder, `state`.get(2) as JoinPoint)
    return null
  }
}
