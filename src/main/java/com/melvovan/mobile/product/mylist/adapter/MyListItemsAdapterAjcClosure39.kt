/*
 * Proceeds into MyListItemsAdapter.updateItemNotifyMeStatus_aroundBody38 for an around advice,
 * unboxing the Int in state[1] and the Boolean in state[2].
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsAdapter$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? {
    MyListItemsAdapter.updateItemNotifyMeStatus_aroundBody38(state[0] as
        MyListItemsAdapter, Conversions.intValue(state[1]), Conversions.booleanValue(state[2]), state[3] as JoinPoint)
    // Returns null, since the status update has no result.
    return null
  }
}
