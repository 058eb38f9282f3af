/*
 * Lets an around advice proceed into MyListItemsAdapter.getItemActions_aroundBody2, using the
 * adapter and the JoinPoint stored in state.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsAdapter$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? = MyListItemsAdapter.getItemActions_aroundBody2(state[0] as
      MyListItemsAdapter, state[1] as JoinPoint)
}
