/*
 * Shows a cancelable dialog built from the dialog_update_options layout, with two text buttons
 * that each pass the dialog itself to a callback. The callbacks are set only by newInstance and
 * kept in private fields, so a dialog created with the plain constructor has null callbacks and
 * its buttons do nothing. Every method catches exceptions and reports them through
 * HandleExceptionUtils under "MyAccount" instead of throwing.
 */
package com.melvovan.mobile.myaccount.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.myaccount.R

class UpdateOptionsDialog : WiderDialog() {

    private var positive: ((DialogFragment) -> Unit)? = null
    private var negative: ((DialogFragment) -> Unit)? = null

    companion object {
        fun newInstance(
            positive: (DialogFragment) -> Unit,
            negative: (DialogFragment) -> Unit
        ): UpdateOptionsDialog? {
            try {
                return UpdateOptionsDialog().apply {
                    this.positive = positive
                    this.negative = negative
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")

                // Callers must handle null here, which means construction failed and was already
                // reported.
                return null
            }
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.dialog_update_options
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "MyAccount")

            return 0
        }
    }

    override fun init() {

    }

    override fun bindView(view: View?) {
        try {
            // Safe calls mean that a missing tv_yes view leaves the button unbound without any
            // error.
            view?.findViewById<TextView>(R.id.tv_yes)?.setOnClickListener {
                try {
                    this.positive?.invoke(this)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bindView\$lambda\$0\$0", e, "MyAccount")
                }
            }

            view?.findViewById<TextView>(R.id.tv_maybe_later)?.setOnClickListener {
                try {
                    // The callback gets the fragment itself, so it decides whether to dismiss the
                    // dialog.
                    this.negative?.invoke(this)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bindView\$lambda\$1\$0", e, "MyAccount")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "MyAccount")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Back press and outside taps close the dialog without invoking either callback.
            this.dialog?.setCancelable(true)
            this.dialog?.setCanceledOnTouchOutside(true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "MyAccount")
        }
    }
}
