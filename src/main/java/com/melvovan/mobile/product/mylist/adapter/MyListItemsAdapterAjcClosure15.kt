/*
 * Proceeds into MyListItemsAdapter.setOnlyOneList_aroundBody14 for an around advice, unboxing the
 * new flag from state[1] with Conversions.booleanValue.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsAdapter$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? {
    MyListItemsAdapter.setOnlyOneList_aroundBody14(state[0] as
        MyListItemsAdapter, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
    // Returns null because the wrapped setter has no result to pass on.
    return null
  }
}
