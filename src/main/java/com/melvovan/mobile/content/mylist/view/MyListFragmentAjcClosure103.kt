/*
 * Reads the fragment and join point from state slots 0 and 1, runs
 * clearFindViewByIdCacheAroundBody102 and returns null because that body yields no value.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListFragmentAjcClosure103(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
      val fragment = state[0] as MyListFragment
      val joinPoint = state[1] as JoinPoint
      MyListFragment.clearFindViewByIdCacheAroundBody102(fragment, joinPoint)
      return null
    }
}
