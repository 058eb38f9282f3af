/*
 * Shows a dialog whose HTML message, optional title and optional never-show-again action all come
 * from the fragment arguments. newInstance stores the OnDialogAction and the Bundle. bindView then
 * creates the view binding, and init reads the arguments and routes taps to onDialogAction. init
 * uses the lateinit binding, so it throws, and reports, unless bindView ran first.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.CartUmeGlPopupMsgDialogBinding
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog

class CartPopupMsgDialog : WiderDialog() {
    private lateinit var binding: CartUmeGlPopupMsgDialogBinding

    override fun bindView(view: View) {
        try {
            super.bindView(view)
            binding = CartUmeGlPopupMsgDialogBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "Commons")
        }
    }

    override fun getLayout(): Int = try {
            R.layout.cart_ume_gl_popup_msg_dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Commons")
            0
        }

    override fun init() {
        try {
            // LinkMovementMethod makes links in the HTML message tappable; a missing message
            // becomes an empty string.
            binding.message?.movementMethod = LinkMovementMethod.getInstance()
            binding.message?.text = HtmlCompat.fromHtml(
                arguments?.getString("message").orEmpty(),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )

            // A missing or blank title hides the title view instead of showing an empty one.
            if (arguments?.getString("messageTitle").isNullOrBlank()) {
                binding.title?.isGone = true
            } else {
                binding.title?.text = arguments?.getString("messageTitle")
                binding.title?.isVisible = true
            }

            // Dismiss taps go to onButton3 and do nothing while onDialogAction is null.
            binding.tvDismiss?.setOnClickListener {
                try {
                    onDialogAction?.onButton3(this)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$0", e, "Commons")
                }
            }

            // The action shows only when neverShowAgain is true. Its label is replaced only if
            // skip_today is present, and taps go to onButton2.
            if (arguments?.getBoolean("neverShowAgain") == true) {
                arguments?.getString("skip_today")?.let {
                    binding.tvNeverShowAgain.text = it
                }
                binding.tvNeverShowAgain.isVisible = true
                binding.tvNeverShowAgain.setOnClickListener {
                    try {
                        onDialogAction?.onButton2(this)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("init\$lambda\$2", e, "Commons")
                    }
                }
            } else {
                binding.tvNeverShowAgain.isGone = true
                // Replaces any earlier listener with one that does nothing.
                binding.tvNeverShowAgain.setOnClickListener { }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }

    companion object Factory {
        /**
         * Returns null, after reporting, only when building the fragment throws.
         */
        fun newInstance(
            onDialogAction: OnDialogAction,
            bundle: Bundle
        ): CustomDialogFragment2? {
            try {
                val fragment = CartPopupMsgDialog()
                fragment.onDialogAction = onDialogAction
                fragment.arguments = bundle
                return fragment
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Commons")
                return null
            }
        }
    }
}
