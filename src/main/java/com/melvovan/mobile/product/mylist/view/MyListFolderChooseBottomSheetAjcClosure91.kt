/*
 * Resumes `onViewCreated$lambda$5_aroundBody90` with the captured sheet, a View that may be null,
 * and the join point, then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure91`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // Only the captured array is used. Values passed to run through args never reach the body.
        val state = state
        MyListFolderChooseBottomSheet.`onViewCreated$lambda$5_aroundBody90`(state[0] as MyListFolderChooseBottomSheet, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
