/*
 * Reads the fragment and join point from state slots 0 and 1 and returns the adapter that
 * getMyListItemsAdapterAroundBody18 gives back.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListFragmentAjcClosure19(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
      val fragment = state[0] as MyListFragment
      val joinPoint = state[1] as JoinPoint
      return MyListFragment.getMyListItemsAdapterAroundBody18(fragment, joinPoint)
    }
}
