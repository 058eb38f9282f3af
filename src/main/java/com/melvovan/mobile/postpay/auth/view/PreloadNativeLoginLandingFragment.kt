/*
 * Drives the login landing screen: it shows either fingerprint or email sign-in depending on
 * stored fingerprint data, hides the social buttons when the stored country code is "CN", and
 * builds a terms sentence whose links ask the host activity to open a terms page. Social login
 * results come in through onActivityResult and go to LoginViewModel. LiveData observers then chain
 * token, login dictionary and profile requests, and map the final LoginStatus to a toast, the
 * full-screen mask, finishing the activity and LoginUtil.returnToCallback. The binding exists only
 * between onCreateView and onDestroyView, so every view access uses a safe call.
 */
package com.melvovan.mobile.postpay.auth.view

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.melvovan.R
import com.melvovan.databinding.FragmentPreloadNativeLoginLandingPageBinding
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.postpay.auth.BaseNativeLoginLandingActivity
import com.melvovan.mobile.postpay.auth.LoginStatus
import com.melvovan.mobile.postpay.auth.PreloadNativeLoginLandingActivity
import com.melvovan.mobile.postpay.auth.TermsClickableType
import com.melvovan.mobile.login.auth.LoginAccountType
import com.melvovan.mobile.postpay.auth.viewModel.LoginViewModel
import com.melvovan.mobile.postpay.myaccount.fingerprint.FingerprintFlowManager
import com.melvovan.mobile.postpay.myaccount.fingerprint.IFingerprintFlowManager

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

import timber.log.Timber
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.oauth.AuthConnectTokenResponse
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.postpay.auth.logLoginTrackEvent

class PreloadNativeLoginLandingFragment : BaseFragment() {
    companion object {
        /**
         * Creates the fragment with no arguments bundle, so nothing has to be restored from
         * arguments after recreation.
         */
        fun newInstance(): PreloadNativeLoginLandingFragment {
            val fragment = PreloadNativeLoginLandingFragment()
            return fragment
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; any callback that runs outside that window
     * finds it null and skips its view updates.
     */
    var binding: FragmentPreloadNativeLoginLandingPageBinding? = null

    /**
     * Resolved lazily by Koin on first access and scoped to this fragment, so the observers and
     * click handlers all share one LoginViewModel instance.
     */
    val viewModel: LoginViewModel by viewModel()

    /**
     * If the host is not a BaseNativeLoginLandingActivity, the safe cast gives null and tapping a
     * terms link does nothing.
     */
    private val termsClickableCallback: (TermsClickableType) -> Unit = { type ->
        (activity as? BaseNativeLoginLandingActivity)?.openTermsPage(type)
    }

    /**
     * Passes this fragment along with the account type; the fingerprint button is the only caller
     * in this class.
     */
    val loginBtnCallback: (LoginAccountType) -> Unit = { type ->
        viewModel.login(this, type)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPreloadNativeLoginLandingPageBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Rechecks fingerprint state each time the screen returns to the foreground, for example after
     * enrolment changed elsewhere. On first display it runs twice, once from initView and once
     * here.
     */
    override fun onResume() {
        super.onResume()
        setAccountInfo()
    }

    /**
     * Runs once per created view. generateTermDecText appends to the text view, so it depends on a
     * freshly inflated view each time.
     */
    fun initView() {
        setAccountInfo()
        setAccountsWithCCLCountry()
        generateTermDecText()
        setLoginButtonClickListener()
        setupObservers()
    }

    /**
     * Builds "text1 [Terms of use] text2 [Privacy policy]" by appending, with a space around the
     * middle text so the spans do not touch the plain words.
     */
    private fun generateTermDecText() {
        binding?.loginPageTerm?.apply {
            append(getString(R.string.ids_login_landing_page_user_wellknow_1) + " ")
            append(
                makeUnderlineText(
                    getString(
                        R.string.ids_login_landing_page_terms_of_use
                    ),
                    termsClickableCallback,
                    TermsClickableType.TERMSOFUSE
                )
            )
            append(" " + getString(R.string.ids_login_landing_page_user_wellknow_2) + " ")
            append(
                makeUnderlineText(
                    getString(
                        R.string.ids_login_landing_page_privacy_policy
                    ),
                    termsClickableCallback,
                    TermsClickableType.PRIVACYPOLICY
                )
            )
            linksClickable = true
            // Without LinkMovementMethod the TextView does not dispatch touches to ClickableSpan,
            // so the links would be styled but not tappable.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Puts four spans over the whole string (0 to length): medium typeface, green colour,
     * underline and a click handler that passes type to callBack. With EXCLUSIVE_EXCLUSIVE, text
     * appended after the span does not inherit the styling. A null callBack leaves the link styled
     * but inert.
     */
    private fun makeUnderlineText(
        reference: String,
        callBack: ((TermsClickableType) -> Unit)? = null,
        type: TermsClickableType
    ): Spannable {
        return reference.run {
            SpannableString(reference).apply {
                setSpan(
                    TypefaceSpan("sans-serif-medium"),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(Utils.getColor(context, R.color.green_rma)),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            callBack?.invoke(type)
                        }
                    },
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * On API 23 and up, shows a toast 50 dp from the edge when fingerprint data is stored but the
     * enrolled fingerprints changed. When fingerprint is unavailable, it clears the stored
     * authentication and email. The layout choice below is then made.
     */
    private fun setAccountInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The safe cast gives null when Koin supplies another IFingerprintFlowManager
            // implementation, and then the toast and cleanup are skipped.
            val fingerprintFlowManager = KoinJavaComponent.get(IFingerprintFlowManager::class.java) as?
                    FingerprintFlowManager

            if (FingerprintFlowManager.isContainsFingerprintData() && fingerprintFlowManager?.fingerprintChanged == true) {
                val baseActivity = activity as? BaseActivity
                baseActivity?.let {
                    val mFingerprintChangedView = ToastMessageView(it)
                    mFingerprintChangedView.setMessage(R.string.ids_app_desc_fingerprint_changed)
                    mFingerprintChangedView.show(activity, Utils.dpToPx(50))
                }
            }
            if (fingerprintFlowManager != null && !fingerprintFlowManager.checkFingerprintAvailable()) {
                fingerprintFlowManager.cleanAuthenticate()
                fingerprintFlowManager.cleanFingerprintEmail()
            }
        }
        // Checked after the cleanup above, so whatever that cleanup leaves stored decides between
        // fingerprint mode and email mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && FingerprintFlowManager.isContainsFingerprintData()) {
            binding?.loginPageButtonSignInWithEmail?.visibility = GONE
            binding?.llFingerprintSignIn?.visibility = VISIBLE
            binding?.loginPageAccountInfo?.visibility = VISIBLE
            // Shows the email saved for fingerprint login so the user knows which account the
            // fingerprint button signs into.
            binding?.loginPageAccountInfo?.text = PreferenceManager.getInstance().getStringValue(
                "PROPERTY_FINGERPRINT_EMAIL"
            )
        } else {
            binding?.loginPageButtonSignInWithEmail?.visibility = VISIBLE
            binding?.llFingerprintSignIn?.visibility = GONE
            binding?.loginPageAccountInfo?.visibility = GONE
        }
    }

    private fun setAccountsWithCCLCountry() {
        val preferenceManager = PreferenceManager.getInstance()
        // Only an exact "CN" hides Facebook, Google and the divider. Any other value, including
        // null, shows them.
        if (preferenceManager.countryCode == "CN") {
            binding?.loginPageButtonSignInWithFacebook?.visibility = GONE
            binding?.loginPageButtonSignInWithGoogle?.visibility = GONE
            binding?.loginPageDivider?.visibility = GONE
        } else {
            binding?.loginPageButtonSignInWithFacebook?.visibility = VISIBLE
            binding?.loginPageButtonSignInWithGoogle?.visibility = VISIBLE
            binding?.loginPageDivider?.visibility = VISIBLE
        }
    }

    /**
     * Both email buttons open the web login. The fingerprint button goes through loginBtnCallback,
     * and the social buttons only receive this fragment reference.
     */
    private fun setLoginButtonClickListener() {
        binding?.apply {
            loginPageClose.setOnClickListener { activity?.onBackPressed() }
            loginPageButtonSignInWithEmail.setOnClickListener {
                launchLoginWebPage()
            }
            loginPageButtonSignInWithEmail2.setOnClickListener {
                launchLoginWebPage()
            }
            loginPageButtonSignInWithFingerprint.setOnClickListener {
                loginBtnCallback(LoginAccountType.FINGERPRINT)
            }
            loginPageButtonSignInWithFacebook.setFragment(this@PreloadNativeLoginLandingFragment)
            loginPageButtonSignInWithGoogle.setFragment(this@PreloadNativeLoginLandingFragment)
        }
    }

    /**
     * Opens the web login page.
     */
    private fun launchLoginWebPage() {
        Timber.d("launchLoginWebPage")
        BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.EMAIL_START)
        // Only a PreloadNativeLoginLandingActivity host can open the web page. Under any other
        // host the analytics event is still logged, but nothing opens.
        val activity = activity as? PreloadNativeLoginLandingActivity
        activity?.gotoLoginWeb()
    }

    /**
     * Updates the screen first, then reports to LoginUtil. Only the three success statuses report
     * true; every error, CANCEL and any other status reports false.
     */
    private fun finishViaStatus(status: LoginStatus) {
        Timber.d("finishViaStatus:${status.name}")

        finishLandingActivity(status)
        when (status) {
            LoginStatus.FACEBOOK_SUCCESS, LoginStatus.GOOGLE_SUCCESS, LoginStatus.FINGERPRINT_SUCCESS -> {
                LoginUtil.returnToCallback(true)
            }
            else -> {
                LoginUtil.returnToCallback(false)
            }
        }
    }

    /**
     * Errors and CANCEL show a toast and hide the mask shown in onActivityResult. Successes close
     * the activity with a slide-out animation. Other statuses do nothing, so the mask stays
     * visible.
     */
    private fun finishLandingActivity(status: LoginStatus) {
        activity?.run {
            when (status) {
                LoginStatus.FACEBOOK_ERROR, LoginStatus.GOOGLE_ERROR,LoginStatus.FINGERPRINT_ERROR -> {
                    Utils.showToastMessage(context,getString(R.string.error))
                    showOrHideMask(false)
                }
                LoginStatus.CANCEL ->{
                    Utils.showToastMessage(context,getString(R.string.cancel))
                    showOrHideMask(false)
                }
                LoginStatus.GOOGLE_SUCCESS, LoginStatus.FACEBOOK_SUCCESS, LoginStatus.FINGERPRINT_SUCCESS -> {
                    finish()
                    overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Each step's result triggers the next request: token to login dictionary to profile.
     * Observing with viewLifecycleOwner detaches the observers in onDestroyView, so they never
     * touch a cleared binding.
     */
    private fun setupObservers() {
        viewModel.loginAuthConnectTokenLiveData.observe(viewLifecycleOwner, Observer { token ->
            viewModel.getLoginDictionary(token)
        })
        viewModel.loginDictionaryLiveData.observe(viewLifecycleOwner, Observer { dictionary ->
            viewModel.getProfile(dictionary)
        })

        // Called for every profile emission, but the notification service starts only when no push
        // registration id is stored.
        viewModel.profileLiveData.observe(viewLifecycleOwner, Observer {
            startNotificationServiceForNewUserAfterLoginSuccess()
        })
        viewModel.loginStatusLiveData.observe(viewLifecycleOwner, Observer { status ->
            finishViaStatus(status)
        })
    }

    private fun startNotificationServiceForNewUserAfterLoginSuccess() {
        if (StringUtil.isNullOrEmpty(MelvoVanAccountManager.getPushNotificationRegistrationId())) {
            val baseActivity = activity as? BaseActivity
            baseActivity?.startNotificationServiceForNewUser()
        }
    }

    /**
     * Releases the binding and lets the fingerprint manager clean up. Both happen on every view
     * teardown, not only when the fragment is finally destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val fingerprintFlowManager = KoinJavaComponent.get(IFingerprintFlowManager::class.java) as?
                    FingerprintFlowManager
            fingerprintFlowManager?.onDestroy()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult:requestCode: $requestCode; resultCode: $resultCode; data: {$data.toString()}")

        // Covers the screen while the view model processes the result. finishLandingActivity hides
        // the mask on error or cancel and finishes the activity on success.
        showOrHideMask(true)
        viewModel.handleLoginResponse(requestCode, resultCode, data)
    }

    private fun showOrHideMask(isShown: Boolean) {
        binding?.loginPageFullScreen?.visibility = if (isShown) VISIBLE else GONE
    }


    /**
     * Reacts only to ERROR: a Google or Facebook account type is mapped to its error status, the
     * screen is finished through finishViaStatus, and a failure event is logged. Other account
     * types return without any effect, and non-error states are ignored.
     */
    private inner class LoginTokenObserver : Observer<ViewData<AuthConnectTokenResponse>> {

        override fun onChanged(data: ViewData<AuthConnectTokenResponse>) {
            when (data.status) {
                ViewData.Status.ERROR -> {
                    when (viewModel.accountType) {
                        LoginAccountType.GOOGLE -> {
                            finishViaStatus(LoginStatus.GOOGLE_ERROR)
                            BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.GOOGLE_FAILURE)
                        }
                        LoginAccountType.FACEBOOK -> {
                            finishViaStatus(LoginStatus.FACEBOOK_ERROR)
                            BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.FACEBOOK_FAILURE)
                        }
                        else -> return
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Debounced, so rapid repeat taps do not open the web login several times.
     */
    private inner class WebLoginClickListener : DebouncedOnClickListener() {

        override fun onDebouncedClick(v: View) {
            logLoginTrackEvent("web_login", "click")
            launchLoginWebPage()
        }
    }

    /**
     * Logs the click and notifies the view model, then on API 23 and up shows the fingerprint
     * process dialog. Once the dialog completes, it refreshes the checkout token. On success the
     * session id is taken from the stored MD5 customer id preference and the login dictionary is
     * requested with the new tokens. On failure the stored fingerprint authentication and email
     * are cleared and a token-expired toast is shown.
     */
    private inner class FingerprintClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            logLoginTrackEvent("fingerprintn_login", "click")
            viewModel.executeOnClick(activity, LoginAccountType.FINGERPRINT)

            // 23 equals Build.VERSION_CODES.M, the same threshold used by the other fingerprint
            // checks in this class.
            if (Build.VERSION.SDK_INT >= 23) {
                val fingerprintManager: FingerprintFlowManager? = KoinJavaComponent.get(IFingerprintFlowManager::class.java) as? FingerprintFlowManager
                fingerprintManager?.showProcessDialog(activity, 3) {
                    LoginUtil.refreshToken(context, object : LoginCallback {
                        override fun onLoginCallback(result: Boolean) {
                            if (result) {
                                MelvoVanAccountManager.setSessionID(PreferenceManager.getInstance()
                                    .getStringValue("PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID"))
                                viewModel.callGetLoginDictionary(MelvoVanAccountManager.getAccessToken(), MelvoVanAccountManager.getRefreshToken())
                                logLoginTrackEvent("fingerprintn_login", "success")
                            } else {
                                fingerprintManager.cleanAuthenticate()
                                fingerprintManager.cleanFingerprintEmail()
                                context?.let { Utils.showToastMessage(it, getString(R.string.ids_app_fingerprint_token_expire)) }
                                logLoginTrackEvent("fingerprintn_login", "fail")
                            }
                        }
                    }, LoginUtil.REFRESH_TOKEN_TYPE.CHECKOUT)
                }
            }
        }
    }
}
