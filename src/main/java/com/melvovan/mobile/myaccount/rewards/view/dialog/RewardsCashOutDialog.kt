/*
 * Shows a bottom sheet where the user enters a rewards amount to cash out and can opt into monthly
 * auto cash out. On view creation it subscribes to two view-model streams. The first loads balance
 * data, which initView binds into the form and its validation rules. The second carries the result
 * of the request that the Cash Out button starts, and that result either goes to the caller's MFA
 * callback, shows an error toast, or calls the success callback and closes the sheet. The sheet
 * cannot be dragged down or cancelled by a touch outside it.
 */
package com.melvovan.mobile.myaccount.rewards.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.setDrawableRightClickListener
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.account.showTooltip
import com.melvovan.mobile.myaccount.databinding.DialogRewardsCashOutBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.rewards.model.CashOutRequest
import com.melvovan.mobile.myaccount.rewards.model.RewardsCashOutDataModel
import com.melvovan.mobile.myaccount.rewards.viewmodel.RewardsCashOutViewModel
import com.melvovan.mobile.myaccount.util.CashierInputFilter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import org.koin.android.viewmodel.ext.android.viewModel

class RewardsCashOutDialog : BottomSheetDialogFragment(), MyAccountComponent {

    /**
     * Resolved lazily through Koin on first access; onViewCreated registers both observers on it
     * before asking for data.
     */
    val rewardsCashOutViewModel by viewModel<RewardsCashOutViewModel>()
    /**
     * Receives a request rebuilt from the current form input together with the MFA challenge text,
     * and the dialog stays open while it runs. It is null unless set through newInstance, in which
     * case the safe call skips it.
     */
    private var mfaCallback: ((CashOutRequest, String) -> Unit)? = null
    private var successCallback: (() -> Unit)? = null
    /**
     * Null until onCreateView inflates it, and stays null if inflation throws; every use goes
     * through a safe call, so the handlers then do nothing.
     */
    var dialogRewardsCashOutBinding: DialogRewardsCashOutBinding? = null
    private var availableAmount: String = "0.00"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        try {
            dialogRewardsCashOutBinding =
                DialogRewardsCashOutBinding.inflate(inflater, container, false)
            dialogRewardsCashOutBinding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e)
            // Returning null leaves the fragment without a content view, so the form is never
            // built.
            null
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Drives the sheet's layout. LOADING shows only the spinner, and SUCCESS swaps to the
            // form and binds it. ERROR and EMPTY close the dialog, and any other status leaves the
            // views untouched.
            rewardsCashOutViewModel.rewardsCashOutDataModelLiveData.observe(viewLifecycleOwner) {
                try {
                    when (it.status) {
                        ViewData.Status.LOADING -> {
                            dialogRewardsCashOutBinding?.flLoading?.visibility = View.VISIBLE
                            dialogRewardsCashOutBinding?.llContainer?.visibility = View.GONE
                        }

                        ViewData.Status.SUCCESS -> {
                            dialogRewardsCashOutBinding?.flLoading?.visibility = View.GONE
                            dialogRewardsCashOutBinding?.llContainer?.visibility = View.VISIBLE
                            initView(it.data)
                        }

                        ViewData.Status.ERROR -> {
                            // The toast goes to the activity rather than through showToast,
                            // because the dialog window it would attach to is dismissed on the
                            // next line.
                            activity?.let { activityNonDataBinding ->
                                Utils.showGreenHouseToast(
                                    activityNonDataBinding, getString(R.string.ids_lbl_unexpected_error_app),
                                    ToastError
                                )
                            }
                            dismissAllowingStateLoss()
                        }

                        ViewData.Status.EMPTY -> dismissAllowingStateLoss()
                        else -> {}
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }

            // Tracks a submitted cash out. Any status other than SUCCESS or ERROR is treated as in
            // progress and shows the activity's gray overlay, and both of those two statuses
            // remove the overlay first.
            rewardsCashOutViewModel.cashOutLiveData.observe(viewLifecycleOwner) {
                try {
                    when (it.status) {
                        ViewData.Status.SUCCESS -> {
                            (activity as? BaseActivityInterface)?.dismissGrayOverlayDialog()
                            val response = it.data
                            // A failed response is checked for an MFA challenge before an error
                            // message, so when both are present only the MFA callback runs. A
                            // failure with neither falls through, and since success is not true,
                            // nothing further happens.
                            if (response?.success == false) {
                                if (response.mfaChallenge.isNotNullOrBlank()) {
                                    dialogRewardsCashOutBinding?.let {
                                        // The request is rebuilt from the field's current text
                                        // instead of reusing the one that was sent, so the amount
                                        // is null if the text does not parse.
                                        val amount = it.tietCashOutAmount.text.toString().toDoubleOrNull()
                                        // Enrollment counts as on when the checkbox is hidden or
                                        // ticked; initView hides it when the model reports
                                        // autoCashOut as true.
                                        val autoCashOut = it.cbEnrollMonthly.visibility == View.GONE ||
                                                it.cbEnrollMonthly.isChecked
                                        mfaCallback?.invoke(CashOutRequest(amount, null, autoCashOut), response.mfaChallenge!!)
                                    }
                                    return@observe
                                } else if (response.errorMessage.isNotNullOrBlank()) {
                                    showToast(response.errorMessage!!, ToastError)
                                    return@observe
                                }
                            }

                            // Within this observer only success == true closes the dialog; a null
                            // response leaves it open with the overlay removed.
                            if (response?.success == true) {
                                successCallback?.invoke()
                                dismissAllowingStateLoss()
                            }
                        }

                        ViewData.Status.ERROR -> {
                            (activity as? BaseActivityInterface)?.dismissGrayOverlayDialog()
                            showToast(getString(R.string.ids_lbl_unexpected_error_app), ToastError)
                        }

                        else -> {
                            (activity as? BaseActivityInterface)?.showGrayOverlayDialog()
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }

            // Requested after both observers are attached, so the first LOADING and SUCCESS
            // emissions reach them.
            rewardsCashOutViewModel.getCashOutData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun initView(rewardsCashOutDataModel: RewardsCashOutDataModel?) {
        try {
            dialogRewardsCashOutBinding?.let {
                availableAmount = rewardsCashOutDataModel?.availableCashOutRewardsValue ?: "0.00"
                // Each optional line is hidden when its value is null rather than shown with empty
                // text.
                rewardsCashOutDataModel?.availableCashOutRewards?.let { value ->
                    it.tvRewardsBalance.visibility = View.VISIBLE
                    it.tvRewardsBalance.text = value
                } ?: run {
                    it.tvRewardsBalance.visibility = View.GONE
                }
                rewardsCashOutDataModel?.pendingRewards?.let { value ->
                    it.tvRewardsPendig.visibility = View.VISIBLE
                    it.tvRewardsPendig.text = value + " " + getString(R.string.ids_lbl_pending)
                } ?: run {
                    it.tvRewardsPendig.visibility = View.GONE
                }

                // Hiding the checkbox also makes later requests send autoCashOut as true, through
                // the visibility check at the submit and MFA sites.
                if (rewardsCashOutDataModel?.autoCashOut == true) {
                    it.cbEnrollMonthly.visibility = View.GONE
                } else {
                    it.cbEnrollMonthly.visibility = View.VISIBLE
                }
                // Minimum amount: 0.1 when refundRewards is true, otherwise
                // minimumCashOutRewardsValue, falling back to 100 when that value or the model is
                // null. The watcher below captures this value.
                val min = if (rewardsCashOutDataModel?.refundRewards == true) 0.1 else rewardsCashOutDataModel?.minimumCashOutRewardsValue ?: 100
                // The {0} placeholder is filled with min.toString(), so the number shows as its
                // runtime type prints it, for example 0.1.
                it.tvMinimum.text = getString(R.string.ids_native_rewards_cash_out_min).replace("{0}", min.toString())
                it.tietCashOutAmount.filters = arrayOf(CashierInputFilter())
                it.tietCashOutAmount.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(editable: Editable?) {
                        try {
                            val amount = editable?.toString()?.toDoubleOrNull()
                            if (amount != null) {
                                // The valid range runs from min up to the parsed balance, or is
                                // min alone when the balance text does not parse. With min 100 and
                                // a balance of 250.00, an entry of 50 shows the at-least message,
                                // 300 shows the maximum message, and 180 clears the error. With a
                                // balance of 50 the range 100..50 is empty, so every amount
                                // errors, and 70 gets the maximum message.
                                if (amount !in min.toDouble()..(availableAmount.toDoubleOrNull() ?: min.toDouble())) {
                                    it.tilCashOutAmount.isErrorEnabled = true
                                    it.tilCashOutAmount.error = if (amount > (availableAmount.toDoubleOrNull() ?: 0.0)) {
                                        getString(R.string.ids_txt_rew_cash_amount_max)
                                    } else {
                                        getString(R.string.ids_native_rewards_amount_at_least).replace("{0}", min.toString())
                                    }
                                } else {
                                    it.tilCashOutAmount.isErrorEnabled = false
                                    it.tilCashOutAmount.error = null
                                }
                            } else {
                                // Empty or non-numeric text clears the error, but Cash Out still
                                // stays disabled below because the amount is null.
                                it.tilCashOutAmount.isErrorEnabled = false
                                it.tilCashOutAmount.error = null
                            }
                            // The box is disabled while its state is synced, so its listener
                            // returns early; otherwise checking it would call setText and fire
                            // this watcher again. It ends up checked only when the typed value
                            // equals the parsed balance, so 250 matches a balance of 250.00.
                            it.cbCashOutAll.isEnabled = false
                            it.cbCashOutAll.isChecked = amount == availableAmount.toDoubleOrNull()
                            it.cbCashOutAll.isEnabled = true
                            // Cash Out is enabled only when the amount parses and no error is
                            // shown.
                            it.tvCashOut.isEnabled = !it.tilCashOutAmount.isErrorEnabled && amount != null
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("afterTextChanged", e)
                        }
                    }
                })

                it.cbEnrollMonthly.setDrawableRightClickListener {
                    try {
                        showTooltip(context, null, getString(R.string.ids_txt_rew_auto_cash_out_tooltip_app))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                }

                // Logs an analytics event on every change of the checkbox, and the interaction
                // text depends on the new state.
                it.cbEnrollMonthly.setOnCheckedChangeListener { _, check ->
                    try {
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                                .withBundle(Bundle().apply {
                                    putString(
                                        "interaction_type",
                                        if (check) "confirm auto cash out" else "unselect auto cash out"
                                    )
                                    putString("location_detail", "rewards dashboard")
                                }).build()
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initView\$lambda\$12\$lambda\$6", e)
                    }
                }

                it.cbCashOutAll.setOnCheckedChangeListener { view, check ->
                    try {
                        // Skips the programmatic changes the watcher makes while the box is
                        // disabled, so only user taps reach the code below.
                        if (!view.isEnabled) {
                            return@setOnCheckedChangeListener
                        }

                        // Checking the box fills the field with the balance text, which runs the
                        // watcher and its validation; unchecking it clears the field.
                        if (check) {
                            it.tietCashOutAmount.setText(availableAmount)
                        } else {
                            it.tietCashOutAmount.text = null
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initView\$lambda\$12\$lambda\$7", e)
                    }
                }

                it.ivClose.setOnClickListener {
                    try {
                        dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initView\$lambda\$12\$lambda\$8", e)
                    }
                }
                it.tvCancel.setOnClickListener {
                    try {
                        dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initView\$lambda\$12\$lambda\$9", e)
                    }
                }
                it.tvCashOut.setOnClickListener { button ->
                    try {
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                                .withBundle(Bundle().apply {
                                    putString("interaction_type", "confirm cash out")
                                    putString("location_detail", "rewards dashboard")
                                }).build()
                        )

                        // Submits only when the field parses as a number. The result comes back
                        // through cashOutLiveData, whose observer handles MFA, errors and success.
                        it.tietCashOutAmount.text.toString().toDoubleOrNull()?.let { amount ->
                            val autoCashOut = it.cbEnrollMonthly.visibility == View.GONE ||
                                    it.cbEnrollMonthly.isChecked
                            rewardsCashOutViewModel.cashOut(CashOutRequest(amount, null, autoCashOut))
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initView\$lambda\$12\$lambda\$11", e)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }

    /**
     * Attaches the toast to the dialog's own window decor view so that it appears over the bottom
     * sheet. Nothing is shown when there is no context.
     */
    private fun showToast(message: String, toastVariation: ToastVariation) {
        try {
            context?.let {
                ToastMessageView(it).apply {
                    this.toastVariation = toastVariation
                    this.setMessage(message)
                }.show((dialog?.window?.decorView as? ViewGroup), 150)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showToast", e)
        }
    }

    /**
     * Unlike the other overrides, this one rethrows failures, because the method must return a
     * Dialog and has no fallback value.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        try {
            super.onCreateDialog(savedInstanceState).apply {
                // To prevent accidental cancels when click outside any views.
                (this as BottomSheetDialog).setCanceledOnTouchOutside(false)
                // The behavior is looked up only after the dialog is shown, once the
                // design_bottom_sheet container exists in its layout.
                setOnShowListener { _ ->
                    try {
                        // Get the BottomSheetBehavior
                        this.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                            // To prevent drag down to dismiss the dialog.
                            bottomSheetBehavior.setDraggable(false)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onCreateDialog\$lambda\$16", e)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e)
            throw e
        }

    /**
     * Runs after the dialog starts. It gives the sheet container its background and a fixed height
     * of 80% of the screen, truncated to Int; a 2000 px screen gives 1600 px.
     */
    override fun onStart() {
        try {
            super.onStart()
            (dialog as? BottomSheetDialog)?.delegate?.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )?.let {
                it.setBackgroundResource(R.drawable.bg_refund_option)
                context?.let { context ->
                    it.layoutParams?.height = (NonBusinessUtils.getScreenHeight(context) * 0.8).toInt()
                }
            }

            // Match the bottom sheet peek height to the measured content height
            view?.post {
                // Posted so that it runs after layout, when measuredHeight holds the content's
                // measured size. The peek height is set on the behavior attached to the view's
                // parent in the CoordinatorLayout.
                try {
                    ((view?.parent as? View)?.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
                        view?.measuredHeight?.let { height ->
                            (it.behavior as? BottomSheetBehavior<*>)?.peekHeight = height
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onStart\$lambda\$19", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e)
        }
    }

    companion object {

        /**
         * The callbacks are assigned to fields on the new instance rather than stored in
         * arguments. It returns null if construction throws, so callers must handle a missing
         * dialog.
         */
        fun newInstance(
            mfaCallback: (CashOutRequest, String) -> Unit,
            successCallback: () -> Unit
        ): RewardsCashOutDialog? =
            try {
                RewardsCashOutDialog().apply {
                    this.mfaCallback = mfaCallback
                    this.successCallback = successCallback
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e)
                null
            }
    }

}
