/*
 * Shows a bottom sheet that asks the user to turn on two-step verification from the rewards
 * dashboard. onCreateView inflates the binding, and onViewCreated fills the text and wires the
 * buttons. Close and cancel only dismiss the sheet. Activate logs an analytics click, opens
 * MfaActivity through LoginService, runs the callback given to newInstance, then dismisses. The
 * callback is stored only in a field, so a fragment the system recreates has none.
 */
package com.melvovan.mobile.myaccount.rewards.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.commons.extentions.anko.coroutines.onClick
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.DialogTwoStepVerificationBinding
import com.melvovan.mobile.myaccount.mfa.MfaActivity
import com.melvovan.mobile.service.LoginService
import org.koin.core.context.GlobalContext

class TwoStepVerificationDialog : BottomSheetDialogFragment() {

    /**
     * Set only by newInstance and run only from the activate button, after the MFA screen is
     * launched.
     */
    private var callback: (() -> Unit)? = null

    /**
     * Holds the views from onCreateView onward; every access uses a safe call, so while it is null
     * the calls do nothing.
     */
    private var dialogTwoStepVerificationBinding: DialogTwoStepVerificationBinding? = null

    override fun getTheme(): Int {
        return R.style.CashFlowBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(false)
        // Outside taps and the back key are both ignored, so the user leaves through one of the
        // sheet's buttons.
        dialog.setCancelable(false)
        // Keep the sheet fixed in place once it is shown
        dialog.setOnShowListener {
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.run {
                BottomSheetBehavior.from(this).isDraggable = false
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogTwoStepVerificationBinding =
            DialogTwoStepVerificationBinding.inflate(inflater, container, false)
        return dialogTwoStepVerificationBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The string resource holds HTML markup, which is parsed into styled text.
        dialogTwoStepVerificationBinding?.content?.text =
            HtmlCompat.fromHtml(getString(R.string.ids_rewards_verification_txt), HtmlCompat.FROM_HTML_MODE_LEGACY)
        setListener()
    }

    private fun setListener() {
        dialogTwoStepVerificationBinding?.run {
            btnClose.onClick {
                // Dismisses even after the host's state is saved, where a plain dismiss would
                // throw.
                dismissAllowingStateLoss()
            }

            btnCancel.onClick {
                dismissAllowingStateLoss()
            }

            btnActivate.onClick {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK).withBundle(Bundle().apply {
                        putString("interaction_type", "active 2fa")
                        putString("location_detail", "rewards dashboard")
                    }).build()
                )
                // With no attached activity, neither the launch nor the callback runs, but the
                // sheet is still dismissed below.
                activity?.run {
                    val intent = MfaActivity.newIntent(this)
                    // LoginService is looked up in the global Koin container at click time.
                    GlobalContext.get().get<LoginService>().launchSecureActivity(this, intent)
                    callback?.invoke()
                }
                dismissAllowingStateLoss()
            }
        }

    }

    companion object {

        fun newInstance(callback: () -> Unit) = TwoStepVerificationDialog().apply {
            this.callback = callback
        }
    }
}
