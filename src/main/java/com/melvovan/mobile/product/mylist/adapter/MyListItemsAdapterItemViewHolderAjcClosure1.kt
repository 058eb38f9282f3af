/*
 * Lets an around advice proceed into MyListItemsAdapter.ItemViewHolder.getBinding_aroundBody0 with
 * the holder in state[0] and the JoinPoint in state[1], returning the binding as it is.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure1`(args: Array<Any?>) : AroundClosure(args)
    {
  public override fun run(args: Array<Any?>): Any? = MyListItemsAdapter.ItemViewHolder.getBinding_aroundBody0(state[0] as
      MyListItemsAdapter.ItemViewHolder, state[1] as JoinPoint)
}
