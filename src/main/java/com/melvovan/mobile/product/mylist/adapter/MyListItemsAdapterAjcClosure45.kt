/*
 * Lets an around advice run MyListItemsAdapter.notifyItemRemovedById_aroundBody44 with the
 * adapter, the Int id unboxed by Conversions.intValue, and the JoinPoint.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsAdapter$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? {
    MyListItemsAdapter.notifyItemRemovedById_aroundBody44(state[0] as
        MyListItemsAdapter, Conversions.intValue(state[1]), state[2] as JoinPoint)
    // Returns null because the notification yields nothing.
    return null
  }
}
