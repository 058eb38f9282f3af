/*
 * Sends the coupon code typed into the promo code field to the cart view model when the apply
 * control is clicked. onClick builds a join point from the companion's static part and wraps
 * itself, the view and that join point in ApplyCouponClickListenerAjcClosure1. That closure goes
 * to CrashHandleAspect.interceptTryAndCatch, which leads to onClick_aroundBody0. For non-empty
 * text, that body calls cartViewModelRefactored.applyCouponCode for the Cart module, clears the
 * field and hides the keyboard; for empty text it only shows a toast.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.service.prepay.model.Module
import com.melvovan.mobile.prepay.cart.helper.showToast
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class ApplyCouponClickListener(private val promoCodeView: PromoCodeView) : View.OnClickListener {
    companion object {
        private var pointcut0: JoinPoint.StaticPart? = null
        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = org.aspectj.runtime.reflect.Factory("PromoCodeView.kt", ApplyCouponClickListener::class.java)
            // Static description of onClick taking one View named "it" and returning void, built
            // once when the class loads and used by every onClick.
            pointcut0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.melvovan.mobile.prepay.cart.view.sections.promocode.PromoCodeView\$setClickListeners\$1", "android.view.View", "it", "", "void"), 296)
        }

        internal fun onClick_aroundBody0(listener: ApplyCouponClickListener, view: View?, point: JoinPoint) {
            val promoCodeView = listener.promoCodeView
            // The input is looked up under promoCodeView on every click rather than kept in a
            // field, so the listener holds only the view.
            val input = promoCodeView.findViewById<EditText>(R.id.promo_code_input)
            // Only an empty string is rejected; text made only of spaces counts as non-empty and
            // is sent unchanged.
            if (input.text.toString().isNotEmpty()) {
                // The text is read here before setText clears it on the next line, so swapping
                // these two lines would send an empty code.
                promoCodeView.cartViewModelRefactored.applyCouponCode(input.text.toString(), Module.Cart)
                input.setText("")
                try {
                    // The safe cast gives null if the service is not an InputMethodManager, and
                    // manager?. then skips the hide call.
                    val manager = promoCodeView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    manager?.hideSoftInputFromWindow(input.windowToken, 0)
                } catch (e: Exception) {
                    // hiding the keyboard is best effort
                }
            } else {
                // Empty input reaches only this toast, so nothing is sent to the view model and
                // the field is left as it is.
                promoCodeView.context.showToast(promoCodeView.context.getString(R.string.ids_lbl_enter_coupon_code))
            }
        }

    }

    override fun onClick(it: View?) {
        val jP = Factory.makeJP(pointcut0, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(ApplyCouponClickListenerAjcClosure1(arrayOf(this, it, jP)).linkClosureAndJoinPoint(69648))
    }

}
