/*
 * Handles the three buttons of a dialog where only the first button acts, by dismissing the
 * dialog; buttons two and three have empty bodies. The action holds no fields of its own, and its
 * bodies touch only the fragment they are given. Each onButton method builds an AspectJ join point
 * from a static part made once in the companion. It wraps itself, the fragment and the join point
 * in its own closure class and passes that closure to CrashHandleAspect's interceptTryAndCatch.
 * Each body runs only if that advice invokes the closure.
 */
package com.melvovan.mobile.postpay.myaccount.ordermodification.view

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class ModifyQuantityDialogAction : OnDialogAction {
    companion object {
        private val onButton1Part: JoinPoint.StaticPart
        private val onButton2Part: JoinPoint.StaticPart
        private val onButton3Part: JoinPoint.StaticPart

        /**
         * Built once at class load and reused for every click. The strings only describe the join
         * point to the aspect, while the closure class chosen in each onButton method decides
         * which body runs.
         */
        init {
            val factory = Factory(
                "ModifyOrderItemsActivityKT.kt",
                ModifyQuantityDialogAction::class.java
            )
            onButton1Part = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onButton1",
                    "com.melvovan.mobile.postpay.myaccount.ordermodification.view.ModifyOrderItemsActivityKT\$handleModifyOrderQuantity\$1",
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
                    "com.melvovan.mobile.postpay.myaccount.ordermodification.view.ModifyOrderItemsActivityKT\$handleModifyOrderQuantity\$1",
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
                    "com.melvovan.mobile.postpay.myaccount.ordermodification.view.ModifyOrderItemsActivityKT\$handleModifyOrderQuantity\$1",
                    "androidx.fragment.app.DialogFragment",
                    "dialogFragment",
                    "",
                    "void"
                ),
                0
            )
        }

        /**
         * Dismissing is the whole effect of button one; no state of this action is read or
         * changed.
         */
        @JvmStatic
        internal fun onButton1_aroundBody0(action: ModifyQuantityDialogAction, dialogFragment: DialogFragment, point: JoinPoint) {
            dialogFragment.dismiss()
        }

        @JvmStatic
        internal fun onButton2_aroundBody2(action: ModifyQuantityDialogAction, dialogFragment: DialogFragment, point: JoinPoint) {
            // This button does nothing.
        }

        @JvmStatic
        internal fun onButton3_aroundBody4(action: ModifyQuantityDialogAction, dialogFragment: DialogFragment, point: JoinPoint) {
            // This button does nothing.
        }
    }

    /**
     * The state must stay in the order this, fragment, join point to match the indexed casts in
     * ModifyQuantityDialogActionAjcClosure1, or run fails with a ClassCastException.
     */
    override fun onButton1(dialogFragment: DialogFragment) {
        val joinP: JoinPoint = Factory.makeJP(
            onButton1Part,
            this,
            this,
            dialogFragment
        )
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            ModifyQuantityDialogActionAjcClosure1(arrayOf(this, dialogFragment, joinP)).linkClosureAndJoinPoint(
                69648
            )
        )
    }

    /**
     * Builds a join point and goes through the aspect even though onButton2_aroundBody2 is empty,
     * so the advice is called on every button press.
     */
    override fun onButton2(dialogFragment: DialogFragment) {
        val joinP: JoinPoint = Factory.makeJP(
            onButton2Part,
            this,
            this,
            dialogFragment
        )
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            ModifyQuantityDialogActionAjcClosure3(arrayOf(this, dialogFragment, joinP)).linkClosureAndJoinPoint(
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
            ModifyQuantityDialogActionAjcClosure5(arrayOf(this, dialogFragment, joinP)).linkClosureAndJoinPoint(
                69648
            )
        )
    }
}
