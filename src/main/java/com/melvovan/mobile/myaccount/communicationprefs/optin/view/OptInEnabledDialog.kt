/*
 * Fills the opt-in dialog layout with the success banner and texts, and sends the OK tap to the
 * dialog action set on the base class.
 */
package com.melvovan.mobile.myaccount.communicationprefs.optin.view

import android.view.View
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.LayoutOptInEnabledBinding

/**
 * Confirms that notifications are now on. OK goes to onButton1 of the dialog action.
 */
class OptInEnabledDialog : BaseOptInDialog() {

    lateinit var binding: LayoutOptInEnabledBinding

    override fun bindView(view: View) {
        super.bindView(view)
        binding = LayoutOptInEnabledBinding.bind(view)
    }

    /**
     * binding is lateinit, so init throws if it runs before bindView has bound the view. With no
     * onDialogAction set, OK does nothing.
     */
    override fun init() {
        binding.ivBanner.setImageResource(R.drawable.opt_in_notification)
        binding.tvTitle.text = getString(R.string.ids_app_lbl_success_notify_push)
        binding.tvDes.text = getString(R.string.ids_app_lbl_turnon_push_toast)
        binding.tvOk.setOnClickListener {
            onDialogAction?.onButton1(this)
        }
    }

    override fun getLayout(): Int {
        return R.layout.layout_opt_in_enabled
    }
}
