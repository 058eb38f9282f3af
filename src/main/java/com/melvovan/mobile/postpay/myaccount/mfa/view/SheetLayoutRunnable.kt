/*
 * Opens the verification bottom sheet at full height once it has been shown. run builds a join
 * point from runPart, wraps runBody in a SheetLayoutRunClosure and hands that closure to
 * CrashHandleAspect. runBody then finds the dialog's sheet container, sizes it through the sheet
 * and expands it.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class SheetLayoutRunnable(val showListener: SheetShowListener) : Runnable {

    override fun run() {
        val joinPoint = Factory.makeJP(runPart, this, this)
        CrashHandleAspect.aspectOf()
            .interceptTryAndCatch(
                SheetLayoutRunClosure(arrayOf<Any?>(this, joinPoint)).linkClosureAndJoinPoint(69648)
            )
    }

    internal fun runBody() {
        // Returns without doing anything if the dialog is not a BottomSheetDialog or has no
        // FrameLayout with the design_bottom_sheet id.
        val bottomSheet =
            (showListener.dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                ?: return
        with(showListener.sheet) {
            setupFullHeight(bottomSheet)
            // With skipCollapsed set, hiding the sheet from the expanded state skips the collapsed
            // peek state. STATE_EXPANDED opens the sheet fully at once.
            BottomSheetBehavior.from(bottomSheet).apply {
                this.skipCollapsed = true
                this.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    }

    private companion object {
        /**
         * Built once, when the companion object is loaded. Every run call shares it to describe
         * the execution point of run.
         */
        private val runPart: JoinPoint.StaticPart =
            Factory("SheetLayoutRunnable.kt", SheetLayoutRunnable::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "run",
                        "com.melvovan.mobile.postpay.myaccount.mfa.view.SheetLayoutRunnable",
                        "", "", "", "void"
                    ),
                    66
                )
            }
    }
}
