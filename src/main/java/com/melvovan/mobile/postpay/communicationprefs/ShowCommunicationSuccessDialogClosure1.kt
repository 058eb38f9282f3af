/*
 * Closure for button 1 of the success dialog: run casts state indexes 0, 1 and 2 back to the
 * action, the nullable dialog and the join point, calls onButton1Body and returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class ShowCommunicationSuccessDialogClosure1(args: Array<Any?>): AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val action = this.state!![0] as com.melvovan.mobile.postpay.communicationprefs.ShowCommunicationSuccessDialogAction
        val dialog = this.state!![1] as androidx.fragment.app.DialogFragment?
        ShowCommunicationSuccessDialogAction.onButton1Body(action, dialog,this.state!![2] as JoinPoint)
        return null
        }
    }
