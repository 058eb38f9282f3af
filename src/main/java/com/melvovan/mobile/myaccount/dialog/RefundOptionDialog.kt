package com.melvovan.mobile.myaccount.dialog

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.BottomRefundOptionBinding
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.PaymMethod

class RefundOptionDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(bundle: Bundle?, callback: (selectedOption: Int?) -> Unit): RefundOptionDialog? {
            try {
                return RefundOptionDialog().apply {
                    arguments = bundle
                    this.callback = callback
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
                return null
            }
        }

        const val EXTRA_PAYMENT_METHOD = "EXTRA_PAYMENT_METHOD"
    }

    var binding: BottomRefundOptionBinding? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBinding", e, "MyAccount")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setBinding", e, "MyAccount")
            }
        }

    var callback: ((selectedOption: Int?) -> Unit)? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCallback", e, "MyAccount")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setCallback", e, "MyAccount")
            }
        }

    // Selected refund option: 1 = original payment, 2 = rewards, 3 = store credit
    private val refundOptionLiveData = MutableLiveData<Int?>(null)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            binding = BottomRefundOptionBinding.inflate(inflater)
            return binding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "MyAccount")
            return null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            binding?.apply {
                refundOptionLiveData.observe(this@RefundOptionDialog, Observer { value ->
                    try {
                        if (value == null) {
                            cbRefundToRewards.isChecked = false
                            cbRefundToStoreCredit.isChecked = false
                            cbRefundToPayment.isChecked = false
                        } else if (value == 1) {
                            cbRefundToRewards.isChecked = false
                            cbRefundToStoreCredit.isChecked = false
                            cbRefundToPayment.isChecked = true
                        } else if (value == 2) {
                            cbRefundToRewards.isChecked = true
                            cbRefundToStoreCredit.isChecked = false
                            cbRefundToPayment.isChecked = false
                        } else if (value == 3) {
                            cbRefundToRewards.isChecked = false
                            cbRefundToStoreCredit.isChecked = true
                            cbRefundToPayment.isChecked = false
                        }

                        tvCancelOrder.isEnabled = cbRefundToRewards.isChecked
                                || cbRefundToStoreCredit.isChecked
                                || cbRefundToPayment.isChecked
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onViewCreated\$lambda\$0\$0", e, "MyAccount")
                    }
                })

                clRefundToStoreCredit.visibility = View.VISIBLE
                clRefundToRewards.visibility = View.GONE

                val paymMethod = arguments?.getParcelable<PaymMethod>(EXTRA_PAYMENT_METHOD)

                ImageLoadHolder.instance
                    .loadImageWithoutPlaceHolder(activity, paymMethod?.imgUrlNew, ivPaymentIcon)
                tvPaymentMethod.text = paymMethod?.cardTypeDisplayName

                val builder = StringBuilder()

                if (paymMethod?.cardNb.isNotNullOrBlank()) {
                    builder.append("\u2022\u2022\u2022\u2022 ")
                    builder.append(paymMethod?.cardNb)
                    builder.append("   ")
                }

                val list = mutableListOf(paymMethod?.expMonth, paymMethod?.expYear)
                list.removeIf { it.isNullOrEmpty() }
                if (list.size == 2) {
                    builder.append("Exp. ")
                    builder.append(paymMethod?.expMonth)
                    builder.append("/")
                    builder.append(paymMethod?.expYear)
                }

                if (builder.isEmpty()) {
                    tvPaymentDesc.visibility = View.GONE
                } else {
                    tvPaymentDesc.visibility = View.VISIBLE
                    tvPaymentDesc.text = builder
                }

                tvRewardsDes.text =
                    Html.fromHtml(getString(R.string.ids_cancel_refund_option_reward_text), Html.FROM_HTML_MODE_LEGACY)
                tvStoreCreditDes.text =
                    Html.fromHtml(getString(R.string.ids_cancel_option_storecredit_text), Html.FROM_HTML_MODE_LEGACY)
                tvPaymentInfoDesc.text =
                    Html.fromHtml(getString(R.string.ids_cancel_refund_option_original_text), Html.FROM_HTML_MODE_LEGACY)

                cbRefundToRewards.setOnClickListener {
                    try {
                        refundOptionLiveData.postValue(2)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onViewCreated\$lambda\$0\$2",
                            e,
                            "MyAccount"
                        )
                    }
                }

                tvRefundToRewards.setOnClickListener {
                    try {
                        refundOptionLiveData.postValue(2)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onViewCreated\$lambda\$0\$3",
                            e,
                            "MyAccount"
                        )
                    }
                }

                cbRefundToStoreCredit.setOnClickListener {
                    try {
                        refundOptionLiveData.postValue(3)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onViewCreated\$lambda\$0\$4",
                            e,
                            "MyAccount"
                        )
                    }
                }

                tvRefundToStoreCredit.setOnClickListener {
                    try {
                        refundOptionLiveData.postValue(3)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onViewCreated\$lambda\$0\$5",
                            e,
                            "MyAccount"
                        )
                    }
                }

                cbRefundToPayment.setOnClickListener {
                    try {
                        refundOptionLiveData.postValue(1)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onViewCreated\$lambda\$0\$6",
                            e,
                            "MyAccount"
                        )
                    }
                }

                tvRefundToPayment.setOnClickListener {
                    try {
                        refundOptionLiveData.postValue(1)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onViewCreated\$lambda\$0\$7",
                            e,
                            "MyAccount"
                        )
                    }
                }

                tvCancelOrder.setOnClickListener {
                    try {
                        val selectedOption = refundOptionLiveData.value
                        if (selectedOption != null) {
                            this@RefundOptionDialog.dismissAllowingStateLoss()
                            callback?.invoke(selectedOption)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onViewCreated\$lambda\$0\$8",
                            e,
                            "MyAccount"
                        )
                    }
                }
                tvKeepOrder.setOnClickListener {
                    try {
                        this@RefundOptionDialog.dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onViewCreated\$lambda\$0\$9",
                            e,
                            "MyAccount"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "MyAccount")
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            val contentView = (dialog as? BottomSheetDialog)?.delegate
                ?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            contentView?.setBackgroundResource(R.drawable.bg_refund_option)
            context?.let {
                contentView?.layoutParams?.apply {
                    height = (NonBusinessUtils.getScreenHeight(it) * 0.85).toInt()
                }
            }
            view?.post {
                try {
                    val parent = view?.parent as? View
                    val params = (parent?.layoutParams as? CoordinatorLayout.LayoutParams)
                    val behavior = params?.behavior

                    val measuredHeight = view?.measuredHeight
                    val bottomSheetBehavior = behavior as? BottomSheetBehavior<*>
                    measuredHeight?.let { bottomSheetBehavior?.peekHeight = it }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onStart\$lambda\$1", e, "MyAccount")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "MyAccount")
        }
    }
}
