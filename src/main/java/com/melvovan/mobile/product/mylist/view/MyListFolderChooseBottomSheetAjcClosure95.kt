/*
 * Resumes `access$getMyListFolderAdapter$p_aroundBody94` for the captured sheet and returns its
 * result unchanged to the proceeding advice.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure95`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // State must hold the sheet first and the join point second, or the casts throw.
        val state = state
        return MyListFolderChooseBottomSheet.`access$getMyListFolderAdapter$p_aroundBody94`(state[0] as MyListFolderChooseBottomSheet, state[1] as JoinPoint)
    }
}
