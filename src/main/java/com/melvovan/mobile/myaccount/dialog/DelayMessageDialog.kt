/*
 * Shows a dialog whose text comes from the "EXTRA_CONTENT" argument and whose close button
 * dismisses it. newInstance attaches the caller's bundle and callback, getLayout supplies the
 * layout, bindView stores the binding, and init reads that binding, so bindView must run before
 * init or the lateinit access throws and is only logged. Every step logs exceptions through
 * HandleExceptionUtils under "MyAccount" instead of rethrowing them.
 */
package com.melvovan.mobile.myaccount.dialog

import android.os.Bundle
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.LayoutDelayMessageDialogBinding

class DelayMessageDialog : WiderDialog() {

    /**
     * Assigned only in bindView, and read by init and the close listener.
     */
    lateinit var binding: LayoutDelayMessageDialogBinding

    override fun getLayout(): Int {
        try {
            return R.layout.layout_delay_message_dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "MyAccount")
        }
        // Reached only if the return above throws, in which case 0 is handed back as the layout
        // id.
        return 0;
    }

    override fun bindView(view: View) {
        try {
            super.bindView(view)
            binding = LayoutDelayMessageDialogBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "MyAccount")
        }
    }


    override fun init() {
        try {
            // If there are no arguments or no content string, the layout's own text stays in
            // place.
            arguments?.let {
                it.getString("EXTRA_CONTENT")?.let { content ->
                    binding.tvDelayMessage.text = content
                }
            }
            binding.tvClose.setOnClickListener {
                try {
                    // Closing with state loss allowed still works after the host has saved its
                    // state, where a plain dismiss would throw.
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$1", e, "MyAccount")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "MyAccount")
        }
    }

    companion object {
        const val EXTRA_CONTENT = "EXTRA_CONTENT"
        const val TAG_DELAY_MESSAGE_DIALOG = "TAG_DELAY_MESSAGE_DIALOG"

        @JvmStatic
        fun newInstance(action: OnDialogAction?, bundle: Bundle): DelayMessageDialog? = try {
            DelayMessageDialog().apply {
                arguments = bundle
                onDialogAction = action
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
            null
        }
    }
}
