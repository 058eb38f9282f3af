/*
 * Responds to the dialog being shown by scheduling the full-height expansion. onShow sends its
 * body through CrashHandleAspect by way of SheetShowClosure. onShowBody posts a
 * SheetLayoutRunnable, which later reads the sheet and the dialog back from this listener.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import android.app.Dialog
import android.content.DialogInterface
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class SheetShowListener(val sheet: VerificationCodeBottomSheet, val dialog: Dialog) :
    DialogInterface.OnShowListener {

    override fun onShow(it: DialogInterface?) {
        val joinPoint = Factory.makeJP(onShowPart, this, this, it)
        CrashHandleAspect.aspectOf()
            .interceptTryAndCatch(
                SheetShowClosure(arrayOf<Any?>(this, it, joinPoint)).linkClosureAndJoinPoint(69648)
            )
    }

    internal fun onShowBody(it: DialogInterface?) {
        // View.post puts the runnable on the UI thread's message queue, so it runs after onShow
        // has returned. If sheet.view is null, nothing is queued.
        sheet.view?.post(SheetLayoutRunnable(this))
    }

    private companion object {
        private val onShowPart: JoinPoint.StaticPart =
            Factory("SheetShowListener.kt", SheetShowListener::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "onShow",
                        "com.melvovan.mobile.postpay.myaccount.mfa.view.SheetShowListener",
                        "android.content.DialogInterface", "it", "", "void"
                    ),
                    65
                )
            }
    }

}
