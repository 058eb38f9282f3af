/*
 * Resumes getMyListItemsViewModel_aroundBody8 for the captured sheet and returns whatever it
 * yields to the proceeding advice.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure9`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // Index 0 is the sheet and index 1 the join point. Nothing else in the state array is
        // read.
        val state = state
        return MyListFolderChooseBottomSheet.getMyListItemsViewModel_aroundBody8(state[0] as MyListFolderChooseBottomSheet, state[1] as JoinPoint)
    }
}
