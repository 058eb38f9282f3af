/*
 * Unpacks the fragment, view id and join point from state slots 0 to 2, unboxes the id with
 * Conversions.intValue, and returns what findCachedViewByIdAroundBody100 finds.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class MyListFragmentAjcClosure101(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
      val fragment = state[0] as MyListFragment
      val viewId = Conversions.intValue(state[1])
      val joinPoint = state[2] as JoinPoint
      return MyListFragment.findCachedViewByIdAroundBody100(fragment, viewId, joinPoint)
    }
}
