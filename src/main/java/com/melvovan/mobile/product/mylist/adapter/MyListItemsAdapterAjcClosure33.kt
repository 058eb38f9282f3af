/*
 * Lets an around advice run MyListItemsAdapter.notifyItemChangedByIds_aroundBody32 with the
 * adapter, a List of ids and the JoinPoint from state.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsAdapter$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? {
    // The List<*> cast does not check the type of each element.
    MyListItemsAdapter.notifyItemChangedByIds_aroundBody32(state[0] as
        MyListItemsAdapter, state[1] as List<*>, state[2] as JoinPoint)
    return null
  }
}
