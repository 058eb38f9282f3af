/*
 * Resumes onCreateView body 38 with five values read from state in the fixed order sheet,
 * inflater, container, saved state and join point, and returns the body's result to the advice.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure39`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val inflater = state[1] as LayoutInflater
        // Nullable casts let a missing container or saved state reach the body, but the inflater
        // and sheet casts above reject null.
        val container = state[2] as ViewGroup?
        val savedInstanceState = state[3] as Bundle?
        val thisJoinPoint = state[4] as JoinPoint
        return MyListFolderChooseBottomSheet.onCreateView_aroundBody38(myListFolderChooseBottomSheet, inflater, container, savedInstanceState, thisJoinPoint)
    }
}
