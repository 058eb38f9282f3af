/*
 * Resumes setFolderSelectListener_aroundBody68 when around advice proceeds, passing the captured
 * sheet, a listener that may be null, and the join point.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure69`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // State order must match the casts: sheet, listener, then join point. A different order
        // throws ClassCastException here.
        val state = state
        MyListFolderChooseBottomSheet.setFolderSelectListener_aroundBody68(state[0] as MyListFolderChooseBottomSheet, state[1] as MyListFolderChooseBottomSheet.OnFolderSelectListener?, state[2] as JoinPoint)
        return null
    }
}
