/*
 * Defines the three button callbacks of the dialog shown when leaving review editing. Each
 * onButton method builds a join point from its own static part and runs its body inside
 * CrashHandleAspect.interceptTryAndCatch through a matching closure. Button 1 only dismisses the
 * dialog. Button 2 dismisses it, finishes the activity and sets a closing animation. Button 3 does
 * nothing.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class `WriteReviewFragment$handleBackPressFromEdit$1` internal constructor(fragment: WriteReviewFragment) : OnDialogAction {
    /**
     * Kept so the static button bodies can reach the fragment through dialogAction.fragment.
     */
    private val fragment: WriteReviewFragment = fragment

    override fun onButton1(dialogFragment: DialogFragment) {
        var joinPoint: JoinPoint = Factory.makeJP(staticPart0, this, this, dialogFragment)
        // Closure state is this, the dialog and the join point, matching the casts in
        // AjcClosure1.run.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(`WriteReviewFragment$handleBackPressFromEdit$1$AjcClosure1`(arrayOf<Any?>(this, dialogFragment, joinPoint)).linkClosureAndJoinPoint(69648))
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        var joinPoint: JoinPoint = Factory.makeJP(staticPart1, this, this, dialogFragment)
        // Same pattern as onButton1 but with staticPart1 and AjcClosure3.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(`WriteReviewFragment$handleBackPressFromEdit$1$AjcClosure3`(arrayOf<Any?>(this, dialogFragment, joinPoint)).linkClosureAndJoinPoint(69648))
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        var joinPoint: JoinPoint = Factory.makeJP(staticPart2, this, this, dialogFragment)
        // Same pattern with staticPart2 and AjcClosure5.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(`WriteReviewFragment$handleBackPressFromEdit$1$AjcClosure5`(arrayOf<Any?>(this, dialogFragment, joinPoint)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Each of the three static parts belongs to one button and is filled by preClinit during
         * companion initialization.
         */
        private var staticPart0: JoinPoint.StaticPart? = null
        private var staticPart1: JoinPoint.StaticPart? = null
        private var staticPart2: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        @JvmStatic
        internal fun onButton1_aroundBody0(dialogAction: `WriteReviewFragment$handleBackPressFromEdit$1`, dialogFragment: DialogFragment, joinPoint: JoinPoint) {
            dialogFragment.dismiss()
        }

        // Discards the edit: closes the screen with the slide-out animation.
        @JvmStatic
        internal fun onButton2_aroundBody2(dialogAction: `WriteReviewFragment$handleBackPressFromEdit$1`, dialogFragment: DialogFragment, joinPoint: JoinPoint) {
            dialogFragment.dismiss()
            dialogAction.fragment.finishActivity()
            var activity: FragmentActivity? = dialogAction.fragment.activity
            // Android applies overridePendingTransition to the finish that was just requested. If
            // the fragment has no activity, the null check skips the animation.
            activity?.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        }

        @JvmStatic
        internal fun onButton3_aroundBody4(dialogAction: `WriteReviewFragment$handleBackPressFromEdit$1`, dialogFragment: DialogFragment, joinPoint: JoinPoint) {
        }

        // Registers the join point static parts used by the woven button callbacks.
        private fun preClinit() {
            var factory = Factory("WriteReviewFragment.kt", `WriteReviewFragment$handleBackPressFromEdit$1`::class.java)
            // Each signature names one button method with a DialogFragment parameter and a void
            // result, matching the callbacks above.
            staticPart0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.content.reviewkt.WriteReviewFragment\$handleBackPressFromEdit\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
            staticPart1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.content.reviewkt.WriteReviewFragment\$handleBackPressFromEdit\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
            staticPart2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.content.reviewkt.WriteReviewFragment\$handleBackPressFromEdit\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
        }
    }
}
