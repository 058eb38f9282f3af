/*
 * Lets an AspectJ around advice run MyListItemsAdapter.isOnlyOneList_aroundBody10 with the adapter
 * and JoinPoint from state.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsAdapter$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {
  /**
   * The Boolean result is boxed with Conversions.booleanObject because run must return an object.
   */
  public override fun run(args: Array<Any?>): Any? = Conversions.booleanObject(MyListItemsAdapter.isOnlyOneList_aroundBody10(state[0] as
      MyListItemsAdapter, state[1] as JoinPoint))
}
