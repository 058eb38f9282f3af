/*
 * Shows a two-button dialog and forwards the left and right taps to the OnDialogAction given to
 * newInstance, as onButton1 and onButton2, passing the dialog itself. getLayout supplies the
 * layout, bindView creates the view binding, and init wires the buttons. Every method catches and
 * reports its own exceptions under the "Login" tag rather than letting them escape.
 */
package com.melvovan.mobile.login.view.dialog

import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.databinding.FingerprintAllowDialogBinding

class FingerprintAllowDialog : WiderDialog() {
    /**
     * lateinit means reading it before bindView succeeds throws. In init that exception lands in
     * the outer catch and is reported, leaving both buttons unwired.
     */
    lateinit var binding: FingerprintAllowDialogBinding
    override fun bindView(view: View) {
        try {
            super.bindView(view)
            binding = FingerprintAllowDialogBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "Login")
        }
    }

    override fun init() {
        try {
            // With onDialogAction null, a tap does nothing. Each listener catches its own
            // exceptions, because they run later, outside init's try.
            binding.tvLeft.setOnClickListener {
                try {
                    onDialogAction?.onButton1(this@FingerprintAllowDialog)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$0", e, "Login")
                }
            }
            binding.tvRight.setOnClickListener {
                try {
                    onDialogAction?.onButton2(this@FingerprintAllowDialog)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$1", e, "Login")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Login")
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.fingerprint_allow_dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Login")
        }
        return 0
    }

    companion object {
        @JvmStatic
        fun newInstance(onDialogAction: OnDialogAction): FingerprintAllowDialog? {
            try {
                // The action is kept on the instance field rather than in arguments. The function
                // returns null only if construction throws.
                val frag = FingerprintAllowDialog()
                frag.onDialogAction = onDialogAction
                return frag
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Login")
            }
            return null
        }
    }
}
