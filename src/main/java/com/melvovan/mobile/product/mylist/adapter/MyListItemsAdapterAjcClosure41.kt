/*
 * Lets an around advice run MyListItemsAdapter.onBindViewHolder_aroundBody40 with the adapter, its
 * ItemViewHolder, a boxed Int and the JoinPoint, in that order.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsAdapter$AjcClosure41`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? {
    // The Int is unboxed with Conversions.intValue; a wrong type in any slot makes a cast throw.
    MyListItemsAdapter.onBindViewHolder_aroundBody40(state[0] as
        MyListItemsAdapter, state[1] as MyListItemsAdapter.ItemViewHolder, Conversions.intValue(state[2]), state[3] as JoinPoint)
    return null
  }
}
