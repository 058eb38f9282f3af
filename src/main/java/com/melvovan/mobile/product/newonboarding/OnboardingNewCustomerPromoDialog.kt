package com.melvovan.mobile.product.newonboarding

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.DialogOnboardingNewCustomerPromoBinding
import com.melvovan.mobile.service.LoginService

import org.koin.core.context.GlobalContext

/**
 * Welcome popup for new customers, opened by [displayWelcomePopup]. It shows the welcome offer
 * (the cached welcome message, else the configured discount text) and leads to sign-in; the login
 * result goes through [OnboardingNewCustomerPromoLoginCallback], which runs [confirmAction].
 * Closing, cancelling or back runs [closeAction] and marks the simple onboarding finished.
 */
class OnboardingNewCustomerPromoDialog : AppCompatDialogFragment(), IOnboardingRevampPopup {

    private var binding: DialogOnboardingNewCustomerPromoBinding? = null

    private var closeAction: (() -> Unit)? = null

    var confirmAction: (() -> Unit)? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            DialogOnboardingNewCustomerPromoBinding.inflate(inflater, container, false).also { binding = it }.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            updatePromoDisplay()
            binding?.ivClose?.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    onClose()
                }
            })
            binding?.btnGetStarted?.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    onGetStarted()
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    /**
     * Fills title, body and button from the cached welcome message; missing parts fall back to the
     * configured welcome discount text and the default button text.
     */
    fun updatePromoDisplay() {
        try {
            val views = binding ?: return
            val welcome = OnboardingWelcomePopupHelper.getCachedWelcomeMsg()
            val hint = OnboardingCouponCode.getPopupCouponHint()
            views.tvTitle.text = welcome?.title?.takeIf { it.isNotBlank() }
                ?: if (hint != 0) getString(hint) else ""
            views.tvBody.text = welcome?.description.orEmpty()
            views.btnGetStarted.text = welcome?.buttonText?.takeIf { it.isNotBlank() }
                ?: getString(R.string.ids_app_onboard_welcome_get_start)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updatePromoDisplay", e, "Product")
        }
    }

    /**
     * Sign-in first; the callback runs the confirm action whatever the login result. The popup is
     * dismissed at once.
     */
    private fun onGetStarted() {
        try {
            logOnboardingImpressionEvent("onboarding_signin")
            val activity = requireActivity()
            GlobalContext.get().get<LoginService>().launchSecureAction(
                activity,
                OnboardingNewCustomerPromoLoginCallback(this, MelvoVanAccountManager.isLoggedIn(), activity)
            )
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onGetStarted", e, "Product")
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        try {
            super.onCancel(dialog)
            onClose()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCancel", e, "Product")
        }
    }

    private fun onClose() {
        try {
            closeAction?.invoke()
            dismissAllowingStateLoss()
            PreferenceManager.getInstance().setSimpleOnboardingFinished(true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onClose", e, "Product")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun closeAction(action: (() -> Unit)?) {
        closeAction = action
    }

    override fun confirmAction(action: (() -> Unit)?) {
        confirmAction = action
    }
}
