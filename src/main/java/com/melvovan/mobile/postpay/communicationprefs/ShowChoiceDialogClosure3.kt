/*
 * Closure for button 2 of the choice dialog: run takes the action, dialog and join point from
 * state indexes 0, 1 and 2, calls onButton2Body and returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class ShowChoiceDialogClosure3(args: Array<Any?>): AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val action = this.state!![0] as com.melvovan.mobile.postpay.communicationprefs.ShowChoiceDialogAction
        val dialog = this.state!![1] as androidx.fragment.app.DialogFragment?
        ShowChoiceDialogAction.onButton2Body(action, dialog,this.state!![2] as JoinPoint)
        return null
        }
    }
