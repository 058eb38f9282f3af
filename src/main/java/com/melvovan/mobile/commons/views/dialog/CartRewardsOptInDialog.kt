/*
 * Shows a cart dialog with a message, an optional title and a dismiss link, plus a rewards opt-in
 * section that appears only for some signed-in users. After bindView has set the binding, init
 * fills the texts and checks the login state. For a signed-in user it observes the notification
 * view model's preference data and then fetches it. The result decides through
 * hideSettingRewardsSection whether the section shows. Tapping sign-me-up subscribes through the
 * same view model, and its callbacks swap the section's prompt for a done or error line.
 */
package com.melvovan.mobile.commons.views.dialog

import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.CartUmeRewardsOptInDialogBinding
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.communicationprefs.viewmodel.NotificationViewModel
import org.koin.java.KoinJavaComponent

class CartRewardsOptInDialog : WiderDialog() {
    /**
     * inject returns a lazy holder, but reading .value here resolves the view model as soon as the
     * dialog object is constructed.
     */
    private val notificationViewModel: NotificationViewModel =
        KoinJavaComponent.inject<NotificationViewModel>(NotificationViewModel::class.java).value
    /**
     * Set only in bindView; every other method reads it, so they depend on bindView having run
     * first, or the lateinit access throws and lands in that method's catch.
     */
    private lateinit var binding: CartUmeRewardsOptInDialogBinding

    override fun bindView(view: View) {
        try {
            super.bindView(view)
            binding = CartUmeRewardsOptInDialogBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "Commons")
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.cart_ume_rewards_opt_in_dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Commons")
        }
        return 0
    }


    override fun init() {
        try {
            with(binding) {
                // LinkMovementMethod makes links inside the spanned message text respond to taps.
                message?.movementMethod = LinkMovementMethod.getInstance()
                message?.text = arguments?.getString("message").toSpannedString()
                // The title is shown only when the bundle holds "messageTitle"; when the key is
                // absent the title view is hidden.
                arguments?.getString("messageTitle")?.let {
                    binding.title?.text = it
                    binding.title?.isVisible = true
                } ?: run { binding.title?.isVisible = false }
                // Dismissing does nothing when no OnDialogAction was set. Otherwise the preference
                // data is cleared first and the click is then passed on as onButton3.
                tvDismiss?.setOnClickListener {
                    try {
                        onDialogAction?.let {
                            clear()
                            onDialogAction.onButton3(this@CartRewardsOptInDialog)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("init\$lambda\$2", e, "Commons")
                    }
                }
            }
            // Login state is read once when the dialog opens; signing in or out while it is
            // showing does not re-run this.
            loadDataByLoginState(MelvoVanAccountManager.isLoggedIn())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }


    private fun loadDataByLoginState(isLoggedIn: Boolean) {
        try {
            // The observer is attached before the fetch so that the fetched result reaches it.
            if (isLoggedIn) {
                initObservers()
                notificationViewModel.fetchCommsPreferenceData()
            } else {
                // Signed-out users never see the opt-in section.
                hideSettingRewardsSection(true)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadDataByLoginState", e, "Commons")
        }
    }

    private fun initObservers() {
        try {
            this.observe(notificationViewModel.commsPreferenceData) {
                try {
                    when (it.status) {
                        STATUS.SUCCESS -> {
                            // Rewards flags are read from the "0" entry of the transactional maps;
                            // a missing data, channel or key counts as false.
                            val isPushEnable =
                                it.data?.push?.transactional?.get("0")?.rewards ?: false
                            val isEmailEnable =
                                it.data?.email?.transactional?.get("0")?.rewards ?: false
                            // The section hides only when both channels already have rewards on.
                            // For example, push true and email false gives hide false, so the
                            // section shows.
                            hideSettingRewardsSection(isPushEnable && isEmailEnable)
                        }

                        // A failed fetch hides the section; any other status leaves the visibility
                        // unchanged.
                        STATUS.ERROR -> {
                            hideSettingRewardsSection(true)
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initObservers\$lambda\$0", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initObservers", e, "Commons")
        }
    }

    /**
     * Showing the section also underlines the "thanks" text and attaches the button listeners, so
     * the listeners exist only after the section has been shown at least once.
     */
    private fun hideSettingRewardsSection(hide: Boolean) {
        try {
            if (hide) {
                binding.rewardsOptInSection.isVisible = false
            } else {
                binding.rewardsOptInSection.isVisible = true
                binding.thanks.paint.flags = binding.thanks.paint.flags or Paint.UNDERLINE_TEXT_FLAG
                setClickListeners()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideSettingRewardsSection", e, "Commons")
        }
    }

    private fun setClickListeners() {
        try {
            // Tapping "thanks" only hides the section; no subscription or analytics call is made.
            binding.thanks.setOnClickListener {
                try {
                    binding.rewardsOptInSection.isVisible = false
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setClickListeners\$lambda\$0", e, "Commons")
                }
            }
            binding.signMeUp.setOnClickListener {
                try {
                    if (MelvoVanAccountManager.isLoggedIn()) {
                        // The first callback passed here shows the error state and the trailing
                        // one shows the done state. The subscribe call is skipped when the user is
                        // no longer signed in.
                        notificationViewModel.rewardsOptInSubscribe("0", Utils.getDeviceID(context), {
                            try {
                                setDoneTextByResult(false)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("setClickListeners\$lambda\$1\$0", e, "Commons")
                            }
                        }) {
                            try {
                                setDoneTextByResult(true)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("setClickListeners\$lambda\$1\$1", e, "Commons")
                            }
                        }
                    }
                    // Both analytics events are logged on every tap, whether or not the subscribe
                    // call ran.
                    logEvent(AnalyticsEvent.EventType.E_PUSH, "reward")
                    logEvent(AnalyticsEvent.EventType.E_EMAIL, "reward")

                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setClickListeners\$lambda\$1", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setClickListeners", e, "Commons")
        }
    }

    private fun setDoneTextByResult(success: Boolean) {
        try {
            // Success and failure differ only in text, start drawable and colour; both then get
            // the same 4 dp drawable padding.
            with(binding.doneSetRewards) {
                if (success) {
                    text = getString(R.string.ids_lbl_done_ex)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        Utils.getDrawable(context, R.drawable.rewards_check), null, null, null
                    )
                    setTextColor(NonBusinessUtils.getColor(context, R.color.green_pdp))
                } else {
                    text = getString(R.string.ids_lbl_sign_me_up_error)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        Utils.getDrawable(context, R.drawable.outlined_error), null, null, null
                    )
                    setTextColor(NonBusinessUtils.getColor(context, R.color.heavy_red))
                }
                compoundDrawablePadding = NonBusinessUtils.dpToPx(4)
            }
            // Swaps the setRewards prompt for the result line, so the sign-up button cannot be
            // used again in this section.
            with(binding) {
                setRewards.isVisible = false
                doneSetRewards.isVisible = true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDoneTextByResult", e, "Commons")
        }
    }

    /**
     * Both events share the label " opt-in", including its leading space, and the "val_s_cart"
     * value; only the event type and the label argument change.
     */
    fun logEvent(event: AnalyticsEvent.EventType, label: String) {
        try {
            val labelValue = " opt-in"
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(
                    event
                ).withBundle(
                    AnalyticsBundleFactory.getPushEmailSMSEventParams(
                        labelValue, label, "val_s_cart"
                    )
                ).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEvent", e, "Commons")
        }
    }

    /**
     * Resets the view model's preference LiveData to null.
     */
    private fun clear() {
        try {
            notificationViewModel.commsPreferenceData.value = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clear", e, "Commons")
        }
    }


    companion object Factory {
        /**
         * Returns null, after reporting the error, when building the dialog fails, so callers must
         * check the result before showing it.
         */
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): CustomDialogFragment2? {
            return try {
                val result: CustomDialogFragment2 = CartRewardsOptInDialog()
                result.setOnDialogAction(onDialogAction)
                result.arguments = bundle
                result
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Commons")
                null
            }
        }
    }

}
