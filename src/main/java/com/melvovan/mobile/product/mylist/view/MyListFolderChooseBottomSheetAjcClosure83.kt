/*
 * Resumes `onViewCreated$lambda$3_aroundBody82` for the captured sheet, passing a View that may be
 * null and the join point.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure83`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // State order is sheet, view, join point. The result is always null because the body
        // returns nothing.
        val state = state
        MyListFolderChooseBottomSheet.`onViewCreated$lambda$3_aroundBody82`(state[0] as MyListFolderChooseBottomSheet, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
