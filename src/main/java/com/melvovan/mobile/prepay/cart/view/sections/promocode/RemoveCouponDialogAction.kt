/*
 * Handles the three buttons of the remove-coupon dialog that AppliedCouponClickListener opens.
 * Each onButtonN builds a join point from its own static part and wraps this action, the dialog
 * fragment and the join point in closure 1, 3 or 5. That closure goes to
 * CrashHandleAspect.interceptTryAndCatch, which reaches onButton1_aroundBody0,
 * onButton2_aroundBody2 or onButton3_aroundBody4. Button 1 only dismisses the dialog. Button 2
 * dismisses it, deletes the coupon through the view model and logs an analytics event, and button
 * 3 does nothing.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The held listener supplies both the PromoCodeView, whose view model deletes the coupon, and the
 * coupon details, whose code is logged.
 */
internal class RemoveCouponDialogAction(private val listener: AppliedCouponClickListener) : OnDialogAction {
    companion object {
        private var pointcut0: JoinPoint.StaticPart? = null
        /**
         * There is one static part per button: pointcut0 for onButton1, pointcut1 for onButton2
         * and pointcut2 for onButton3, all set by preClinit before any button call.
         */
        private var pointcut1: JoinPoint.StaticPart? = null
        private var pointcut2: JoinPoint.StaticPart? = null
        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = org.aspectj.runtime.reflect.Factory("PromoCodeView.kt", RemoveCouponDialogAction::class.java)
            // The three descriptions differ only in the method name, onButton1, onButton2 or
            // onButton3, each taking one DialogFragment named dialogFragment.
            pointcut0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.prepay.cart.view.sections.promocode.PromoCodeView\$renderAppliedCouponCode\$1\$dialog\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
            pointcut1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.prepay.cart.view.sections.promocode.PromoCodeView\$renderAppliedCouponCode\$1\$dialog\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
            pointcut2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.prepay.cart.view.sections.promocode.PromoCodeView\$renderAppliedCouponCode\$1\$dialog\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
        }

        internal fun onButton1_aroundBody0(action: RemoveCouponDialogAction, dialogFragment: DialogFragment, point: JoinPoint) {
            // Closes the dialog without deleting anything, so the applied coupon stays.
            dialogFragment.dismiss()
        }

        internal fun onButton2_aroundBody2(action: RemoveCouponDialogAction, dialogFragment: DialogFragment, point: JoinPoint) {
            // This is the only path that removes the coupon: after closing the dialog it calls
            // deleteCouponCode, then logs PROMO_CODE_REMOVED with the screen label "s_cart" and
            // the code from the listener's data.
            dialogFragment.dismiss()
            action.listener.promoCodeView.cartViewModelRefactored.deleteCouponCode()
            AnalyticsUtil.getInstance()
                    .logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.PROMO_CODE_REMOVED)
                            .withBundle(AnalyticsBundleFactory.getRemovePromoCodeEventParams("s_cart", action.listener.data.code))
                            .build())
        }

        /**
         * The body is empty, so button 3 neither closes the dialog nor changes the coupon.
         */
        internal fun onButton3_aroundBody4(action: RemoveCouponDialogAction, dialogFragment: DialogFragment, point: JoinPoint) {
        }

    }

    override fun onButton1(dialogFragment: DialogFragment) {
        val jP = Factory.makeJP(pointcut0, this, this, dialogFragment)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure numbers do not match the button numbers: onButton1 uses Closure1, onButton2
        // uses Closure3 and onButton3 uses Closure5, and mixing them up would run the wrong body.
        aspect.interceptTryAndCatch(RemoveCouponDialogActionAjcClosure1(arrayOf(this, dialogFragment, jP)).linkClosureAndJoinPoint(69648))
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        val jP = Factory.makeJP(pointcut1, this, this, dialogFragment)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(RemoveCouponDialogActionAjcClosure3(arrayOf(this, dialogFragment, jP)).linkClosureAndJoinPoint(69648))
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        val jP = Factory.makeJP(pointcut2, this, this, dialogFragment)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(RemoveCouponDialogActionAjcClosure5(arrayOf(this, dialogFragment, jP)).linkClosureAndJoinPoint(69648))
    }


}
