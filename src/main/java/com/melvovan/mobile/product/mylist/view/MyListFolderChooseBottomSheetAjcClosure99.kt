/*
 * Resumes `access$getShimmerDelegate$p_aroundBody98` for the captured sheet and passes its result
 * straight back to the proceeding advice.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure99`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // Index 0 is cast to the sheet and index 1 to the join point, the only two values read.
        val state = state
        return MyListFolderChooseBottomSheet.`access$getShimmerDelegate$p_aroundBody98`(state[0] as MyListFolderChooseBottomSheet, state[1] as JoinPoint)
    }
}
