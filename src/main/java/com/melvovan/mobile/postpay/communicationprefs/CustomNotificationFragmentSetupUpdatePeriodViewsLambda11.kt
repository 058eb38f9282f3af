/*
 * Defers one success report for a chosen NotificationFrequency and runs it as an AspectJ join
 * point. The frequency and the enclosing CustomNotificationFragmentSetupUpdatePeriodViewsLambda1
 * are fixed at construction. invoke wraps this and a fresh JoinPoint in
 * CustomNotificationFragmentSetupUpdatePeriodViewsLambda11AjcClosure1 for CrashHandleAspect. The
 * closure calls invokeBody only when the aspect proceeds.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Сообщает об успешной синхронизации выбранной частоты уведомлений.
 * Тело выполняется через CrashHandleAspect.
 */
internal class CustomNotificationFragmentSetupUpdatePeriodViewsLambda11(
    private val outer: CustomNotificationFragmentSetupUpdatePeriodViewsLambda1,
    private val frequency: NotificationFrequency
) : Function0<Unit> {

    override fun invoke() {
        // The JoinPoint uses this as both the executing object and the target; it carries no
        // arguments.
        val point = Factory.makeJP(staticPart, this, this)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            CustomNotificationFragmentSetupUpdatePeriodViewsLambda11AjcClosure1(arrayOf<Any?>(this, point))
                .linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        /**
         * Built once when the companion initializes and shared by every invoke call.
         */
        private val staticPart: JoinPoint.StaticPart =
            Factory(
                "CustomNotificationFragment.kt",
                CustomNotificationFragmentSetupUpdatePeriodViewsLambda11::class.java
            ).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "invoke",
                        "com.melvovan.mobile.postpay.communicationprefs.CustomNotificationFragment\$setupUpdatePeriodViews\$\$inlined\$apply\$lambda\$1\$1",
                        "", "", "", "void"
                    ), 113
                )
            }

        @JvmStatic
        fun invokeBody(lambda: CustomNotificationFragmentSetupUpdatePeriodViewsLambda11, point: JoinPoint) {
            // receiver is read from the enclosing lambda when the body runs, and the captured
            // frequency is passed unchanged.
            lambda.outer.receiver.onSyncSuccess(lambda.frequency)
        }
    }
}
