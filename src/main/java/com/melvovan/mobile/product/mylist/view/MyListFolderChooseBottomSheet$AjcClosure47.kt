/*
 * Resumes onViewCreated body 46. Slots 0 to 3 hold the sheet, the view, the nullable saved state
 * and the join point, and run returns null.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure47`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        // A non-null view is required here, and only the saved state tolerates null.
        val view = state[1] as View
        val savedInstanceState = state[2] as Bundle?
        val thisJoinPoint = state[3] as JoinPoint
        MyListFolderChooseBottomSheet.onViewCreated_aroundBody46(myListFolderChooseBottomSheet, view, savedInstanceState, thisJoinPoint)
        return null
    }
}
