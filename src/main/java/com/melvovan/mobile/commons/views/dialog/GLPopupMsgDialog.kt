/*
 * Shows a popup with a title and a message, both supplied by the caller, on the WiderDialog base
 * with a view-bound layout. newInstance attaches the OnDialogAction and stores the caller's Bundle
 * as the fragment arguments. bindView fills the lateinit binding, so it must run before init reads
 * it. Taps on the OK view report back through onButton3.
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

class GLPopupMsgDialog : WiderDialog() {

    companion object Factory {
        /**
         * The bundle should contain "message" and "messageTitle" strings. As the fragment
         * arguments, they are kept across fragment recreation.
         */
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): CustomDialogFragment2? =
            try{
                GLPopupMsgDialog().apply {
                    setOnDialogAction(onDialogAction)
                    arguments = bundle
                }
            } catch (it: Exception){
                HandleExceptionUtils.handleException("newInstance", it, "Commons")
                null
            }
    }

    private lateinit var binding: CartGlPopupMsgDialogBinding
    override fun bindView(view: View) {
        try{
            super.bindView(view)
            binding = CartGlPopupMsgDialogBinding.bind(view)
        } catch (it: Exception){
            HandleExceptionUtils.handleException("bindView", it, "Commons")
        }
    }

    override fun init() {
        try {
            binding.message?.movementMethod = LinkMovementMethod.getInstance()
            binding.message?.text = arguments?.getString("message").toSpannedString()
            // The title is set as plain text, while the message goes through toSpannedString, so
            // only the message is rendered as spanned text with tappable links.
            binding.title?.text = arguments?.getString("messageTitle")
            binding.tvOk?.setOnClickListener {
                try {
                    // Inside the click lambda, this is the dialog rather than the clicked view, so
                    // the callback receives the dialog instance.
                    onDialogAction?.onButton3(this)
                } catch (it: Exception){
                    HandleExceptionUtils.handleException("init\$lambda\$0", it, "Commons")
                }
            }
        } catch (it: Exception){
            HandleExceptionUtils.handleException("init", it, "Commons")
        }
    }

    override fun getLayout(): Int {
        return try{
            R.layout.cart_gl_popup_msg_dialog
        } catch (it: Exception){
            HandleExceptionUtils.handleException("getLayout", it, "Commons")
            0
        }
    }


}
