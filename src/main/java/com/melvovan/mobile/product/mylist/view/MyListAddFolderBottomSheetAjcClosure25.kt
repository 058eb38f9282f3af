/*
 * AspectJ around closure that runs the sheet's onCreateDialog body and passes the dialog it builds
 * back to the advice.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure25`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val bottomSheet = state[0] as MyListAddFolderBottomSheet
        // Nullable, because Android supplies no bundle when the sheet is created for the first
        // time.
        val savedInstanceState = state[1] as Bundle?
        val joinPoint = state[2] as JoinPoint
        // The args parameter is ignored; all three inputs are read from fixed state positions 0 to
        // 2.
        return MyListAddFolderBottomSheet.onCreateDialog_aroundBody24(bottomSheet, savedInstanceState, joinPoint)
    }
}
