/*
 * Lets AspectJ around advice proceed into setDialogFolderVisibilityChanges_aroundBody34, unpacking
 * the fragment, the WeakReference and the join point from state slots 0 to 2.
 */
package com.melvovan.mobile.content.mylist.view

import java.lang.ref.WeakReference

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure35`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.content.mylist.view.MyListFragment.setDialogFolderVisibilityChanges_aroundBody34(
                state[0] as MyListFragment?,
                state[1] as WeakReference<*>?,
                state[2] as JoinPoint?)
        // The body yields no value, so proceeding through this closure always gives null.
        return null
    }
}
