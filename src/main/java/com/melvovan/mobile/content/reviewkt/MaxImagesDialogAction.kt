/*
 * Reacts to the three buttons of a dialog: button 1 dismisses the dialog, and buttons 2 and 3 pass
 * through the same wrapping before reaching their own bodies. Each onButton method builds a join
 * point from its static part, packs the action, the dialog fragment and the join point into a
 * state array, and hands a matching MaxImagesButton closure to
 * CrashHandleAspect.interceptTryAndCatch. The closure then calls the companion's body method, so
 * the button logic runs inside the aspect's handling. The three static parts are built together
 * when the companion initializes.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds no state of its own; the internal constructor keeps creation inside this module.
 */
class MaxImagesDialogAction internal constructor() : OnDialogAction {

    companion object {
        /**
         * One static part per button, all three assigned together in preClinit before any button
         * method can run.
         */
        private lateinit var onButton1StaticPart: JoinPoint.StaticPart
        private lateinit var onButton2StaticPart: JoinPoint.StaticPart
        private lateinit var onButton3StaticPart: JoinPoint.StaticPart


        init {
            preClinit()
        }

        private fun preClinit() {
            // A single Factory instance creates the signatures for all three buttons.
            val fact = Factory("WriteReviewFragment.kt", MaxImagesDialogAction::class.java)

            // Each signature records one DialogFragment parameter named dialogFragment and a void
            // return, matching the onButton overrides.
            onButton1StaticPart = fact.makeSJP(JoinPoint.METHOD_EXECUTION, fact.makeMethodSig("1", "onButton1", "com.melvovan.mobile.content.reviewkt.WriteReviewFragment\$showMaxImagesDialog\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
            onButton2StaticPart = fact.makeSJP(JoinPoint.METHOD_EXECUTION, fact.makeMethodSig("1", "onButton2", "com.melvovan.mobile.content.reviewkt.WriteReviewFragment\$showMaxImagesDialog\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
            onButton3StaticPart = fact.makeSJP(JoinPoint.METHOD_EXECUTION, fact.makeMethodSig("1", "onButton3", "com.melvovan.mobile.content.reviewkt.WriteReviewFragment\$showMaxImagesDialog\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
        }

        /**
         * The action and join point arguments are not used here; only the dialog is dismissed.
         */
        internal fun onButton1Body(action: MaxImagesDialogAction, dialogFragment: DialogFragment, point: JoinPoint) {
            dialogFragment.dismiss()
        }

        internal fun onButton2Body(action: MaxImagesDialogAction, dialogFragment: DialogFragment, point: JoinPoint) {
        }

        internal fun onButton3Body(action: MaxImagesDialogAction, dialogFragment: DialogFragment, point: JoinPoint) {
        }
    }

    // Each button body runs through the crash-handling aspect.
    override fun onButton1(dialogFragment: DialogFragment) {
        // The join point records this instance as both the executing and the target object, plus
        // the dialog argument.
        val point = Factory.makeJP(onButton1StaticPart, this, this, dialogFragment)
        val aspect = CrashHandleAspect.aspectOf()
        // The state order is action, dialog, then join point, and the closure reads the entries
        // back by these positions.
        val state = arrayOf<Any?>(this, dialogFragment, point)
        aspect.interceptTryAndCatch(MaxImagesButton1Closure(state).linkClosureAndJoinPoint(69648))
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        // Same pattern as onButton1, but with button 2's static part and closure.
        val point = Factory.makeJP(onButton2StaticPart, this, this, dialogFragment)
        val aspect = CrashHandleAspect.aspectOf()
        val state = arrayOf<Any?>(this, dialogFragment, point)
        aspect.interceptTryAndCatch(MaxImagesButton2Closure(state).linkClosureAndJoinPoint(69648))
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        // Same pattern as onButton1, but with button 3's static part and closure.
        val point = Factory.makeJP(onButton3StaticPart, this, this, dialogFragment)
        val aspect = CrashHandleAspect.aspectOf()
        val state = arrayOf<Any?>(this, dialogFragment, point)
        aspect.interceptTryAndCatch(MaxImagesButton3Closure(state).linkClosureAndJoinPoint(69648))
    }
}
