/*
 * Lets an around advice run ItemViewHolder.updatePrice_aroundBody10 with the holder in state[0]
 * and a MyListItem in state[1].
 */
package com.melvovan.mobile.product.mylist.adapter

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure11`(args: Array<Any?>) : AroundClosure(args)
    {
  public override fun run(args: Array<Any?>): Any? {
    // Because the cast is to MyListItem?, a null item reaches the body; null is returned because
    // the body yields nothing.
    MyListItemsAdapter.ItemViewHolder.updatePrice_aroundBody10(state[0] as
        MyListItemsAdapter.ItemViewHolder, state[1] as MyListItem?, state[2] as JoinPoint)
    return null
  }
}
