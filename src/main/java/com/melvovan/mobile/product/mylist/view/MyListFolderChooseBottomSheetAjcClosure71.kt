/*
 * Resumes setFolderSelectListener_aroundBody70 with the captured sheet, a listener that may be
 * null, and the join point, in that array order.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure71`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // Whatever the advice does with the result, this always returns null, since the setter
        // body returns nothing.
        val state = state
        MyListFolderChooseBottomSheet.setFolderSelectListener_aroundBody70(state[0] as MyListFolderChooseBottomSheet, state[1] as MyListFolderChooseBottomSheet.OnFolderSelectListener?, state[2] as JoinPoint)
        return null
    }
}
