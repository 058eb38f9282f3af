/*
 * Shows a permission rationale dialog on the access-settings layout, with a message whose links
 * can be tapped, an optional title and two buttons. newInstance attaches the caller's Bundle and
 * OnDialogAction. bindView then binds the layout, and init fills it from the arguments. Both
 * buttons pass the dialog itself back to the OnDialogAction: the continue button through onButton2
 * and the edit button through onButton3. Each step catches its own exceptions and passes them to
 * HandleExceptionUtils with the method name and the "Commons" tag.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.DialogAccessSettingsBinding
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.extentions.toSpannedString

class PermissionRationaleDialog : WiderDialog() {
    companion object {
        /**
         * Returns null only when building the dialog throws, so callers must check before showing
         * it. init reads "message" and, if present, "messageTitle" from the bundle.
         */
        fun newInstance(
            bundle: Bundle,
            onDialogAction: OnDialogAction
        ): CustomDialogFragment2? {
            try {
                return PermissionRationaleDialog().apply {
                    this.onDialogAction = onDialogAction
                    arguments = bundle
                }
            }catch (e: Exception){
                HandleExceptionUtils.handleException("newInstance", e, "Commons")
                return  null
            }
        }
    }
    /**
     * Assigned in bindView and read in init. If bindView has not run or has failed, the first
     * access in init throws, and init's catch handles it.
     */
    lateinit var binding: DialogAccessSettingsBinding

    override fun bindView(view: View) {
        try {
            super.bindView(view)
            binding = DialogAccessSettingsBinding.bind(view)
        }catch (e: Exception){
            HandleExceptionUtils.handleException("bindView", e, "Commons")
        }
    }

    override fun init() {
        try {
            // Set before the text so that links inside the spanned message respond to taps.
            binding.message?.movementMethod = LinkMovementMethod.getInstance()
            binding.message?.text = arguments?.getString("message").toSpannedString()
            binding.tvContinue?.text = getString(R.string.ids_btn_continue)

            // A missing, empty or blank title such as "  " makes takeIf yield null, and the run
            // branch hides the title. The let block ends in an assignment, so it yields Unit and
            // never falls through to run.
            arguments?.getString("messageTitle").takeIf { !it.isNullOrBlank() }?.let {
                binding.title?.text = arguments?.getString("messageTitle")
                binding.title?.visibility = View.VISIBLE
            }?: run {
                binding.title?.visibility = View.GONE
            }
            // Inside this listener, this is the dialog, not the View, so the OnDialogAction
            // receives the dialog.
            binding.tvContinue?.setOnClickListener {
                try {
                    onDialogAction?.onButton2(this)
                }catch (e: Exception){
                    HandleExceptionUtils.handleException("init\$lambda\$0", e, "Commons")
                }
            }
            binding.tvEdit.visibility = View.VISIBLE
            binding.tvEdit?.setOnClickListener {
                try {
                    onDialogAction?.onButton3(this)
                }catch (e: Exception){
                    HandleExceptionUtils.handleException("init\$lambda\$1", e, "Commons")
                }
            }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("init", e, "Commons")
        }

    }

    override fun getLayout(): Int {
        return try {
            R.layout.dialog_access_settings
        }catch (e: Exception){
            HandleExceptionUtils.handleException("getLayout", e, "Commons")
            0
        }
    }
}
