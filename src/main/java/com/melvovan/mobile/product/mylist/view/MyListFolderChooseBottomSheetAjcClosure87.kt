/*
 * Resumes `onViewCreated$lambda$4_aroundBody86` for the captured sheet, passing a View that may be
 * null and the join point.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure87`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // Reads sheet, view and join point from indexes 0, 1 and 2, and ignores the args
        // parameter.
        val state = state
        MyListFolderChooseBottomSheet.`onViewCreated$lambda$4_aroundBody86`(state[0] as MyListFolderChooseBottomSheet, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
