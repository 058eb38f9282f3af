/*
 * Resumes onCreateDialog body 40 with the sheet, the saved state and the join point from three
 * state slots, and returns that body's result.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure41`(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any>) : Any? {
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        // Saved state may be null here, for example on a first creation, and the nullable cast
        // lets it through.
        val savedInstanceState = state[1] as Bundle?
        val thisJoinPoint = state[2] as JoinPoint
        return MyListFolderChooseBottomSheet.onCreateDialog_aroundBody40(myListFolderChooseBottomSheet, savedInstanceState, thisJoinPoint)
    }
}
