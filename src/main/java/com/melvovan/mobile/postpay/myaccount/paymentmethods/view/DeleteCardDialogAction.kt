/*
 * Handles the two buttons of the remove-card dialog that DeleteCardLambda opens. Button 1 only
 * dismisses the dialog. Button 2 dismisses it, logs the confirmation and asks the fragment's view
 * model to delete the card. Each button wraps its body in a closure passed to CrashHandleAspect,
 * and the static join point parts the bodies need are built once in the companion's init.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.SimpleOnDialogAction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds the DeleteCardLambda that opened the dialog, used to reach its fragment, and the card the
 * dialog was shown for.
 */
class DeleteCardDialogAction internal constructor(
    private val owner: DeleteCardLambda,
    private val item: CreditCardsItem
) : SimpleOnDialogAction() {

    // Both buttons run their bodies inside CrashHandleAspect
    override fun onButton1(dialogFragment: DialogFragment?) {
        val point = Factory.makeJP(onButton1StaticPart, this, this, dialogFragment)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            DeleteCardDialogActionClosure(arrayOf<Any?>(this, dialogFragment, point)).linkClosureAndJoinPoint(69648)
        )
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        val point = Factory.makeJP(onButton2StaticPart, this, this, dialogFragment)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            DeleteCardDialogActionClosure2(arrayOf<Any?>(this, dialogFragment, point)).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        private val onButton1StaticPart: JoinPoint.StaticPart
        private val onButton2StaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("PaymentMethodsFragment.kt", DeleteCardDialogAction::class.java)
            onButton1StaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onButton1",
                    DeleteCardDialogAction::class.java.name,
                    "androidx.fragment.app.DialogFragment",
                    "dialogFragment",
                    "",
                    "void"
                ),
                117
            )
            onButton2StaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onButton2",
                    DeleteCardDialogAction::class.java.name,
                    "androidx.fragment.app.DialogFragment",
                    "dialogFragment",
                    "",
                    "void"
                ),
                121
            )
        }

        @JvmStatic
        internal fun onButton1Body(action: DeleteCardDialogAction, dialogFragment: DialogFragment?, point: JoinPoint) {
            // Dismissing with state loss allowed avoids the IllegalStateException that a plain
            // dismiss throws once the host's state has been saved; a null dialog is skipped.
            dialogFragment?.dismissAllowingStateLoss()
        }

        @JvmStatic
        internal fun onButton2Body(action: DeleteCardDialogAction, dialogFragment: DialogFragment?, point: JoinPoint) {
            dialogFragment?.dismissAllowingStateLoss()
            // The dialog is dismissed before the event is logged and the card is deleted, so it
            // closes even if either of those later steps throws.
            action.owner.fragment.logEvent(AnalyticsEvent.EventType.E_REMOVE_CC_CONFIRMED)
            // A card with no id is not deleted, yet the confirmation event has already been logged
            // by this point.
            action.item.creditCardId?.let { creditCardId ->
                action.owner.fragment.paymentMethodsViewModel.deleteCard(creditCardId)
            }
        }
    }
}
