/*
 * Proceeds into MyListItemsAdapter.onCreateViewHolder_aroundBody16 for an around advice, using
 * state in the order adapter, parent ViewGroup, boxed Int, JoinPoint.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsAdapter$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {
  /**
   * A different order in state would make a cast fail with ClassCastException; the holder that is
   * created is returned unchanged.
   */
  public override fun run(args: Array<Any?>): Any? = MyListItemsAdapter.onCreateViewHolder_aroundBody16(state[0] as
      MyListItemsAdapter, state[1] as ViewGroup, Conversions.intValue(state[2]), state[3] as JoinPoint)
}
