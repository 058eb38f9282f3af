/*
 * Dialog that shows a message taken from its arguments, with one button that dismisses it.
 * newInstance attaches the caller's bundle, getLayout and bindView inflate and bind the view, and
 * init fills in the text. init reads the lateinit binding, so bindView must run before it. Each
 * step catches exceptions and reports them through HandleExceptionUtils instead of rethrowing.
 */
package com.melvovan.mobile.product.pdp.view

import android.os.Bundle
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.AsDialogTooltipBinding

class ASTooltip : WiderDialog() {
    private lateinit var binding: AsDialogTooltipBinding

    override fun getLayout(): Int =
            try {
            R.layout.as_dialog_tooltip
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Product")
            // A failed layout lookup yields 0 instead of a resource id.
            0
        }

    override fun bindView(view: View) {
        try {
        super.bindView(view)
        binding = AsDialogTooltipBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "Product")
        }
    }

    override fun init() {
        try {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // If the arguments or the "tooltip_message" key are absent, an empty message is shown.
        val message = arguments?.getString("tooltip_message") ?: ""
        binding.message.text = message
        binding.button.setOnClickListener {
            try {
            dismiss()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("init\$lambda\$0", e, "Product")
            }
        }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Product")
        }
    }

    companion object Factory {
        /**
         * The bundle is attached as given, so it must carry "tooltip_message" for init to show
         * text. The result is null only when construction throws.
         */
        fun newInstance(bundle: Bundle): CustomDialogFragment2? {
            return try {
                val dialog = ASTooltip()
                dialog.arguments = bundle
                dialog
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
                null
            }
        }
    }
}
