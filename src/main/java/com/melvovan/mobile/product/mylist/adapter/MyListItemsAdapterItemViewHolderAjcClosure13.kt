/*
 * Proceeds into ItemViewHolder.updateOOSStatus_aroundBody12 for an around advice, taking the
 * holder, the MyListItem and the JoinPoint from state.
 */
package com.melvovan.mobile.product.mylist.adapter

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure13`(args: Array<Any?>) : AroundClosure(args)
    {
  public override fun run(args: Array<Any?>): Any? {
    // A null in state[1] passes the MyListItem? cast, so the body must handle a missing item.
    MyListItemsAdapter.ItemViewHolder.updateOOSStatus_aroundBody12(state[0] as
        MyListItemsAdapter.ItemViewHolder, state[1] as MyListItem?, state[2] as JoinPoint)
    return null
  }
}
