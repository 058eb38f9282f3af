/*
 * Handles the three buttons of a dialog for a ModifyOrderItemsActivityKT, and only the second
 * button does any work: it dismisses the dialog and calls applyChanges on that activity. Each
 * public onButton method builds an AspectJ join point from a static part prepared once in the
 * companion. It packs itself, the fragment and that join point into its own closure class and
 * passes the closure to CrashHandleAspect's interceptTryAndCatch. The real body lives in the
 * static aroundBody method that the closure calls, so it runs only if that advice invokes the
 * closure.
 */
package com.melvovan.mobile.postpay.myaccount.ordermodification.view

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * outer is the activity that button two calls back into, and this object holds it for its whole
 * life.
 */
class ApplyChangesDialogAction(private val outer: ModifyOrderItemsActivityKT) : OnDialogAction {
    companion object {
        private val onButton1Part: JoinPoint.StaticPart
        private val onButton2Part: JoinPoint.StaticPart
        private val onButton3Part: JoinPoint.StaticPart

        /**
         * Runs once when the class loads, so every click reuses these static parts instead of
         * building new signature metadata. The signature strings only describe the join point to
         * the aspect; the closure class picked in each onButton method decides which body runs.
         */
        init {
            val factory = Factory(
                "ModifyOrderItemsActivityKT.kt",
                ApplyChangesDialogAction::class.java
            )
            onButton1Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onButton1",
                    "com.melvovan.mobile.postpay.myaccount.ordermodification.view.ModifyOrderItemsActivityKT\$apply_OnClick\$1",
                    "androidx.fragment.app.DialogFragment",
                    "dialogFragment",
                    "",
                    "void"
                ),
                0
            )
            onButton2Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onButton2",
                    "com.melvovan.mobile.postpay.myaccount.ordermodification.view.ModifyOrderItemsActivityKT\$apply_OnClick\$1",
                    "androidx.fragment.app.DialogFragment",
                    "dialogFragment",
                    "",
                    "void"
                ),
                0
            )
            onButton3Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onButton3",
                    "com.melvovan.mobile.postpay.myaccount.ordermodification.view.ModifyOrderItemsActivityKT\$apply_OnClick\$1",
                    "androidx.fragment.app.DialogFragment",
                    "dialogFragment",
                    "",
                    "void"
                ),
                0
            )
        }

        @JvmStatic
        internal fun onButton1_aroundBody0(action: ApplyChangesDialogAction, dialogFragment: DialogFragment, point: JoinPoint) {
            // This button does nothing.
        }

        /**
         * Dismisses first and then calls applyChanges, so the dialog is already closed when the
         * activity's work starts, even if that work throws.
         */
        @JvmStatic
        internal fun onButton2_aroundBody2(action: ApplyChangesDialogAction, dialogFragment: DialogFragment, point: JoinPoint) {
            dialogFragment.dismiss()
            action.outer.applyChanges()
        }

        @JvmStatic
        internal fun onButton3_aroundBody4(action: ApplyChangesDialogAction, dialogFragment: DialogFragment, point: JoinPoint) {
            // This button does nothing.
        }
    }

    /**
     * The state array must stay in the order this, fragment, join point, because the closure reads
     * it back by those indexes with casts.
     */
    override fun onButton1(dialogFragment: DialogFragment) {
        val joinP: JoinPoint = Factory.makeJP(
            onButton1Part,
            this,
            this,
            dialogFragment
        )
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            ApplyChangesDialogActionAjcClosure1(arrayOf(this, dialogFragment, joinP)).linkClosureAndJoinPoint(
                69648
            )
        )
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        val joinP: JoinPoint = Factory.makeJP(
            onButton2Part,
            this,
            this,
            dialogFragment
        )
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            ApplyChangesDialogActionAjcClosure3(arrayOf(this, dialogFragment, joinP)).linkClosureAndJoinPoint(
                69648
            )
        )
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        val joinP: JoinPoint = Factory.makeJP(
            onButton3Part,
            this,
            this,
            dialogFragment
        )
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            ApplyChangesDialogActionAjcClosure5(arrayOf(this, dialogFragment, joinP)).linkClosureAndJoinPoint(
                69648
            )
        )
    }
}
