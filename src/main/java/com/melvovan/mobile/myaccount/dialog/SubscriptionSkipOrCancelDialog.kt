package com.melvovan.mobile.myaccount.dialog

import android.os.Bundle
import android.widget.TextView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.utils.formatSubscriptionDate
import com.melvovan.mobile.myaccount.R

import java.util.Date

class SubscriptionSkipOrCancelDialog : WiderDialog() {

    companion object Factory {
        const val EXTRA_CURRENT_DELIVERY_DATE = "EXTRA_CURRENT_DELIVERY_DATE"
        const val EXTRA_NEXT_DELIVERY_DATE = "EXTRA_NEXT_DELIVERY_DATE"
        const val EXTRA_TYPE = "EXTRA_TYPE"

        const val TYPE_SKIP = 0
        const val TYPE_CANCEL = 1

        @JvmStatic
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): CustomDialogFragment2? {
            try {
                return SubscriptionSkipOrCancelDialog().apply {
                    this.onDialogAction = onDialogAction
                    arguments = bundle
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
                return null
            }
        }
    }

    override fun init() {
        try {
            arguments?.let {
                val tvTitle = view?.findViewById<TextView>(R.id.tv_title)
                val tvContent = view?.findViewById<TextView>(R.id.tv_content)
                val tvLeft = view?.findViewById<TextView>(R.id.tv_left)
                val tvRight = view?.findViewById<TextView>(R.id.tv_right)

                when (it.getInt(EXTRA_TYPE)) {
                    TYPE_SKIP -> {
                        val currentDeliveryDate =
                            it.getSerializable(EXTRA_CURRENT_DELIVERY_DATE) as? Date
                        val nextDeliveryDate =
                            it.getSerializable(EXTRA_NEXT_DELIVERY_DATE) as? Date
                        tvTitle?.text = getString(R.string.ids_app_title_skipnext)
                        tvContent?.text = getString(R.string.ids_app_desc_skipnext)
                            .replace("{0}", formatSubscriptionDate(currentDeliveryDate) ?: "")
                            .replace("{1}", formatSubscriptionDate(nextDeliveryDate) ?: "")
                        tvLeft?.text = getString(R.string.ids_btn_cancel)
                        tvRight?.text = getString(R.string.ids_app_btn_skip)
                    }

                    TYPE_CANCEL -> {
                        tvTitle?.text = getString(R.string.ids_app_title_cancelallss)
                        tvContent?.text = getString(R.string.ids_app_desc_cancelallss)
                        tvLeft?.text = getString(R.string.ids_lbl_no)
                        tvRight?.text = getString(R.string.ids_btn_yes)
                    }

                    else -> {
                        dismissAllowingStateLoss()
                    }
                }

                tvLeft?.setOnClickListener {
                    try {
                        onDialogAction?.onButton1(this)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("init\$lambda\$0\$0", e, "MyAccount")
                    }
                }

                tvRight?.setOnClickListener {
                    try {
                        onDialogAction?.onButton2(this)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("init\$lambda\$0\$1", e, "MyAccount")
                    }
                }
            } ?: run {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "MyAccount")
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.subscription_skip_or_cancel_dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "MyAccount")
            return 0
        }
    }
}
