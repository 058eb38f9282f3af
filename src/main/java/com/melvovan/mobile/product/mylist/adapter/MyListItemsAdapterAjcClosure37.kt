/*
 * Lets an around advice run MyListItemsAdapter.updateItemNotifyMeStatus_aroundBody36, with state
 * ordered as adapter, boxed Int, boxed Boolean, JoinPoint.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsAdapter$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? {
    // Conversions.intValue and Conversions.booleanValue unbox the two primitives before the call.
    MyListItemsAdapter.updateItemNotifyMeStatus_aroundBody36(state[0] as
        MyListItemsAdapter, Conversions.intValue(state[1]), Conversions.booleanValue(state[2]), state[3] as JoinPoint)
    return null
  }
}
