/*
 * Resumes onCreateDialog body 42 for the sheet. The saved state in slot 1 may be null, and the
 * join point sits last in slot 2.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure43`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        // This index order has to match how the state array was packed, or one of the casts
        // throws.
        val savedInstanceState = state[1] as Bundle?
        val thisJoinPoint = state[2] as JoinPoint
        return MyListFolderChooseBottomSheet.onCreateDialog_aroundBody42(myListFolderChooseBottomSheet, savedInstanceState, thisJoinPoint)
    }
}
