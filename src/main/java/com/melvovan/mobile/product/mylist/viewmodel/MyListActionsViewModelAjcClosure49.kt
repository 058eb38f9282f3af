/*
 * Resumes updateFolder_aroundBody48 for around advice by reading five state slots in order: view
 * model, optional String, an Int unboxed through Conversions.intValue, the FavoriteFolderRequest,
 * then the join point; returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListActionsViewModel$AjcClosure49`(args: Array<out Any?>) : AroundClosure(args) {

  override public fun run(os: Array<out Any?>): Any? {
    val state = getState()
    MyListActionsViewModel.updateFolder_aroundBody48(`state`.get(0) as MyListActionsViewModel, `state`.get(1) as String?, Conversions.intValue(`state`.get(2)), `state`.get(3) as FavoriteFolderRequest, `state`.get(4) as JoinPoint)
    return null
  }
}
