/*
 * Closure whose run casts state indexes 0, 1 and 2 to a ShowEnableDialogAction, a nullable
 * DialogFragment and a JoinPoint, passes them to ShowEnableDialogAction.onButton1Body and returns
 * null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class ShowEnableDialogClosure1(args: Array<Any?>): AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val action = this.state!![0] as com.melvovan.mobile.postpay.communicationprefs.ShowEnableDialogAction
        val dialog = this.state!![1] as androidx.fragment.app.DialogFragment?
        ShowEnableDialogAction.onButton1Body(action, dialog,this.state!![2] as JoinPoint)
        return null
        }
    }
