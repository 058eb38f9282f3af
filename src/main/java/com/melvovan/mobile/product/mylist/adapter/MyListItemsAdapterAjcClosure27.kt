/*
 * Proceeds into MyListItemsAdapter.updateData_aroundBody26 for an around advice; state[1] must be
 * a List, though its element type is never checked here.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsAdapter$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? {
    MyListItemsAdapter.updateData_aroundBody26(state[0] as
        MyListItemsAdapter, state[1] as List<*>, state[2] as JoinPoint)
    return null
  }
}
