/*
 * Lets an around advice call MyListItemsAdapter.onCreateViewHolder_aroundBody18, passing the
 * adapter, the ViewGroup and the Int from state, which Conversions.intValue unboxes.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsAdapter$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {
  /**
   * The body's result, the new holder, is returned as it is.
   */
  public override fun run(args: Array<Any?>): Any? = MyListItemsAdapter.onCreateViewHolder_aroundBody18(state[0] as
      MyListItemsAdapter, state[1] as ViewGroup, Conversions.intValue(state[2]), state[3] as JoinPoint)
}
