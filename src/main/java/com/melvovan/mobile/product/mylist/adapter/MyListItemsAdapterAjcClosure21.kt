/*
 * Lets an around advice read MyListItemsAdapter.getItemCount_aroundBody20 with the adapter and
 * JoinPoint from state.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsAdapter$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {
  /**
   * Conversions.intObject boxes the count, because run must return an object.
   */
  public override fun run(args: Array<Any?>): Any? = Conversions.intObject(MyListItemsAdapter.getItemCount_aroundBody20(state[0] as
      MyListItemsAdapter, state[1] as JoinPoint))
}
