package com.melvovan.mobile.myaccount.communicationprefs.optin.view

import android.view.View
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.LayoutOptInEnablePushPermissionBinding

/**
 * Asks the user to allow push notifications in the system settings. Settings goes to onButton1
 * and Cancel to onButton2 of the dialog action; the "is_push_reminder" argument is read by the
 * flow that shows it, not by the dialog.
 */
class OptInEnablePushPermissionDialog : BaseOptInDialog() {

    lateinit var binding: LayoutOptInEnablePushPermissionBinding

    override fun bindView(view: View) {
        super.bindView(view)
        binding = LayoutOptInEnablePushPermissionBinding.bind(view)
    }

    override fun init() {
        binding.tvTitle.text = getString(R.string.ids_app_txt_allow_push_title)
        binding.tvDes.text = getString(R.string.ids_app_desc_turn_system_push)
        binding.tvSettings.setOnClickListener {
            onDialogAction?.onButton1(this)
        }
        binding.tvCancel.setOnClickListener {
            onDialogAction?.onButton2(this)
        }
    }

    override fun getLayout(): Int {
        return R.layout.layout_opt_in_enable_push_permission
    }
}
