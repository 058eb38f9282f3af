/*
 * Runs MyListItemsAdapter.getItemCount_aroundBody22 for an around advice and returns the Int count
 * boxed by Conversions.intObject.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsAdapter$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? = Conversions.intObject(MyListItemsAdapter.getItemCount_aroundBody22(state[0] as
      MyListItemsAdapter, state[1] as JoinPoint))
}
