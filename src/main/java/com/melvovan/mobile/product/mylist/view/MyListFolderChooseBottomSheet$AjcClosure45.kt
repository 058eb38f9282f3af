/*
 * Resumes onViewCreated body 44 with the sheet, the created view, the saved state and the join
 * point, then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure45`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        // The view cast is non-null, so a null in slot 1 throws, while the saved state below may
        // be null.
        val view = state[1] as View
        val savedInstanceState = state[2] as Bundle?
        val thisJoinPoint = state[3] as JoinPoint
        MyListFolderChooseBottomSheet.onViewCreated_aroundBody44(myListFolderChooseBottomSheet, view, savedInstanceState, thisJoinPoint)
        return null
    }
}
