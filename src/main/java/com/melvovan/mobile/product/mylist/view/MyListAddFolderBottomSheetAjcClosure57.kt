/*
 * AspectJ around closure for the inner onCreateDialog callback body, which works on the Dialog
 * alone.
 */
package com.melvovan.mobile.product.mylist.view

import android.app.Dialog
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure57`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The state carries no sheet here: element 0 is the dialog and element 1 the join point.
        val dialog = state[0] as Dialog
        val joinPoint = state[1] as JoinPoint
        MyListAddFolderBottomSheet.`onCreateDialog$lambda$3$lambda$2_aroundBody56`(dialog, joinPoint)
        return null
    }
}
