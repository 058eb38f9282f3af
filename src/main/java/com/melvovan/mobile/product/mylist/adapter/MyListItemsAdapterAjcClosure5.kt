/*
 * Lets an around advice run MyListItemsAdapter.setItemActions_aroundBody4 with the adapter and an
 * ItemActions from state.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsAdapter$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? {
    // The cast is to the nullable ItemActions?, so a null in state[1] passes through unchanged.
    MyListItemsAdapter.setItemActions_aroundBody4(state[0] as
        MyListItemsAdapter, state[1] as MyListItemsAdapter.ItemActions?, state[2] as JoinPoint)
    return null
  }
}
