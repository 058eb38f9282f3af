/*
 * Proceeds into MyListItemsAdapter.onBindViewHolder_aroundBody42 for an around advice, casting
 * state[1] to ItemViewHolder and unboxing the Int in state[2].
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsAdapter$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? {
    MyListItemsAdapter.onBindViewHolder_aroundBody42(state[0] as
        MyListItemsAdapter, state[1] as MyListItemsAdapter.ItemViewHolder, Conversions.intValue(state[2]), state[3] as JoinPoint)
    // Binding gives no value back, so null is returned.
    return null
  }
}
