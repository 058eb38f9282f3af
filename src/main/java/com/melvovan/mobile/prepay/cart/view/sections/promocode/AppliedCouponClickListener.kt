/*
 * Asks the user to confirm removing the applied coupon when it is clicked, by showing a forced
 * dialog. Each click builds an AspectJ join point from the static part that the companion prepares
 * once. The listener, the view and that join point go into an
 * AppliedCouponClickListenerAjcClosure1, which is handed to
 * CrashHandleAspect.interceptTryAndCatch. The closure then calls onClick_aroundBody0, where the
 * real work is done. RemoveCouponDialogAction handles the dialog's buttons and reaches back
 * through this listener for promoCodeView and the coupon in data.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.cart.refactor.PromoCodeDetails
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class AppliedCouponClickListener(val promoCodeView: PromoCodeView, val data: PromoCodeDetails) : View.OnClickListener {
    companion object {
        /**
         * Stays null until preClinit runs from the companion's init, and onClick passes it to
         * Factory.makeJP, so it is always set before the first click can reach it.
         */
        private var pointcut0: JoinPoint.StaticPart? = null
        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = org.aspectj.runtime.reflect.Factory("PromoCodeView.kt", AppliedCouponClickListener::class.java)
            // Describes the intercepted method as onClick, taking one View named "it" and
            // returning void; this static description is built once per class load and reused by
            // every click.
            pointcut0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.melvovan.mobile.prepay.cart.view.sections.promocode.PromoCodeView\$renderAppliedCouponCode\$1", "android.view.View", "it", "", "void"), 73)
        }

        internal fun onClick_aroundBody0(listener: AppliedCouponClickListener, view: View?, point: JoinPoint) {
            // confirmation dialog for removing the applied coupon
            val dialog: CustomDialogFragment2 = DialogFactory.getDialog(35, RemoveCouponDialogAction(listener))
            // The safe cast gives null when the view's context is not a FragmentActivity, and then
            // the click ends here without showing any dialog.
            val activity = listener.promoCodeView.context as? FragmentActivity
            if (activity != null) {
                DialogUtil.showForceDialog(activity, dialog)
            }
        }

    }

    override fun onClick(it: View?) {
        val jP = Factory.makeJP(pointcut0, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The state array must stay in the order listener, view, join point, because
        // AppliedCouponClickListenerAjcClosure1.run casts its slots by position.
        aspect.interceptTryAndCatch(AppliedCouponClickListenerAjcClosure1(arrayOf(this, it, jP)).linkClosureAndJoinPoint(69648))
    }


}
