/*
 * Lets an AspectJ around advice resume MyListItemsAdapter.setOnlyOneList_aroundBody12; state holds
 * the adapter, the boxed Boolean, then the JoinPoint, in that order.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsAdapter$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? {
    MyListItemsAdapter.setOnlyOneList_aroundBody12(state[0] as
        MyListItemsAdapter, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
    // The setter produces nothing, so the closure hands back null.
    return null
  }
}
