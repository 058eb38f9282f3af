/*
 * Lets an AspectJ around advice proceed into MyListItemsAdapter.getItemActions_aroundBody0, using
 * the adapter in state[0] and the JoinPoint in state[1].
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsAdapter$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? = MyListItemsAdapter.getItemActions_aroundBody0(state[0] as
      MyListItemsAdapter, state[1] as JoinPoint)
}
