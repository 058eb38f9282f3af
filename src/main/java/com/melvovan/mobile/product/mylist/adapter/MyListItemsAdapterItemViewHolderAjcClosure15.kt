/*
 * Lets an around advice run ItemViewHolder.updateOOSStatus_aroundBody14, casting state[0] to the
 * holder and state[1] to the nullable MyListItem?.
 */
package com.melvovan.mobile.product.mylist.adapter

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure15`(args: Array<Any?>) : AroundClosure(args)
    {
  public override fun run(args: Array<Any?>): Any? {
    MyListItemsAdapter.ItemViewHolder.updateOOSStatus_aroundBody14(state[0] as
        MyListItemsAdapter.ItemViewHolder, state[1] as MyListItem?, state[2] as JoinPoint)
    // The wrapped body returns nothing, so the closure returns null.
    return null
  }
}
