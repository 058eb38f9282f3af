/*
 * Resumes getKoin_aroundBody74 for the captured sheet and returns its result unchanged to the
 * proceeding advice.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure75`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // Reads only the captured state: the sheet at index 0 and the join point at index 1.
        val state = state
        return MyListFolderChooseBottomSheet.getKoin_aroundBody74(state[0] as MyListFolderChooseBottomSheet, state[1] as JoinPoint)
    }
}
