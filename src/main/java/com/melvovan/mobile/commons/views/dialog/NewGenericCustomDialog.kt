/*
 * Shows a one-button message dialog whose title, body and button label come from the fragment
 * arguments under "messageTitle", "message" and "button1". bindView creates the binding that init
 * later uses, so it must run first. The body text is passed through toSpannedString, and
 * LinkMovementMethod lets clickable spans in the result respond to taps. Tapping the button
 * reports onButton1 with this dialog.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.CartGlPopupMsgDialogBinding
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.extentions.toSpannedString

class NewGenericCustomDialog : WiderDialog() {
    /**
     * Public and lateinit: reading it before bindView has assigned it throws, and init's catch
     * reports that as an init error.
     */
    lateinit var binding: CartGlPopupMsgDialogBinding

    override fun bindView(view: View) {
        try {
            super.bindView(view)
            binding = CartGlPopupMsgDialogBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "Commons")
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.cart_gl_popup_msg_dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Commons")
            0
        }
    }

    override fun init() {
        try {
            binding.message?.movementMethod = LinkMovementMethod.getInstance()
            binding.message?.text = arguments?.getString("message").toSpannedString()
            binding.title?.text = arguments?.getString("messageTitle")
            binding.tvOk?.text = arguments?.getString("button1")

            binding.tvOk?.setOnClickListener {
                try {
                    this.onDialogAction?.onButton1(this)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$0", e, "Commons")
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }

    companion object Factory {
        /**
         * The declared return type is CustomDialogFragment2, to which this WiderDialog subclass is
         * assignable. Yields null if setup throws.
         */
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): CustomDialogFragment2? {
            return try {
                val frag = NewGenericCustomDialog()
                frag.onDialogAction = onDialogAction
                frag.arguments = bundle
                frag
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Commons")
                null
            }
        }
    }
}
