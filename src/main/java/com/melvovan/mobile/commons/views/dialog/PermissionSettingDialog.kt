/*
 * Shows a dialog on the access-settings layout that points the user to settings, with a message
 * whose links can be tapped, an optional title and two buttons. newInstance attaches the Bundle
 * and OnDialogAction. bindView binds the layout, and init fills it from the "message" and
 * "messageTitle" arguments. The settings button reports to onButton2 and the edit button to
 * onButton3, each passing the dialog itself. Exceptions in each step go to HandleExceptionUtils
 * with the method name and the "Commons" tag.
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

class PermissionSettingDialog : WiderDialog() {
    companion object {
        /**
         * Returns null only if creating the dialog or attaching its arguments throws.
         */
        fun newInstance(
            bundle: Bundle,
            onDialogAction: OnDialogAction
        ): CustomDialogFragment2? {
            try {
                return PermissionSettingDialog().apply {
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
     * init depends on bindView having set this. Otherwise the first access throws and lands in
     * init's catch.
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
            // The movement method lets links inside the spanned message be tapped.
            binding.message?.movementMethod = LinkMovementMethod.getInstance()
            binding.message?.text = arguments?.getString("message").toSpannedString()
            // The continue button is labelled with the ids_app_titile_go_settings string.
            binding.tvContinue?.text = getString(R.string.ids_app_titile_go_settings)

            // A null or blank "messageTitle", for example "", hides the title view. Any other
            // value is shown as the title.
            arguments?.getString("messageTitle").takeIf { !it.isNullOrBlank() }?.let {
                binding.title?.text = arguments?.getString("messageTitle")
                binding.title?.visibility = View.VISIBLE
            }?: run {
                binding.title?.visibility = View.GONE
            }
            // this here refers to the dialog, so onButton2 receives the dialog rather than the
            // clicked View.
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
