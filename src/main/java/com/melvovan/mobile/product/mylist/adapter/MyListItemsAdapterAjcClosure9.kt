/*
 * Lets an around advice read MyListItemsAdapter.isOnlyOneList_aroundBody8 and returns the Boolean
 * boxed by Conversions.booleanObject.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsAdapter$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {
  public override fun run(args: Array<Any?>): Any? = Conversions.booleanObject(MyListItemsAdapter.isOnlyOneList_aroundBody8(state[0] as
      MyListItemsAdapter, state[1] as JoinPoint))
}
