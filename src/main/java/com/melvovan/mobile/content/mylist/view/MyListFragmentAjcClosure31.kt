/*
 * Reads the join point from state slot 0, runs
 * dialogFolderVisibilityChangesAnnotationsAroundBody30 with it and returns null, since that body
 * has no result.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListFragmentAjcClosure31(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
      val joinPoint = state[0] as JoinPoint
      MyListFragment.dialogFolderVisibilityChangesAnnotationsAroundBody30(joinPoint)
      return null
    }
}
