/*
 * Shows a bottom-anchored express checkout sheet whose rows forward taps to the dialog action
 * callback, using a different callback method per row, while cancel just dismisses. Which express
 * rows appear follows the types listed in CheckoutUtils.checkoutTypes, and
 * expressGooglePayVisibleControl can change the Google Pay row afterwards. Window setup is split
 * between onViewCreated, which sets cancel behaviour and gravity, and onStart, which sets full
 * width. Every method catches and logs its own exceptions under "Checkout" instead of propagating
 * them.
 */
package com.melvovan.mobile.prepay.cart.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.CheckoutType
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.CheckoutUtils
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

class ExpressCheckoutDialog : CustomDialogFragment2(), CheckoutComponent {
    // CheckoutComponent interface default getKoin()

    override fun getTheme(): Int {
        return try {
            R.style.CartBottomSheetDialogTheme
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTheme", e, "Checkout")
            return 0
        }
    }

    override fun init() { try {
        // Listeners are attached only if the fragment's view exists when init runs. With a null
        // view, every findViewById call here is skipped silently.
        view?.findViewById<View>(R.id.checkout_tv)?.setOnClickListener(View.OnClickListener { view: View? ->
            try {
                // With no action callback set, tapping a checkout option does nothing. This
                // listener itself never dismisses the sheet.
                if (mOnDialogAction != null) {
                    mOnDialogAction!!.onButton1(this)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("init\$lambda\$0", e, "Checkout")
            }
        })
        view?.findViewById<View>(R.id.checkout_paypal_ll)?.setOnClickListener(View.OnClickListener { view: View? ->
            try {
                if (mOnDialogAction != null) {
                    mOnDialogAction!!.onButton2(this)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("init\$lambda\$1", e, "Checkout")
            }
        })
        view?.findViewById<View>(R.id.checkout_google_pay_ll)?.setOnClickListener(View.OnClickListener { view: View? ->
            try {
                if (mOnDialogAction != null) {
                    mOnDialogAction!!.onButton3(this)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("init\$lambda\$2", e, "Checkout")
            }
        })
        view?.findViewById<View>(R.id.cancel_btn)?.setOnClickListener(View.OnClickListener { view: View? ->
            try {
                dismiss()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("init\$lambda\$3", e, "Checkout")
            }
        })

        // A null checkoutTypes list counts as not containing the type, so both express rows are
        // hidden in that case.
        if (CheckoutUtils.checkoutTypes?.contains(CheckoutType.ExpressGooglePay) == true) {
            view?.findViewById<View>(R.id.checkout_google_pay_ll)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<View>(R.id.checkout_google_pay_ll)?.visibility = View.GONE
        }
        if (CheckoutUtils.checkoutTypes?.contains(CheckoutType.ExpressPaypal) == true) {
            view?.findViewById<View>(R.id.checkout_paypal_ll)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<View>(R.id.checkout_paypal_ll)?.visibility = View.GONE
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("init", e, "Checkout")
    } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { try {
        super.onViewCreated(view, savedInstanceState)

        // Tapping outside or pressing back closes the sheet, and BOTTOM gravity pins it to the
        // screen's lower edge.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
    } }

    override fun onStart() { try {
        super.onStart()
        // setLayout on the next line overwrites this width with MATCH_PARENT and sets the height
        // to wrap its content.
        dialog?.window?.attributes?.width = NonBusinessUtils.getScreenWidth(context)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onStart", e, "Checkout")
    } }

    override fun getLayout(): Int {
        return try {
            R.layout.dialog_express_checkout
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Checkout")
            return 0
        }
    }

    fun expressGooglePayVisibleControl(isVisible: Boolean) { try {
        // Can be called after init to override the checkoutTypes-based choice. Before the view
        // exists it has no effect.
        view?.findViewById<View>(R.id.checkout_google_pay_ll)?.visibility = if (isVisible) View.VISIBLE else View.GONE
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("expressGooglePayVisibleControl", e, "Checkout")
    } }
}
