/*
 * Reads the fragment, folder and join point from state slots 0 to 2, runs
 * setSelectedFolderAroundBody16 and returns null; the folder slot may hold null, which the
 * nullable cast accepts.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.content.mylist.model.Folder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListFragmentAjcClosure17(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
      val fragment = state[0] as MyListFragment
      val folder = state[1] as Folder?
      val joinPoint = state[2] as JoinPoint
      MyListFragment.setSelectedFolderAroundBody16(fragment, folder, joinPoint)
      return null
    }
}
