/*
 * A closure that lets the around advice run button three's body: run reads back the action,
 * fragment and join point stored at construction and calls onButton3_aroundBody4.
 */
package com.melvovan.mobile.postpay.myaccount.ordermodification.view

import androidx.fragment.app.DialogFragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ModifyQuantityDialogActionAjcClosure5(state: Array<Any?>) : AroundClosure(state) {
    override fun run(closureArgs: Array<Any?>): Any? {
        val args = this.getState()
        ModifyQuantityDialogAction.onButton3_aroundBody4(args[0] as ModifyQuantityDialogAction, args[1] as DialogFragment, args[2] as JoinPoint)
        return null
    }
}
