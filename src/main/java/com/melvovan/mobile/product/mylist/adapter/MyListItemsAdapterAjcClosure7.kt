/*
 * Proceeds into MyListItemsAdapter.setItemActions_aroundBody6 for an around advice; because
 * state[1] is cast to ItemActions?, it may be null.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsAdapter$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? {
    MyListItemsAdapter.setItemActions_aroundBody6(state[0] as
        MyListItemsAdapter, state[1] as MyListItemsAdapter.ItemActions?, state[2] as JoinPoint)
    return null
  }
}
