/*
 * Resumes `onViewCreated$lambda$4_aroundBody84` with the captured sheet, a View that may be null,
 * and the join point, then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure85`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // The View cast is nullable, so a null view reaches the body instead of throwing at the
        // cast.
        val state = state
        MyListFolderChooseBottomSheet.`onViewCreated$lambda$4_aroundBody84`(state[0] as MyListFolderChooseBottomSheet, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
