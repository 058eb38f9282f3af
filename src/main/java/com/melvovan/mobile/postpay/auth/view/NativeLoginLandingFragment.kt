/*
 * Builds the login landing screen, choosing which sign-in options to show from the API level,
 * stored fingerprint data and the stored country code, and renders a terms sentence with two
 * clickable links. Email clicks go to the static authorization callback on
 * BaseNativeLoginLandingActivity. Fingerprint and social clicks go through LoginViewModel. Results
 * come back on four LiveData streams observed in setupObservers, which map them to a LoginStatus
 * and pass it to finishViaStatus. The view binding exists only between onCreateView and
 * onDestroyView, so every view access goes through a null-safe binding call.
 */
package com.melvovan.mobile.postpay.auth.view

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.melvovan.R
import com.melvovan.databinding.FragmentNativeLoginLandingPageBinding
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.LoginLogUtil
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.postpay.auth.BaseNativeLoginLandingActivity
import com.melvovan.mobile.postpay.auth.LoginStatus
import com.melvovan.mobile.postpay.auth.NativeLoginLandingActivity
import com.melvovan.mobile.postpay.auth.TermsClickableType
import com.melvovan.mobile.postpay.auth.viewModel.LoginViewModel
import com.melvovan.mobile.postpay.myaccount.fingerprint.FingerprintFlowManager
import com.melvovan.mobile.postpay.myaccount.fingerprint.IFingerprintFlowManager

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

import timber.log.Timber

/**
 * Fragment hosting the landing page; its login results are reported to LoginUtil.returnToCallback
 * and, on success, close the host activity.
 */
class NativeLoginLandingFragment : BaseFragment() {
    companion object {
        fun newInstance(): NativeLoginLandingFragment {
            return NativeLoginLandingFragment()
        }
    }

    /**
     * Set in onCreateView and reset to null in onDestroyView, so any callback that runs after the
     * view is gone touches no views.
     */
    var binding: FragmentNativeLoginLandingPageBinding? = null
    /**
     * Koin supplies this view model, scoped to this fragment's lifecycle.
     */
    val viewModel: LoginViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The ViewBinding single-argument inflate attaches the root to no parent.
        binding = FragmentNativeLoginLandingPageBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs only once the view exists, because every step it calls reads binding.
        initView()
    }

    /**
     * Sets visibilities first, then text, listeners and observers; observers are registered last,
     * so no login result can be handled before the buttons are configured.
     */
    fun initView() {
        setAccountInfo()
        setAccountsWithCCLCountry()
        generateTermDecText()
        setLoginButtonClickListener()
        setupObservers()
    }

    /**
     * Ignores clicks while the fragment is detached, and opens a web view titled with the
     * information string only when the host is a BaseActivity.
     */
    private val termsClickableCallback : (TermsClickableType) -> Unit = { type ->
        if (isAdded) {
            (activity as? BaseActivity)?.let {
                val title = getString(R.string.information)
                // The when is exhaustive over the two TermsClickableType values, so a new enum
                // value needs its own URL branch here.
                val url = when (type) {
                    TermsClickableType.TERMSOFUSE -> Paths.getTermsOfUseWebviewUrl(context)
                    TermsClickableType.PRIVACYPOLICY -> Paths.getPrivacyWebviewUrl(context)
                }
                it.launchWebview(title, url)
            }
        }
    }

    /**
     * Builds "<part 1> <Terms of use> <part 2> <Privacy policy>" by appending to whatever text the
     * view already holds, so it must run once per view.
     */
    private fun generateTermDecText() {
        binding?.loginPageTerm?.apply {
            val firstPart =
                getString(R.string.ids_login_landing_page_user_wellknow_1)
            append("$firstPart ")
            val termsOfUse = getString(R.string.ids_login_landing_page_terms_of_use)
            append(
                makeUnderlineText(
                    termsOfUse, termsClickableCallback, TermsClickableType.TERMSOFUSE
                )
            )
            val secondPart =
                getString(R.string.ids_login_landing_page_user_wellknow_2)
            append(" $secondPart ")
            val privacyPolicy = getString(R.string.ids_login_landing_page_privacy_policy)
            append(
                makeUnderlineText(
                    privacyPolicy, termsClickableCallback, TermsClickableType.PRIVACYPOLICY
                )
            )
            setLinksClickable(true)
            // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, and
            // both links would render but never fire.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Styles the whole of reference with four spans: medium sans-serif typeface, the green colour,
     * underline, and a click span that calls callback with type.
     */
    private fun makeUnderlineText(
        reference: String,
        callback: ((type: TermsClickableType) -> Unit)? = null,
        type: TermsClickableType,
    ): Spannable {
        val result = SpannableString(reference)
        result.setSpan(
            TypefaceSpan("sans-serif-medium"),
            0,
            reference.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The colour is resolved against the fragment's current context when the span is created.
        result.setSpan(
            ForegroundColorSpan(
                Utils.getColor(
                    context,
                    R.color.green_rma
                )
            ), 0, reference.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        result.setSpan(UnderlineSpan(), 0, reference.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // With a null callback the text still looks like a link, but a tap does nothing.
        result.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                callback?.invoke(type)
            }
        }, 0, reference.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }

    /**
     * Below API 23, or when no fingerprint data is stored, only the email button shows. Otherwise
     * the fingerprint row shows with the email saved under PROPERTY_FINGERPRINT_EMAIL.
     */
    private fun setAccountInfo() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !FingerprintFlowManager.isContainsFingerprintData()
        ) {
            binding?.loginPageButtonSignInWithEmail?.visibility = View.VISIBLE
            binding?.llFingerprintSignIn?.visibility = View.GONE
            binding?.loginPageAccountInfo?.visibility = View.GONE
        } else {
            binding?.loginPageButtonSignInWithEmail?.visibility = View.GONE
            binding?.llFingerprintSignIn?.visibility = View.VISIBLE
            binding?.loginPageAccountInfo?.visibility = View.VISIBLE
            binding?.loginPageAccountInfo?.text =
                PreferenceManager.getInstance()
                    .getStringValue("PROPERTY_FINGERPRINT_EMAIL")
        }
    }

    private fun setAccountsWithCCLCountry() {
        // The match is exact and case-sensitive: "CN" hides both social buttons and the divider,
        // while "cn" or any other value shows them.
        if (PreferenceManager.getInstance().countryCode == "CN") {
            binding?.loginPageButtonSignInWithFacebook?.visibility = View.GONE
            binding?.loginPageButtonSignInWithGoogle?.visibility = View.GONE
            binding?.loginPageDivider?.visibility = View.GONE
        } else {
            binding?.loginPageButtonSignInWithFacebook?.visibility = View.VISIBLE
            binding?.loginPageButtonSignInWithGoogle?.visibility = View.VISIBLE
            binding?.loginPageDivider?.visibility = View.VISIBLE
        }
    }

    private fun setLoginButtonClickListener() {
        // Both email buttons lead to the same launch and are debounced against repeated taps.
        binding?.loginPageButtonSignInWithEmail?.setOnClickListener(object :
            DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                launchLoginWebPage()
            }

        })

        binding?.loginPageButtonSignInWithEmail2?.setOnClickListener(object :
            DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                launchLoginWebPage()
            }

        })
        // This listener is not debounced, so each tap calls executeOnClick and may request the
        // process dialog again.
        binding?.loginPageButtonSignInWithFingerprint?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                // "FingerPrint" has the same spelling as the branches in the
                // loginDictionaryLiveData observer; the two must stay identical for the result to
                // be recognised.
                viewModel.executeOnClick(activity, "FingerPrint")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The manager is looked up from Koin on each tap; if the bound implementation
                    // is not a FingerprintFlowManager, the safe cast yields null and nothing
                    // further happens.
                    val fingerprintManager: IFingerprintFlowManager =
                        KoinJavaComponent.get(IFingerprintFlowManager::class.java)
                    (fingerprintManager as? FingerprintFlowManager)?.let { manager ->
                        manager.showProcessDialog(
                            activity,
                            3
                        ) {
                            // After the dialog step, refreshes the token with the CHECKOUT type.
                            // On success, the session ID becomes the stored MD5 customer ID and
                            // the login dictionary is requested with the new tokens; its result
                            // arrives in loginDictionaryLiveData.
                            LoginUtil.refreshToken(context, LoginCallback { isOauthCompleted ->
                                if (isOauthCompleted) {
                                    MelvoVanAccountManager.setSessionID(
                                        PreferenceManager.getInstance()
                                            .getStringValue("PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID")
                                    )
                                    val accessToken = MelvoVanAccountManager.getAccessToken()
                                    val refreshToken = MelvoVanAccountManager.getRefreshToken()
                                    viewModel.callGetLoginDictionary(accessToken, refreshToken)
                                } else {
                                    //if Oauth failed , clean fingerprint data
                                    manager.cleanAuthenticate()
                                    // Both the stored authentication and the saved email are
                                    // cleared. The toast is shown only while a context is still
                                    // available.
                                    manager.cleanFingerprintEmail()
                                    if (context != null) {
                                        Utils.showToastMessage(
                                            context,
                                            getString(R.string.ids_app_fingerprint_token_expire)
                                        )
                                    }
                                }
                            }, LoginUtil.REFRESH_TOKEN_TYPE.CHECKOUT)
                        }
                    }
                }
            }
        })

        // Social sign-in buttons receive this fragment as their host.
        binding?.loginPageButtonSignInWithFacebook?.setFragment(this)
        binding?.loginPageButtonSignInWithGoogle?.setFragment(this)
    }

    /**
     * Forwards the given account type string to executeOnClick, and does nothing while the
     * fragment is detached.
     */
    val loginBtnCallback : (type : String) -> Unit = { type ->
        if (isAdded) {
            Timber.d("loginBtnCallback")
            viewModel.executeOnClick(activity, type)
        }
    }

    /**
     * Logs EMAIL_START first. If no authorization callback is registered, the event is the only
     * effect.
     */
    private fun launchLoginWebPage() {
        Timber.d("launchLoginWebPage")
        BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.EMAIL_START)
        BaseNativeLoginLandingActivity.requestAuthorizationCallback?.onLoginLaunchedCallback()
    }


    /**
     * Updates the UI first, then reports the result. Only FACEBOOK_SUCCESS, GOOGLE_SUCCESS and
     * FINGERPRINT_SUCCESS pass true. For example, CANCEL shows a toast, hides the mask and passes
     * false.
     */
    private fun finishViaStatus(login: LoginStatus) {
        Timber.d("finishViaStatus:${login.name}")
        finishLandingActivity(login)
        LoginUtil.returnToCallback(
            login == LoginStatus.FACEBOOK_SUCCESS || login == LoginStatus.GOOGLE_SUCCESS || login == LoginStatus.FINGERPRINT_SUCCESS
        )
    }

    private fun finishLandingActivity(loginStatus: LoginStatus) {
        // Inside this block, context is the host activity, while this.context is the fragment's
        // context; nothing runs when the fragment has no activity.
        activity?.let { context ->
            when (loginStatus) {
                LoginStatus.FACEBOOK_ERROR, LoginStatus.GOOGLE_ERROR, LoginStatus.FINGERPRINT_ERROR -> {
                    // On error the mask is hidden so the user can pick another sign-in option.
                    Utils.showToastMessage(this.context, context.getString(R.string.error))
                    (activity as? NativeLoginLandingActivity)?.showOrHideMask(false)
                }
                LoginStatus.CANCEL -> {
                    Utils.showToastMessage(this.context, context.getString(R.string.cancel))
                    (activity as? NativeLoginLandingActivity)?.showOrHideMask(false)
                }
                // On success the host activity closes with a slide-out-to-bottom animation.
                LoginStatus.GOOGLE_SUCCESS, LoginStatus.FACEBOOK_SUCCESS, LoginStatus.FINGERPRINT_SUCCESS -> {
                    context.finish()
                    context.overridePendingTransition(
                        R.anim.stay,
                        R.anim.slide_out_bottom
                    )
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun setupObservers() {
        // Only ERROR is handled here, and only for the "Google" and "Facebook" account types;
        // every other status or type is ignored.
        viewModel.loginAuthConnectTokenLiveData.observe(
            this,
            Observer<ViewData<com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.oauth.AuthConnectTokenResponse>> { authConnectTokenData ->
                when (authConnectTokenData.status) {
                    ViewData.Status.ERROR -> {
                        when (viewModel.accountType) {
                            "Google" -> {
                                finishViaStatus(LoginStatus.GOOGLE_ERROR)
                                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.GOOGLE_FAILURE)
                            }
                            "Facebook" -> {

                                finishViaStatus(LoginStatus.FACEBOOK_ERROR)
                                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.FACEBOOK_FAILURE)
                            }
                            else -> {
                                // Do nothing
                            }
                        }
                    }
                    else -> {
                        // Do nothing
                    }
                }
            })

        // Success starts the notification service before finishing. The SUCCESS branch has no
        // fallback, so an unmatched account type leaves the screen open.
        viewModel.loginDictionaryLiveData.observe(this, { loginDicViewData ->
            when (loginDicViewData.status) {
                ViewData.Status.SUCCESS -> {
                    startNotificationServiceForNewUserAfterLoginSuccess()
                    when (viewModel.accountType) {
                        "FingerPrint" -> {
                            // Unlike the Facebook and Google branches, fingerprint success logs no
                            // analytics event.
                            finishViaStatus(LoginStatus.FINGERPRINT_SUCCESS)
                        }
                        "Facebook" -> {

                            finishViaStatus(LoginStatus.FACEBOOK_SUCCESS)
                            BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.FACEBOOK_SUCCESS)
                        }
                        "Google" -> {
                            finishViaStatus(LoginStatus.GOOGLE_SUCCESS)
                            BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.GOOGLE_SUCCESS)
                        }
                    }
                }
                ViewData.Status.ERROR -> {
                    when (viewModel.accountType) {
                        "FingerPrint" -> {
                            finishViaStatus(LoginStatus.FINGERPRINT_ERROR)
                        }
                        "Facebook" -> {
                            finishViaStatus(LoginStatus.FACEBOOK_ERROR)
                            BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.FACEBOOK_FAILURE)
                        }
                        "Google" -> {
                            finishViaStatus(LoginStatus.GOOGLE_ERROR)
                            BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.GOOGLE_FAILURE)
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        })

        // Profile results only feed logging: an error writes its message and HTTP code through
        // LoginLogUtil, and success changes nothing on screen.
        viewModel.profileLiveData.observe(this,
            Observer { response ->
                when (response.status) {

                    ViewData.Status.SUCCESS -> {
                        // Do nothing
                    }
                    ViewData.Status.ERROR -> {
                        val errorInfo =
                            "error body = ${response.errorMessage} error code = ${response.httpCode}"
                        LoginLogUtil.logGPFError(context, "callFetchProfile: $errorInfo")
                    }
                    else -> {
                        // Do nothing
                    }
                }
            })

        // Every emitted status is passed straight to finishViaStatus, so this stream can both
        // close the screen and report the result.
        viewModel.loginStatusLiveData.observe(this, Observer { status ->
            Timber.v("status = $status")
            finishViaStatus(status)
        })
    }


    /**
     * fetch push notification registration ID for first login
     * After successfully logged in
     */
    private fun startNotificationServiceForNewUserAfterLoginSuccess() {
        // Runs only when no push registration ID is stored yet and the host is a BaseActivity.
        if (StringUtil.isNullOrEmpty(MelvoVanAccountManager.getPushNotificationRegistrationId())) {
            (activity as? BaseActivity)?.let {
                it.startNotificationServiceForNewUser()
            }
        }
    }

    /**
     * Clears the binding, then, on API 23 and above, destroys the fingerprint manager obtained
     * from Koin when it is a FingerprintFlowManager.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

        //destroy fingerprint flow listener
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val fingerprintManager: IFingerprintFlowManager =
                KoinJavaComponent.get(IFingerprintFlowManager::class.java)
            (fingerprintManager as? FingerprintFlowManager)?.onDestroy()
        }
    }


}
