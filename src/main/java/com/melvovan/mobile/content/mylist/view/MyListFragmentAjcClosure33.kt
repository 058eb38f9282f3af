/*
 * Lets AspectJ around advice proceed into getDialogFolderVisibilityChanges_aroundBody32, reading
 * the fragment and join point from state slots 0 and 1 and returning the result unchanged.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure33`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        return com.melvovan.mobile.content.mylist.view.MyListFragment.getDialogFolderVisibilityChanges_aroundBody32(
                state[0] as MyListFragment?, state[1] as JoinPoint?)
    }
}
