/*
 * A bottom-anchored express checkout dialog with regular checkout, PayPal, Google Pay and cancel
 * actions. init wires the three pay buttons to the inherited mOnDialogAction callbacks and the
 * cancel button to dismiss. It then shows only the express options listed in
 * CheckoutUtils.checkoutTypes. onViewCreated and onStart make the window cancellable,
 * bottom-aligned and full width. Every step uses the fragment's view or dialog through safe calls,
 * so nothing happens while they are null.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.CheckoutType
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CheckoutUtils
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

class ExpressCheckoutDialog : CustomDialogFragment2(), CheckoutComponent {

    override fun getTheme(): Int {
        try {
            // Returns 0 only when resolving the style throws.
            return R.style.CartBottomSheetDialogTheme
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTheme", e, "Checkout")
        }
        return 0
    }

    override fun init() {
        try {
            view?.findViewById<View?>(R.id.checkout_tv)
                ?.setOnClickListener {
                    try {
                        // The button order matters: onButton1 is the regular checkout button,
                        // onButton2 is PayPal and onButton3 is Google Pay. If no action handler is
                        // set, nothing happens.
                        mOnDialogAction?.onButton1(this)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("init\$lambda\$0", e, "Checkout")
                    }
                }
            view?.findViewById<View?>(R.id.checkout_paypal_ll)
                ?.setOnClickListener {
                    try {
                        mOnDialogAction?.onButton2(this)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("init\$lambda\$1", e, "Checkout")
                    }
                }
            view?.findViewById<View?>(R.id.checkout_google_pay_ll)
                ?.setOnClickListener {
                    try {
                        mOnDialogAction?.onButton3(this)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("init\$lambda\$2", e, "Checkout")
                    }
                }
            view?.findViewById<View?>(R.id.cancel_btn)
                ?.setOnClickListener {
                    try {
                        dismiss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("init\$lambda\$3", e, "Checkout")
                    }
                }
            // Both flags are read from the shared CheckoutUtils.checkoutTypes list, so the buttons
            // reflect whatever that list holds when init runs.
            val isGooglePayAvailable =
                CheckoutUtils.checkoutTypes.contains(CheckoutType.ExpressGooglePay)
            val isPaypalAvailable =
                CheckoutUtils.checkoutTypes.contains(CheckoutType.ExpressPaypal)
            view?.findViewById<View?>(R.id.checkout_google_pay_ll)?.visibility =
                if (isGooglePayAvailable) View.VISIBLE else View.GONE
            view?.findViewById<View?>(R.id.checkout_paypal_ll)?.visibility =
                if (isPaypalAvailable) View.VISIBLE else View.GONE
            // The separator appears only when both express options are shown. For example, a list
            // with only ExpressPaypal shows PayPal and hides Google Pay and the separator.
            view?.findViewById<View?>(R.id.checkout_express_separator)?.visibility =
                if (isGooglePayAvailable && isPaypalAvailable) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Checkout")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Back presses and taps outside the dialog both dismiss it.
            dialog?.setCancelable(true)
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.window?.setGravity(Gravity.BOTTOM)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // setLayout on the next line sets the width to MATCH_PARENT and the height to
            // WRAP_CONTENT, so the window spans the screen and fits its content.
            dialog?.window?.attributes?.width = NonBusinessUtils.getScreenWidth(context)
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "Checkout")
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.dialog_express_checkout
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Checkout")
        }
        // Returns 0 only when resolving the layout throws.
        return 0
    }

    /**
     * Overrides the Google Pay visibility that init chose from checkoutTypes. It does nothing
     * before the view exists, and a later run of init would reset it.
     */
    fun expressGooglePayVisibleControl(isVisible: Boolean) {
        try {
            view?.findViewById<View?>(R.id.checkout_google_pay_ll)?.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("expressGooglePayVisibleControl", e, "Checkout")
        }
    }
}
