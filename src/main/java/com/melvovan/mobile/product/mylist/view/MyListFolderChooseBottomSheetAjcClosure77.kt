/*
 * Resumes `onCreateDialog$lambda$2_aroundBody76` under AspectJ around advice, passing the captured
 * BottomSheetDialog, the sheet, a DialogInterface that may be null, and the join point.
 */
package com.melvovan.mobile.product.mylist.view

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure77`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // The four values are cast in a fixed order: dialog, sheet, dialog interface, join point.
        // Null is returned after the call.
        val state = state
        MyListFolderChooseBottomSheet.`onCreateDialog$lambda$2_aroundBody76`(state[0] as BottomSheetDialog, state[1] as MyListFolderChooseBottomSheet, state[2] as DialogInterface?, state[3] as JoinPoint)
        return null
    }
}
