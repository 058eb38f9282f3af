/*
 * Signs a user in with Google, Facebook or fingerprint and then loads their account. The chosen
 * flow yields a grant type and token, which are exchanged for access and refresh tokens. The
 * access token then fetches a login dictionary, and after that the profile is fetched, each stage
 * starting only from the previous stage's success handler. Failures post an ERROR ViewData or a
 * failed LoginStatus to the LiveData the UI observes. loginFlow and accountType are shared state
 * set by executeOnClick, which must run before handleLoginResponse and before a dictionary result
 * can reach a flow.
 */
package com.melvovan.mobile.postpay.auth.viewModel

import android.content.Intent
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.oauth.AuthConnectTokenResponse
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.getGA4SignUp
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.core.models.legacy.LoginInfoModel
import com.melvovan.mobile.core.models.legacy.ProfileModel
import com.melvovan.mobile.postpay.auth.FacebookLoginFlow
import com.melvovan.mobile.postpay.auth.FingerPrintFlow
import com.melvovan.mobile.postpay.auth.GoogleLoginFlow
import com.melvovan.mobile.postpay.auth.LoginFlow
import com.melvovan.mobile.postpay.auth.LoginStatus
import com.melvovan.mobile.postpay.auth.model.AuthConnectModel
import com.melvovan.mobile.login.auth.LoginAccountType
import com.melvovan.mobile.postpay.auth.service.ILoginService
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * The two Facebook objects are not used directly; they are handed to FacebookLoginFlow when the
 * flows are built at construction.
 */
class LoginViewModel(
    val loginService: ILoginService,
    private val facebookLoginManager: LoginManager,
    private val facebookCallbackManager: CallbackManager
) : LifecycleViewModel() {

    /**
     * Stays null until executeOnClick runs; a null value combined with the sign-up-completed
     * preference makes analytics report a sign-up instead of a login.
     */
    var accountType: LoginAccountType? = null
    /**
     * Points at one of the three prebuilt flows, chosen by executeOnClick; while null, activity
     * results are ignored and a dictionary response is not routed to any flow.
     */
    var loginFlow: LoginFlow? = null
    var facebookLoginFlow: FacebookLoginFlow? = null
    var googleLoginFlow: GoogleLoginFlow? = null
    var fingerPrintFlow: FingerPrintFlow? = null

    /**
     * In this class only ERROR values are posted here; a successful exchange moves straight on to
     * the dictionary call instead.
     */
    val loginAuthConnectTokenLiveData: MutableLiveData<ViewData<AuthConnectTokenResponse>> = MutableLiveData()
    val loginDictionaryLiveData: MutableLiveData<ViewData<LoginInfoModel>> = MutableLiveData()
    val profileLiveData: MutableLiveData<ViewData<ProfileModel>> = MutableLiveData()
    /**
     * Final outcome of the whole chain, posted after the profile call or when a flow reports
     * failure.
     */
    val loginStatusLiveData: MutableLiveData<LoginStatus> = MutableLiveData()

    // Receives the grant type and token from the third-party login flows
    private val handleCallback: (String, String) -> Unit = { grantTypeString, tokenString ->
        callAuthConnectToken(grantTypeString, tokenString)
    }

    /**
     * Flows are built once at construction so every executeOnClick call only has to select one.
     */
    init {
        iniLoginFlow()
    }

    /**
     * The Disposable returned by subscribe is not kept, so the request runs to completion
     * independently of this view model.
     */
    fun callAuthConnectToken(grantTypeString: String, tokenString: String) {
        loginService.authConnectTokenThirdParty(grantTypeString, tokenString)
            .compose(schedulers())
            .subscribe(
                { handleAuthConnectTokenResponse(it) },
                { handleAuthConnectTokenError() }
            )
    }

    private fun handleAuthConnectTokenResponse(authConnectModel: AuthConnectModel) {
        // Both tokens are required; TextUtils.isEmpty treats null and "" alike, so a missing
        // refresh token fails the step even when an access token is present.
        if (TextUtils.isEmpty(authConnectModel.access_token) || TextUtils.isEmpty(authConnectModel.refresh_token)) {
            handleAuthConnectTokenError()
            return
        }
        Timber.d("auth connect token, success")
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.AUTH)
                .withBundle(AnalyticsBundleFactory.getAuthArmCallEventParams())
                .build()
        )

        // The non-null assertions cannot throw here because the emptiness check above returned
        // early for null values.
        callGetLoginDictionary(authConnectModel.access_token!!, authConnectModel.refresh_token!!)
    }

    private fun handleAuthConnectTokenError() {
        Timber.d("auth connect token, error")
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.AUTH)
                .withBundle(AnalyticsBundleFactory.getAuthConnectTokenErrorEventParams())
                .build()
        )
        loginAuthConnectTokenLiveData.postValue(
            ViewData(ViewData.Status.ERROR, null, null, null)
        )
    }

    fun callGetLoginDictionary(accessToken: String, refreshToken: String) {
        // The dictionary request sends the anonymous token plus an authorization header built from
        // the newly issued access token.
        loginService.callGetLoginDictionary(
            MelvoVanAccountManager.getAnonymousToken(),
            MelvoVanAccountManager.prepareAuthorizationHeader(accessToken)
        ).compose(schedulers())
            .subscribe(
                { handleGetLoginDictionaryResponse(it) },
                { handleGetLoginDictionaryError() }
            )
    }

    private fun handleGetLoginDictionaryResponse(loginInfoModel: LoginInfoModel) {
        Timber.d("arm call, success")
        // Copied to a local val so the mutable property can be smart-cast after the null check.
        val flow = loginFlow
        if (flow != null) {
            flow.handleDictionaryResult(loginInfoModel)
        } else {
            handleGetLoginDictionaryError()
        }
        loginDictionaryLiveData.postValue(
            ViewData(ViewData.Status.SUCCESS, loginInfoModel)
        )
        // The profile fetch follows the dictionary response, so LoginStatus is only posted once
        // this third call finishes.
        getProfile()
    }

    private fun handleGetLoginDictionaryError() {
        Timber.d("arm call, error")
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.AUTH)
                .withBundle(AnalyticsBundleFactory.getAuthArmErrorEventParams())
                .build()
        )
        loginDictionaryLiveData.postValue(
            ViewData(ViewData.Status.ERROR, null, null, null)
        )
    }

    fun getProfile() {
        // Threads are set explicitly here: the request runs on the IO scheduler and results are
        // delivered on the main thread.
        loginService.getProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Order matters: the profile is stored in MelvoVanAccountManager before
                    // logLoginFlow, because getLogMethod reads the stored email and phone to
                    // choose between "email" and "phone".
                    handleGetProfileResponse(it)
                    logLoginFlow()
                    loginStatusLiveData.postValue(
                        LoginStatus(success = true)
                    )
                },
                {
                    // Any profile error is reported only as a failed LoginStatus; no ERROR
                    // ViewData is posted for this step.
                    loginStatusLiveData.postValue(
                        LoginStatus(success = false)
                    )
                }
            )
    }

    private fun handleGetProfileResponse(customerModel: CustomerModel?) {
        Timber.d("get profile call, success")
        if (customerModel != null) {
            // Prefers the email address and falls back to the E.164 phone number; the value is
            // only written to the debug log.
            val user = if (!StringUtil.isNullOrEmpty(customerModel.emailAddress))
                customerModel.emailAddress else
                customerModel.phoneNumber?.e164

            Timber.d("callFetchProfile onResponse userId = %s", user)
            MelvoVanAccountManager.setUserInfo(
                customerModel.firstName, customerModel.firstName,
                customerModel.lastName, customerModel.emailAddress, customerModel.phoneNumber?.e164
            )
        }
    }

    private fun iniLoginFlow() {
        // Google and Facebook report tokens through handleCallback, while the fingerprint flow
        // gets none and reaches the token exchange only through the listener set in
        // executeOnClick.
        googleLoginFlow = GoogleLoginFlow(handleCallback)
        facebookLoginFlow = FacebookLoginFlow(handleCallback, facebookLoginManager, facebookCallbackManager)
        fingerPrintFlow = FingerPrintFlow()
    }

    /**
     * Example: type FACEBOOK selects facebookLoginFlow, replaces its state listener, then starts
     * it with the activity; a later call with GOOGLE switches loginFlow, so results then go to the
     * Google flow.
     */
    fun executeOnClick(activity: FragmentActivity?, type: LoginAccountType) {
        accountType = type

        when (type) {
            LoginAccountType.GOOGLE -> loginFlow = googleLoginFlow
            LoginAccountType.FACEBOOK -> loginFlow = facebookLoginFlow
            LoginAccountType.FINGERPRINT -> loginFlow = fingerPrintFlow
        }

        // Success starts the token exchange with the flow's grant type and token; failure ends the
        // chain at once with a failed LoginStatus.
        loginFlow?.setLoginStateListener { result ->
            if (result.success) {
                callAuthConnectToken(result.grantTypeString, result.tokenString)
            } else {
                loginStatusLiveData.postValue(
                    LoginStatus(success = false)
                )
            }
        }
        loginFlow?.executeOnClick(activity)
    }

    /**
     * Forwards activity results only to the currently selected flow, so it has effect only after
     * executeOnClick has picked one.
     */
    fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?) {
        loginFlow?.handleLoginResponse(requestCode, resultCode, data)
    }

    /**
     * Same selection and listener wiring as the activity overload, but the chosen flow is started
     * from a fragment.
     */
    fun executeOnClick(fragment: BaseFragment?, type: LoginAccountType) {
        accountType = type

        when (type) {
            LoginAccountType.GOOGLE -> loginFlow = googleLoginFlow
            LoginAccountType.FACEBOOK -> loginFlow = facebookLoginFlow
            LoginAccountType.FINGERPRINT -> loginFlow = fingerPrintFlow
        }
        loginFlow?.setLoginStateListener { result ->
            if (result.success) {
                callAuthConnectToken(result.grantTypeString, result.tokenString)
            } else {
                loginStatusLiveData.postValue(
                    LoginStatus(success = false)
                )
            }
        }
        loginFlow?.executeOnClick(fragment)
    }

    private fun logLoginFlow() {
        val country = PreferenceManager.getInstance().getStringValue("countryCode")
        // Counts as sign-up only when the preference flag is set and no login button was pressed
        // through this view model, i.e. accountType is still null.
        val logEventType = if (PreferenceManager.getInstance().isSignUpCompleted &&
            accountType == null
        ) {
            AnalyticsEvent.EventType.E_SIGN_UP
        } else {
            AnalyticsEvent.EventType.LOGIN
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(logEventType)
                .withBundle(getGA4SignUp(getLogMethod(), country))
                .build()
        )

        // Cleared after logging so later logins in the same install are reported as LOGIN rather
        // than sign-up.
        PreferenceManager.getInstance().isSignUpCompleted = false
    }

    /**
     * Example: flag true, accountType null, blank email, phone present gives "phone"; accountType
     * GOOGLE makes isSignUp false and gives "google"; flag false with accountType null falls
     * through to "email_phone".
     */
    private fun getLogMethod(): String {
        val isSignUp = PreferenceManager.getInstance().isSignUpCompleted &&
            accountType == null

        return when {
            isSignUp && MelvoVanAccountManager.getEmailAddress().isNotNullOrBlank() -> "email"

            isSignUp && MelvoVanAccountManager.getPhoneNumber().isNotNullOrBlank() -> "phone"

            accountType == LoginAccountType.GOOGLE -> "google"

            accountType == LoginAccountType.FACEBOOK -> "facebook"

            accountType == LoginAccountType.FINGERPRINT -> "fingerprint"

            else -> "email_phone"
        }
    }
}
