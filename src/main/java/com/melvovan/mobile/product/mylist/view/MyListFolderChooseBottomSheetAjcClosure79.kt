/*
 * Resumes `onCreateDialog$lambda$2_aroundBody78` with the captured dialog, sheet, a
 * DialogInterface that may be null, and the join point, then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure79`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // The body casts index 0 to BottomSheetDialog and index 2 as nullable, so a null interface
        // passes through without failing.
        val state = state
        MyListFolderChooseBottomSheet.`onCreateDialog$lambda$2_aroundBody78`(state[0] as BottomSheetDialog, state[1] as MyListFolderChooseBottomSheet, state[2] as DialogInterface?, state[3] as JoinPoint)
        return null
    }
}
