/*
 * Shows a dialog whose message and optional title come from its argument bundle, and passes its
 * two buttons to the OnDialogAction set by newInstance. newInstance attaches the callback and
 * bundle before the dialog is shown. init then binds the layout that getLayout supplied and fills
 * it, and onDestroyView drops the binding. Every method reports exceptions through
 * HandleExceptionUtils under "Checkout" instead of rethrowing them.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.os.Bundle
import android.text.method.LinkMovementMethod

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.PaymentMethodNotAvailableDialogBinding
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CheckoutBaseDialog
import com.melvovan.mobile.prepay.util.RippleUtil

class AbandonAutoshipDialog : CheckoutBaseDialog() {
    /**
     * Set in init and cleared in onDestroyView, so it is non-null only while the dialog's view
     * exists.
     */
    private var _viewBinding: PaymentMethodNotAvailableDialogBinding? = null
    override fun onDestroyView() {
        try {
            super.onDestroyView()
            _viewBinding = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroyView", e, "Checkout")
        }
    }

    override fun init() {
        try {
            super.init()
            // The view must already exist, because bind does not inflate anything; it wraps the
            // layout that getLayout supplied.
            _viewBinding = PaymentMethodNotAvailableDialogBinding.bind(view!!)

            viewBinding!!.also { binding ->
                binding.message.movementMethod = LinkMovementMethod.getInstance()
                binding.message.text = arguments?.getString("message").toSpannedString()

                // If "messageTitle" is missing, empty or blank, the title view is hidden entirely
                // rather than left empty.
                if (arguments?.getString("messageTitle")?.isNotBlank() == true) {
                    binding.title.text = arguments?.getString("messageTitle")
                    binding.title.isVisible = true
                } else {
                    binding.title.isGone = true
                }

                binding.tvContinue.setOnClickListener {
                    try {
                        // Continue calls onButton2 and edit calls onButton3, so the caller's
                        // OnDialogAction tells the two buttons apart by which method fires.
                        onDialogAction?.onButton2(this)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("init\$lambda\$0", e, "Checkout")
                    }
                }

                binding.tvEdit.isVisible = true
                binding.tvEdit.setOnClickListener {
                    try {
                        onDialogAction?.onButton3(this)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("init\$lambda\$1", e, "Checkout")
                    }
                }
            }

            RippleUtil.setForeground(context, mDialogContentView)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Checkout")
        }
    }

    private val viewBinding: PaymentMethodNotAvailableDialogBinding?
        get() = try {
            // Before init or after onDestroyView the !! throws; the exception is reported and the
            // getter returns null instead.
            _viewBinding!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewBinding", e, "Checkout")
            null
        }

    override fun getLayout() = try {
        R.layout.payment_method_not_available_dialog
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLayout", e, "Checkout")
        0
    }

    companion object {
        fun newInstance(
            bundle: Bundle,
            onDialogAction: OnDialogAction
        ): CustomDialogFragment2? = try {
            // Returns null only if construction fails. The callback and bundle are attached here,
            // before the fragment is shown, because init reads both.
            AbandonAutoshipDialog().apply {
                this.onDialogAction = onDialogAction
                arguments = bundle
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            null
        }
    }
}
