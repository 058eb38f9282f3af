/*
 * Resumes `access$getMyListFolderAdapter$p_aroundBody92` for the captured sheet and returns its
 * result to the advice unchanged.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure93`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // The sheet is read from index 0 and the join point from index 1, matching the body's
        // parameter order.
        val state = state
        return MyListFolderChooseBottomSheet.`access$getMyListFolderAdapter$p_aroundBody92`(state[0] as MyListFolderChooseBottomSheet, state[1] as JoinPoint)
    }
}
