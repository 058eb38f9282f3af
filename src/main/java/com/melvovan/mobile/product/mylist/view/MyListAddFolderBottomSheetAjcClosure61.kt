/*
 * AspectJ around closure for the onCreateDialog callback body that receives the sheet, the dialog
 * it built and the DialogInterface passed to the callback.
 */
package com.melvovan.mobile.product.mylist.view

import android.app.Dialog
import android.content.DialogInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure61`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val bottomSheet = state[0] as MyListAddFolderBottomSheet
        val dialog = state[1] as Dialog
        val dialogInterface = state[2] as DialogInterface
        val joinPoint = state[3] as JoinPoint
        // The four state elements are passed in order sheet, dialog, interface, join point, and
        // each cast throws if an element is null or mistyped.
        MyListAddFolderBottomSheet.`onCreateDialog$lambda$3_aroundBody60`(bottomSheet, dialog, dialogInterface, joinPoint)
        return null
    }
}
