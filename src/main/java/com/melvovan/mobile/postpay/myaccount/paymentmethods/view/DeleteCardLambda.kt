/*
 * Handles a remove request for one CreditCardsItem. It logs the click and, when the fragment is
 * attached to an activity, opens a RemovePaymentMethodDialog whose buttons are handled by a
 * DeleteCardDialogAction for the same card. The call goes through a closure passed to
 * CrashHandleAspect, and its static join point part is built once in the companion's init.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import android.os.Bundle
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.commons.views.dialog.RemovePaymentMethodDialog
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * fragment is visible outside this class so that DeleteCardDialogAction can reach it through its
 * owner when a dialog button is pressed.
 */
internal class DeleteCardLambda(val fragment: PaymentMethodsFragment) :
    Lambda<Unit>(1), Function1<CreditCardsItem, Unit> {

    // The body runs inside CrashHandleAspect, which catches what it throws
    override fun invoke(it: CreditCardsItem) {
        val point = Factory.makeJP(invokeStaticPart, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            DeleteCardLambdaClosure(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        private val invokeStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("PaymentMethodsFragment.kt", DeleteCardLambda::class.java)
            invokeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    DeleteCardLambda::class.java.name,
                    "com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem",
                    "it",
                    "",
                    "void"
                ),
                0
            )
        }

        @JvmStatic
        internal fun invokeBody(lambda: DeleteCardLambda, it: CreditCardsItem, point: JoinPoint) {
            lambda.fragment.logEvent(AnalyticsEvent.EventType.E_REMOVE_CC_CLICK)
            // With no activity, the click is still logged but no dialog appears.
            lambda.fragment.activity?.let { activity ->
                val action: OnDialogAction = DeleteCardDialogAction(lambda, it)
                DialogFactory.getDialog(
                    RemovePaymentMethodDialog::class.java,
                    action,
                    Bundle().apply {
                        // The dialog receives the card label under EXTRA_PAYMENT_INFO: for
                        // displayName Visa and cardDigits 1234 the string is "Visa •••• 1234", and
                        // a null field is printed as the text null.
                        putString(
                            "EXTRA_PAYMENT_INFO",
                            "${it.displayName} •••• ${it.cardDigits}"
                        )
                    }
                ).show(
                    activity.supportFragmentManager,
                    RemovePaymentMethodDialog::class.java.simpleName
                )
            }
        }
    }
}
