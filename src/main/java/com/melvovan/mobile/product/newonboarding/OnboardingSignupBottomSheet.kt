/*
 * Shows the onboarding welcome step as a bottom sheet that opens fully expanded. When the remote
 * flag androidOnboardingRevampFlow equals "newpopup", it offers a sign-in confirm button plus a
 * guest button; otherwise it offers a single start-shopping button. The close icon, back key,
 * outside cancel, guest button and start-shopping button each log an analytics event and end in
 * close(). close() runs the stored close callback, dismisses the sheet and marks simple onboarding
 * finished. The sign-in button instead hands off to LoginService and runs confirmAction from its
 * callback. Callers set both callbacks before show(), which also logs a popup impression.
 */
package com.melvovan.mobile.product.newonboarding

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.optimizely.androidOnboardingRevampFlow
import com.melvovan.mobile.product.databinding.FragmentOnboardingSignupPanelBinding
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import org.koin.core.context.GlobalContext

class OnboardingSignupBottomSheet : BottomSheetDialogFragment(), IOnboardingRevampPopup {

    /**
     * Assigned only inside the show listener, so reading it before the dialog is shown throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    private lateinit var binding: FragmentOnboardingSignupPanelBinding

    /**
     * Set through closeAction() and invoked by close() before the sheet is dismissed; null means
     * closing runs no caller code.
     */
    private var closeAction: (() -> Unit)? = null

    /**
     * Invoked only from the login callback, whether or not the login succeeded.
     */
    var confirmAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return try {
            super.onCreateDialog(savedInstanceState).apply {
                // The design_bottom_sheet view is looked up once the dialog is showing;
                // skipCollapsed makes a downward drag hide the sheet instead of stopping at the
                // collapsed peek height.
                setOnShowListener {
                    try {
                        val rootView = findViewById<View>(R.id.design_bottom_sheet)
                        behavior = BottomSheetBehavior.from(rootView)
                        behavior.skipCollapsed = true
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", e)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e)
            // Rethrown because this method must return a Dialog and has no fallback to return.
            throw e
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            binding = FragmentOnboardingSignupPanelBinding.inflate(inflater)

            context?.let {
                // Caps the sheet at 95% of screen height, e.g. a 2000 px tall display gives
                // maxHeight 1900.
                val maxHeight = (it.resources.displayMetrics.heightPixels * 0.95).toInt()
                binding.bottomSheetContainer.maxHeight = maxHeight
            }

            binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e)
            // Returning null leaves the dialog with no content view.
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // In the one-button style the guest button is hidden and the confirm button reads as
            // start shopping; in the two-button style it reads as get started.
            binding.btnCancel.isVisible = isTwoButtonDrawerStyle()

            binding.btnConfirm.text = if (isTwoButtonDrawerStyle()) {
                getString(com.melvovan.mobile.product.R.string.ids_app_onboard_welcome_get_start)
            } else {
                getString(com.melvovan.mobile.product.R.string.ids_app_onboard_welcome_start_shop)
            }

            binding.ivClose.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    try {
                        onClose()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDebouncedClick", e)
                    }
                }
            })

            binding.btnConfirm.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    try {
                        runCatching {
                            if (isTwoButtonDrawerStyle()) {
                                logSimpleOnboardingEvent(AnalyticsEvent.EventType.SIMPLE_ONBOARDING_WELCOME_GET_STARTED)
                                logOnboardingImpressionEvent("onboarding_signin")
                                // The sheet is dismissed right after the login is launched,
                                // without waiting for the result, so confirmAction and the
                                // finished flag are set later from the callback. closeAction is
                                // not run on this path.
                                GlobalContext.get().get<LoginService>().launchSecureAction(requireActivity(), object : LoginCallback {
                                    override fun onLoginCallback(isSuccessful: Boolean) {
                                        try {
                                            confirmAction?.invoke()
                                            PreferenceManager.getInstance().setSimpleOnboardingFinished(true)
                                        } catch (e: Exception) {
                                            HandleExceptionUtils.handleException("onLoginCallback", e)
                                        }
                                    }
                                })
                                dismissAllowingStateLoss()
                            } else {
                                logSimpleOnboardingEvent(AnalyticsEvent.EventType.SIMPLE_ONBOARDING_WELCOME_START_SHOPPING)
                                close()
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDebouncedClick", e)
                    }
                }
            })

            binding.btnCancel.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    try {
                        runCatching {
                            logSimpleOnboardingEvent(AnalyticsEvent.EventType.SIMPLE_ONBOARDING_WELCOME_CONTINUE_AS_GUEST)
                            close()
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDebouncedClick", e)
                    }
                }
            })

            // Back key presses go through onClose; returning true consumes them so the dialog's
            // default cancel handling does not also run.
            dialog?.setOnKeyListener { _, i, _ ->
                try {
                    if (i == KeyEvent.KEYCODE_BACK) {
                        onClose()
                        true
                    } else false
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$2", e)
                    false
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e)
        }
    }

    /**
     * Other cancels, such as a tap outside the sheet, are routed through onClose so they are
     * logged as a close.
     */
    override fun onCancel(dialog: DialogInterface) {
        try {
            super.onCancel(dialog)
            onClose()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCancel", e)
        }
    }

    private fun onClose() {
        try {
            logSimpleOnboardingEvent(AnalyticsEvent.EventType.SIMPLE_ONBOARDING_WELCOME_CLOSE)
            close()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onClose", e)
        }
    }

    private fun close() {
        try {
            // The callback runs before dismissal, and the onboarding-finished flag is written
            // after it, so every path through close() leaves onboarding marked finished.
            closeAction?.invoke()
            dismissAllowingStateLoss()
            PreferenceManager.getInstance().setSimpleOnboardingFinished(true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("close", e)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
            // FragmentManager commits the show asynchronously, so this impression is logged before
            // the sheet is actually on screen.
            logOnboardingImpressionEvent("welcome_popup")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("show", e)
        }
    }

    private fun isTwoButtonDrawerStyle(): Boolean {
        return try {
            // Any other flag value, including an empty or unknown one, selects the one-button
            // style.
            androidOnboardingRevampFlow == "newpopup"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isTwoButtonDrawerStyle", e)
            false
        }
    }

    /**
     * Implements IOnboardingRevampPopup; passing null clears a previously set callback.
     */
    override fun closeAction(action: (() -> Unit)?) {
        try {
            closeAction = action
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("closeAction", e)
        }
    }

    /**
     * Equivalent to assigning the public confirmAction property directly.
     */
    override fun confirmAction(action: (() -> Unit)?) {
        try {
            confirmAction = action
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("confirmAction", e)
        }
    }
}
