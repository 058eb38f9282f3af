/*
 * Resumes `access$getShimmerDelegate$p_aroundBody96` for the captured sheet and returns its result
 * directly to the advice that proceeded.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure97`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // The args parameter is ignored, and the sheet and join point come from the captured
        // state.
        val state = state
        return MyListFolderChooseBottomSheet.`access$getShimmerDelegate$p_aroundBody96`(state[0] as MyListFolderChooseBottomSheet, state[1] as JoinPoint)
    }
}
