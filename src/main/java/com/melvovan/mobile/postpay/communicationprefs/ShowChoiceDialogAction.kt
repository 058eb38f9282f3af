/*
 * Answers the buttons of a choice dialog for a BaseFlowHandler. Each onButtonN builds an AspectJ
 * join point from a static part made once in the companion and hands CrashHandleAspect the
 * matching closure, 1, 3 or 5, whose run calls the matching onButtonNBody. Button 1 dismisses the
 * dialog and moves the flow to its next status, and button 2 dismisses it and logs a time and an
 * event.
 */
package com.melvovan.mobile.postpay.communicationprefs

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class ShowChoiceDialogAction(private val handler: BaseFlowHandler, private val remotePushEnable: Boolean, private val fragment: BaseFragment):
    OnDialogAction {

    // Each button body runs through CrashHandleAspect, which catches anything it throws.
    override fun onButton1(dialogFragment: DialogFragment?) {
        // Order matters: the closure casts index 0 to the action, 1 to the dialog and 2 to the
        // join point, so a swapped array fails the cast.
        val point = Factory.makeJP(ajcTjp0, this, this, dialogFragment)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                ShowChoiceDialogClosure1(arrayOf(this, dialogFragment, point)).linkClosureAndJoinPoint(69648))
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        val point = Factory.makeJP(ajcTjp1, this, this, dialogFragment)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                ShowChoiceDialogClosure3(arrayOf(this, dialogFragment, point)).linkClosureAndJoinPoint(69648))
    }

    override fun onButton3(dialogFragment: DialogFragment?) {
        val point = Factory.makeJP(ajcTjp2, this, this, dialogFragment)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                ShowChoiceDialogClosure5(arrayOf(this, dialogFragment, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val ajcTjp0: JoinPoint.StaticPart
        private val ajcTjp1: JoinPoint.StaticPart
        private val ajcTjp2: JoinPoint.StaticPart

        init {
            // ajcTjp0, ajcTjp1 and ajcTjp2 describe onButton1, onButton2 and onButton3 in that
            // order, each taking dialogFragment and returning void.
            val factory = Factory("BaseFlowHandler.kt", ShowChoiceDialogAction::class.java)
            ajcTjp0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onButton1",
                    "com.melvovan.mobile.postpay.communicationprefs.BaseFlowHandler\$showChoiceDialog\$1",
                    "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 118)
            ajcTjp1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onButton2",
                    "com.melvovan.mobile.postpay.communicationprefs.BaseFlowHandler\$showChoiceDialog\$1",
                    "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 129)
            ajcTjp2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onButton3",
                    "com.melvovan.mobile.postpay.communicationprefs.BaseFlowHandler\$showChoiceDialog\$1",
                    "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 135)
        }

        @JvmStatic
        fun onButton1Body(o: ShowChoiceDialogAction, dialogFragment: DialogFragment?, point: JoinPoint) {
            // A null dialog skips the dispatch too, so the flow does not move.
            dialogFragment?.let {
                it.dismiss()
                // With remotePushEnable true the flow goes to CHECK_PERMISSION; false goes
                // straight to CALL_API.
                if (o.remotePushEnable){
                    o.handler.dispatch(ProcessStatus.CHECK_PERMISSION)
                } else{
                    o.handler.dispatch(ProcessStatus.CALL_API)
                }
            }
        }

        @JvmStatic
        fun onButton2Body(o: ShowChoiceDialogAction, dialogFragment: DialogFragment?, point: JoinPoint) {
            // Unlike button 1, the logging below runs even when dialogFragment is null.
            dialogFragment?.dismiss()
            o.handler.let {
                // Stores the current time under the getTimePeriodKey key, then logs the
                // getLaterType event with the page name of the fragment given at construction.
                it.logCurrentTime(it.getTimePeriodKey())
                it.logEvent(it.getLaterType(), it.getPageName(o.fragment))
            }

        }

        @JvmStatic
        fun onButton3Body(o: ShowChoiceDialogAction, dialogFragment: DialogFragment?, point: JoinPoint) {
        }
    }
}
