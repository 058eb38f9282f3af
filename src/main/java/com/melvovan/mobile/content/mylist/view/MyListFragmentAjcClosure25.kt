/*
 * Reads the fragment, adapter and join point from state slots 0 to 2, runs
 * setSearchAdapterAroundBody24 and returns null; the adapter slot may be null because its cast is
 * nullable.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.content.mylist.adapter.MyListItemsAdapter
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListFragmentAjcClosure25(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
      val fragment = state[0] as MyListFragment
      val adapter = state[1] as MyListItemsAdapter?
      val joinPoint = state[2] as JoinPoint
      MyListFragment.setSearchAdapterAroundBody24(fragment, adapter, joinPoint)
      return null
    }
}
