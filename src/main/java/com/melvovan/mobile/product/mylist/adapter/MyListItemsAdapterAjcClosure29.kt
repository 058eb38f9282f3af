/*
 * Lets an around advice run MyListItemsAdapter.appendData_aroundBody28 on the adapter in state[0]
 * with the List in state[1].
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsAdapter$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? {
    // Because of erasure, List<*> confirms only that the value is a List, not what its elements
    // are.
    MyListItemsAdapter.appendData_aroundBody28(state[0] as
        MyListItemsAdapter, state[1] as List<*>, state[2] as JoinPoint)
    return null
  }
}
