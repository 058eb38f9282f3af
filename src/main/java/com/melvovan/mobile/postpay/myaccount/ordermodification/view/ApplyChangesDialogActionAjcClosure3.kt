/*
 * A closure that lets the around advice run button two's body: run reads back the action, fragment
 * and join point stored at construction and calls onButton2_aroundBody2.
 */
package com.melvovan.mobile.postpay.myaccount.ordermodification.view

import androidx.fragment.app.DialogFragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ApplyChangesDialogActionAjcClosure3(state: Array<Any?>) : AroundClosure(state) {
    override fun run(closureArgs: Array<Any?>): Any? {
        val args = this.getState()
        ApplyChangesDialogAction.onButton2_aroundBody2(args[0] as ApplyChangesDialogAction, args[1] as DialogFragment, args[2] as JoinPoint)
        return null
    }
}
