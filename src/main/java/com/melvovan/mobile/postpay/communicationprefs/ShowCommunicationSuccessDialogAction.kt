/*
 * Answers the buttons of a success dialog for a BaseFlowHandler. Each onButtonN builds an AspectJ
 * join point from a static part made once in the companion and hands CrashHandleAspect the
 * matching closure, 1, 3 or 5, whose run unpacks the action, dialog and point and calls the
 * matching onButtonNBody. Button 1 closes the dialog and ends the flow with DONE; button 2 opens
 * CustomNotificationActivity through LoginUtil without dismissing the dialog itself.
 */
package com.melvovan.mobile.postpay.communicationprefs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class ShowCommunicationSuccessDialogAction(private val handler: BaseFlowHandler, private val activity: FragmentActivity):
    OnDialogAction {

    // Each button body runs through CrashHandleAspect, which catches anything it throws.
    override fun onButton1(dialogFragment: DialogFragment?) {
        // The array order this, dialogFragment, point is the order
        // ShowCommunicationSuccessDialogClosure1 casts at indexes 0, 1 and 2; swapping entries
        // fails that cast.
        val point = Factory.makeJP(ajcTjp0, this, this, dialogFragment)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                ShowCommunicationSuccessDialogClosure1(arrayOf(this, dialogFragment, point)).linkClosureAndJoinPoint(69648))
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        val point = Factory.makeJP(ajcTjp1, this, this, dialogFragment)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                ShowCommunicationSuccessDialogClosure3(arrayOf(this, dialogFragment, point)).linkClosureAndJoinPoint(69648))
    }

    override fun onButton3(dialogFragment: DialogFragment?) {
        val point = Factory.makeJP(ajcTjp2, this, this, dialogFragment)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                ShowCommunicationSuccessDialogClosure5(arrayOf(this, dialogFragment, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val ajcTjp0: JoinPoint.StaticPart
        private val ajcTjp1: JoinPoint.StaticPart
        private val ajcTjp2: JoinPoint.StaticPart

        init {
            // ajcTjp0 to ajcTjp2 describe onButton1 to onButton3 in order, so each button's join
            // point carries its own method signature.
            val factory = Factory("BaseFlowHandler.kt", ShowCommunicationSuccessDialogAction::class.java)
            ajcTjp0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onButton1",
                    "com.melvovan.mobile.postpay.communicationprefs.BaseFlowHandler\$showCommunicationSuccessDialog\$1",
                    "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 95)
            ajcTjp1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onButton2",
                    "com.melvovan.mobile.postpay.communicationprefs.BaseFlowHandler\$showCommunicationSuccessDialog\$1",
                    "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 101)
            ajcTjp2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onButton3",
                    "com.melvovan.mobile.postpay.communicationprefs.BaseFlowHandler\$showCommunicationSuccessDialog\$1",
                    "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 104)
        }

        @JvmStatic
        fun onButton1Body(o: ShowCommunicationSuccessDialogAction, dialogFragment: DialogFragment?, point: JoinPoint) {
            // A null dialog only skips the dismiss; DONE is dispatched either way.
            dialogFragment?.dismiss()
            o.handler.dispatch(ProcessStatus.DONE)
        }

        @JvmStatic
        fun onButton2Body(o: ShowCommunicationSuccessDialogAction, dialogFragment: DialogFragment?, point: JoinPoint) {
            // Uses the activity given at construction and never reads dialogFragment, so a null
            // dialog changes nothing here.
            LoginUtil.launchSecureActivity(
                    o.activity, CustomNotificationActivity::class.java)
        }

        @JvmStatic
        fun onButton3Body(o: ShowCommunicationSuccessDialogAction, dialogFragment: DialogFragment?, point: JoinPoint) {
        }
    }
}
