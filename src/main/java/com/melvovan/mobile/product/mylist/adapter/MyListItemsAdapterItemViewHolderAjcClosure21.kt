/*
 * Proceeds into ItemViewHolder.setClickActions_aroundBody20 for an around advice, using the
 * holder, the MyListItem and the JoinPoint from state.
 */
package com.melvovan.mobile.product.mylist.adapter

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure21`(args: Array<Any?>) : AroundClosure(args)
    {
  public override fun run(args: Array<Any?>): Any? {
    // The MyListItem? cast lets a null item through to the body, and the closure then returns
    // null.
    MyListItemsAdapter.ItemViewHolder.setClickActions_aroundBody20(state[0] as
        MyListItemsAdapter.ItemViewHolder, state[1] as MyListItem?, state[2] as JoinPoint)
    return null
  }
}
