/*
 * Lets an around advice run ItemViewHolder.updateMyListItem_aroundBody18, with state ordered as
 * holder, MyListItem?, JoinPoint.
 */
package com.melvovan.mobile.product.mylist.adapter

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure19`(args: Array<Any?>) : AroundClosure(args)
    {
  public override fun run(args: Array<Any?>): Any? {
    // A different order would make a cast fail; a null item is allowed by the MyListItem? cast.
    MyListItemsAdapter.ItemViewHolder.updateMyListItem_aroundBody18(state[0] as
        MyListItemsAdapter.ItemViewHolder, state[1] as MyListItem?, state[2] as JoinPoint)
    return null
  }
}
