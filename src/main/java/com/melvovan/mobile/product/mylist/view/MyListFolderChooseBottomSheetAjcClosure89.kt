/*
 * Resumes `onViewCreated$lambda$5_aroundBody88` with the captured sheet, a View that may be null,
 * and the join point, returning null.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure89`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // Casting fails with ClassCastException if the captured array is not in sheet, view, join
        // point order.
        val state = state
        MyListFolderChooseBottomSheet.`onViewCreated$lambda$5_aroundBody88`(state[0] as MyListFolderChooseBottomSheet, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
