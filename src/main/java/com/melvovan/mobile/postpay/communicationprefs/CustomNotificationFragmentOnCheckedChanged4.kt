/*
 * Defers one call to togglePushNotificationListeners and runs it through CrashHandleAspect as an
 * AspectJ method-execution join point. invoke pairs this with a new JoinPoint inside
 * CustomNotificationFragmentOnCheckedChanged4AjcClosure1. The aspect receives that closure as a
 * ProceedingJoinPoint, and proceeding on it reaches invokeBody. The fragment, switch view and flag
 * are fixed when the object is built, so each instance always toggles the same way.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Переключает push-уведомления в состояние, обратное isChecked.
 * Тело выполняется через CrashHandleAspect.
 */
internal class CustomNotificationFragmentOnCheckedChanged4(
    private val fragment: CustomNotificationFragment,
    private val buttonView: SwitchAnimView,
    private val isChecked: Boolean
) : Function0<Unit> {

    override fun invoke() {
        // The JoinPoint records this as both the executing object and the target, and it holds no
        // arguments.
        val point = Factory.makeJP(staticPart, this, this)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            CustomNotificationFragmentOnCheckedChanged4AjcClosure1(arrayOf<Any?>(this, point))
                .linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        /**
         * Built once when the companion initializes, then shared by every invoke call of this
         * class.
         */
        private val staticPart: JoinPoint.StaticPart =
            Factory("CustomNotificationFragment.kt", CustomNotificationFragmentOnCheckedChanged4::class.java)
                .let { factory ->
                    factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                            "11", "invoke",
                            "com.melvovan.mobile.postpay.communicationprefs.CustomNotificationFragment\$onCheckedChanged\$4",
                            "", "", "", "void"
                        ), 436
                    )
                }

        @JvmStatic
        fun invokeBody(lambda: CustomNotificationFragmentOnCheckedChanged4, point: JoinPoint) {
            // The flag is negated before the call, so isChecked false requests true.
            lambda.fragment.togglePushNotificationListeners(lambda.buttonView, !lambda.isChecked)
        }
    }
}
