/*
 * Proceeds into ItemViewHolder.updateMyListItem_aroundBody16 for an around advice, passing the
 * holder, a MyListItem that may be null, and the JoinPoint.
 */
package com.melvovan.mobile.product.mylist.adapter

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure17`(args: Array<Any?>) : AroundClosure(args)
    {
  public override fun run(args: Array<Any?>): Any? {
    MyListItemsAdapter.ItemViewHolder.updateMyListItem_aroundBody16(state[0] as
        MyListItemsAdapter.ItemViewHolder, state[1] as MyListItem?, state[2] as JoinPoint)
    // The closure returns null because the update gives no value.
    return null
  }
}
