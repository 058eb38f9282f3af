/*
 * Lets AspectJ around advice resume createFolder_aroundBody44: run ignores its os argument and
 * reads the view model, FavoriteFolderRequest and join point from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure45`(args: Array<out Any?>) : AroundClosure(args) {

  override public fun run(os: Array<out Any?>): Any? {
    val state = getState()
    MyListActionsViewModel.createFolder_aroundBody44(`state`.get(0) as MyListActionsViewModel, `state`.get(1) as FavoriteFolderRequest, `state`.get(2) as JoinPoint)
    return null
  }
}
