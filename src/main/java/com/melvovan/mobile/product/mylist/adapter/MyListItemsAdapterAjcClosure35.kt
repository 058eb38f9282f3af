/*
 * Proceeds into MyListItemsAdapter.notifyItemChangedByIds_aroundBody34 for an around advice; the
 * List in state[1] is passed on without checking its elements.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsAdapter$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? {
    MyListItemsAdapter.notifyItemChangedByIds_aroundBody34(state[0] as
        MyListItemsAdapter, state[1] as List<*>, state[2] as JoinPoint)
    return null
  }
}
