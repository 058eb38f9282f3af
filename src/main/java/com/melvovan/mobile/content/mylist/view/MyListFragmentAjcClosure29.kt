/*
 * Reads the fragment, a possibly null weak reference to the dialog listener, and the join point
 * from state slots 0 to 2, runs setDialogConfirmChangesAroundBody28 and returns null.
 */
package com.melvovan.mobile.content.mylist.view

import java.lang.ref.WeakReference
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListFragmentAjcClosure29(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
      val fragment = state[0] as MyListFragment
      val dialogReference = state[1] as WeakReference<MyListFragment.DialogConfirmActionListener>?
      val joinPoint = state[2] as JoinPoint
      MyListFragment.setDialogConfirmChangesAroundBody28(fragment, dialogReference, joinPoint)
      return null
    }
}
