/*
 * Resumes onCreateView body 36 with the sheet, inflater, container, saved state and join point,
 * read from state slots 0 to 4, and returns whatever that body returns.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure37`(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any>) : Any? {
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val inflater = state[1] as LayoutInflater
        // Container and saved state use nullable casts, so null in slot 2 or 3 passes through, as
        // the fragment lifecycle allows, while a null inflater fails its cast.
        val container = state[2] as ViewGroup?
        val savedInstanceState = state[3] as Bundle?
        val thisJoinPoint = state[4] as JoinPoint
        return MyListFolderChooseBottomSheet.onCreateView_aroundBody36(myListFolderChooseBottomSheet, inflater, container, savedInstanceState, thisJoinPoint)
    }
}
