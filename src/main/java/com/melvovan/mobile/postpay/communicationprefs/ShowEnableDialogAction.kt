/*
 * Answers the buttons of BaseFlowHandler's dialog that sends the user to the notification
 * settings, wrapping each button in CrashHandleAspect's try-and-catch. Each onButton method builds
 * a runtime join point, packs this action, the dialog and the join point into a closure, and
 * passes it to the aspect. The companion's body methods do the actual work. The first two buttons
 * run the caller's lambda when one is given, otherwise the handler's default steps; the third
 * button does nothing.
 */
package com.melvovan.mobile.postpay.communicationprefs

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Stands in for the woven button handlers of the enable (go to settings) dialog, which no file
 * held; the button bodies are those of EnableDialogAction, run through ShowEnableDialogClosure1/3/5.
 */
internal class ShowEnableDialogAction(
    private val handler: BaseFlowHandler,
    private val positiveAction: ((DialogFragment?) -> Unit)?,
    private val negativeAction: ((DialogFragment?) -> Unit)?
) : OnDialogAction {

    // Each button body runs through CrashHandleAspect, which catches anything it throws.
    override fun onButton1(dialogFragment: DialogFragment?) {
        // The join point binds the static part to this action, as both this and target, and to the
        // dialog argument.
        val point = Factory.makeJP(ajcTjp0, this, this, dialogFragment)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                ShowEnableDialogClosure1(arrayOf(this, dialogFragment, point)).linkClosureAndJoinPoint(69648))
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        val point = Factory.makeJP(ajcTjp1, this, this, dialogFragment)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                ShowEnableDialogClosure3(arrayOf(this, dialogFragment, point)).linkClosureAndJoinPoint(69648))
    }

    override fun onButton3(dialogFragment: DialogFragment?) {
        val point = Factory.makeJP(ajcTjp2, this, this, dialogFragment)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                ShowEnableDialogClosure5(arrayOf(this, dialogFragment, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val ajcTjp0: JoinPoint.StaticPart
        private val ajcTjp1: JoinPoint.StaticPart
        private val ajcTjp2: JoinPoint.StaticPart

        /**
         * Built once when the class loads. Each static part describes a method-execution of
         * onButtonN, with one DialogFragment parameter returning void, on BaseFlowHandler's
         * showEnableDialog action, and that is the signature the aspect receives.
         */
        init {
            val factory = Factory("BaseFlowHandler.kt", ShowEnableDialogAction::class.java)
            ajcTjp0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onButton1",
                    "com.melvovan.mobile.postpay.communicationprefs.BaseFlowHandler\$showEnableDialog\$1",
                    "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 134)
            ajcTjp1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onButton2",
                    "com.melvovan.mobile.postpay.communicationprefs.BaseFlowHandler\$showEnableDialog\$1",
                    "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 138)
            ajcTjp2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onButton3",
                    "com.melvovan.mobile.postpay.communicationprefs.BaseFlowHandler\$showEnableDialog\$1",
                    "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 142)
        }

        @JvmStatic
        fun onButton1Body(o: ShowEnableDialogAction, dialogFragment: DialogFragment?, point: JoinPoint) {
            val block = o.positiveAction
            // A given positiveAction returns Unit, which is never null, so the default steps run
            // only when no lambda was passed. The default calls the permission callback with the
            // handler's toString, dismisses the dialog, then logs E_SYSTEMPUSH_DENY.
            if (block == null || block.invoke(dialogFragment) == null) {
                o.handler.notificationPermissionCallback?.invoke(o.handler.toString())
                dialogFragment?.dismiss()
                o.handler.logEvent(AnalyticsEvent.EventType.E_SYSTEMPUSH_DENY)
            }
        }

        @JvmStatic
        fun onButton2Body(o: ShowEnableDialogAction, dialogFragment: DialogFragment?, point: JoinPoint) {
            val block = o.negativeAction
            // Follows the same rule as the first button. Without a negativeAction the handler is
            // dispatched to DONE before the dialog is dismissed, and E_SYSTEMPUSH_ENABLE is logged
            // last.
            if (block == null || block.invoke(dialogFragment) == null) {
                o.handler.dispatch(ProcessStatus.DONE)
                dialogFragment?.dismiss()
                o.handler.logEvent(AnalyticsEvent.EventType.E_SYSTEMPUSH_ENABLE)
            }
        }

        @JvmStatic
        fun onButton3Body(o: ShowEnableDialogAction, dialogFragment: DialogFragment?, point: JoinPoint) {
        }
    }
}
