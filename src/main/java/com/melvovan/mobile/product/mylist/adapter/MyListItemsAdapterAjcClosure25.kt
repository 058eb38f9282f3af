/*
 * Lets an around advice proceed into MyListItemsAdapter.updateData_aroundBody24 with the adapter,
 * a List and the JoinPoint taken from state.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsAdapter$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? {
    // The cast to List<*> checks only that the value is a List, never the type of its elements.
    MyListItemsAdapter.updateData_aroundBody24(state[0] as
        MyListItemsAdapter, state[1] as List<*>, state[2] as JoinPoint)
    return null
  }
}
