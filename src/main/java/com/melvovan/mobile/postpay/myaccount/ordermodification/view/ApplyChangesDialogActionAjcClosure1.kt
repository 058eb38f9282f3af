/*
 * A closure that lets the around advice run button one's body: run reads back the action, fragment
 * and join point stored at construction and calls onButton1_aroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.ordermodification.view

import androidx.fragment.app.DialogFragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ApplyChangesDialogActionAjcClosure1(state: Array<Any?>) : AroundClosure(state) {
    override fun run(closureArgs: Array<Any?>): Any? {
        val args = this.getState()
        ApplyChangesDialogAction.onButton1_aroundBody0(args[0] as ApplyChangesDialogAction, args[1] as DialogFragment, args[2] as JoinPoint)
        return null
    }
}
