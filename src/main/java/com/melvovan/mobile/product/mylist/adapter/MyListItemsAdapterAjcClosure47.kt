/*
 * Proceeds into MyListItemsAdapter.notifyItemRemovedById_aroundBody46 for an around advice; state
 * holds the adapter, a boxed Int id, then the JoinPoint.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsAdapter$AjcClosure47`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? {
    MyListItemsAdapter.notifyItemRemovedById_aroundBody46(state[0] as
        MyListItemsAdapter, Conversions.intValue(state[1]), state[2] as JoinPoint)
    return null
  }
}
