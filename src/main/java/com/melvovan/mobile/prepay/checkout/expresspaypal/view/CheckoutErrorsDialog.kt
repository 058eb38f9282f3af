/*
 * Shows an express checkout error dialog. Its title and message come from the argument bundle
 * under the keys "title" and "message", and its two buttons report back through the OnDialogAction
 * callback. Use newInstance so the callback and bundle are set before the dialog is shown.
 * onCreateView inflates the binding, and init relies on it already being set.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.DialogExpressPaypalCheckoutErrorsBinding
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CheckoutBaseDialog
import com.melvovan.mobile.prepay.util.RippleUtil

class CheckoutErrorsDialog : CheckoutBaseDialog() {

    private var _binding: DialogExpressPaypalCheckoutErrorsBinding? = null
    /**
     * Throws if it is read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun getLayout(): Int {
        return R.layout.dialog_express_paypal_checkout_errors
    }

    override fun init() {
        super.init()

        // A missing title leaves the layout's default text in place.
        arguments?.getString("title")?.let {
            binding.expressCheckoutErrorsTitle.text = it
        }
        binding.expressCheckoutErrorsClose.setOnClickListener {
            // Close reports as the first button and redirect as the second.
            onDialogAction.onButton1(this)
        }
        binding.expressCheckoutErrorsRedirect.setOnClickListener {
            onDialogAction.onButton2(this)
        }
        val message = arguments?.getString("message")
        binding.expressCheckoutErrorsMiddle.text = message.orEmpty()
        // With no message, the text is cleared and the view is hidden, but an empty string is
        // still shown.
        binding.expressCheckoutErrorsMiddle.isVisible = message != null
        RippleUtil.setForeground(context, mDialogContentView)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DialogExpressPaypalCheckoutErrorsBinding.inflate(inflater, container, false)

        return binding.root
    }

    companion object {
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): CustomDialogFragment2 {
            val fragment: CheckoutErrorsDialog = CheckoutErrorsDialog()
            fragment.setOnDialogAction(onDialogAction)
            fragment.arguments = bundle

            return fragment
        }
    }
}
