/*
 * Resumes getKoin_aroundBody72 for the captured sheet and hands its result straight back to the
 * advice that called proceed.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure73`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // Index 0 must hold the sheet and index 1 the join point, or the casts fail at run time.
        val state = state
        return MyListFolderChooseBottomSheet.getKoin_aroundBody72(state[0] as MyListFolderChooseBottomSheet, state[1] as JoinPoint)
    }
}
