/*
 * Drives the login screens: it keeps one instance of each sign-in flow, picks the active one into
 * loginFlow together with accountType, and turns the tokens a flow hands back into a signed-in
 * session. The token path runs through callAuthConnectToken or authConnectTokenWebLogin, then
 * handleAuthConnectTokenResponse, callGetLoginDictionary, handleGetLoginDictionaryResponse and
 * getProfile, and each step moves on only after the previous network call succeeds. Results reach
 * the UI only through the MutableStateFlow fields and the onTriggerBack shared flow. The gray
 * overlay flag in nativeLandingViewState is raised before requests and cleared on their success or
 * failure paths. The callbacks and the success analytics read loginFlow when they run, so the flow
 * that started a login must still be selected when its response arrives.
 */
package com.melvovan.mobile.login.view.v2.viewmodel

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.CookieManager
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.melvovan.mobile.base.communication.network.ApiUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.SSOAuthUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.AuthLogUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.getGA4SignUp
import com.melvovan.mobile.commons.utils.legacy.isAuthSSOCookieEnable
import com.melvovan.mobile.commons.utils.legacy.getVerifyAccessTokenEnable
import com.melvovan.mobile.commons.utils.optimizely.OptimizelyProvider
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.core.models.legacy.LoginInfoModel
import com.melvovan.mobile.login.auth.LoginAccountType
import com.melvovan.mobile.login.exception.NewLoginNonFatalException
import com.melvovan.mobile.login.flow.DefaultLoginFlow
import com.melvovan.mobile.login.flow.FacebookLoginFlow
import com.melvovan.mobile.login.flow.FingerPrintFlow
import com.melvovan.mobile.login.flow.GoogleLoginFlow
import com.melvovan.mobile.login.flow.GuestLoginFlow
import com.melvovan.mobile.login.flow.KakaoFlow
import com.melvovan.mobile.login.flow.LineFlow
import com.melvovan.mobile.login.flow.LineThFlow
import com.melvovan.mobile.login.flow.LineTwFlow
import com.melvovan.mobile.login.flow.LoginFlow
import com.melvovan.mobile.login.flow.Web2AppLoginFlow
import com.melvovan.mobile.login.flow.WebLoginFlow
import com.melvovan.mobile.login.flow.WebRegisterFlow
import com.melvovan.mobile.login.util.AuthSignType
import com.melvovan.mobile.login.util.AuthTrack
import com.melvovan.mobile.login.util.getLoginViewType
import com.melvovan.mobile.login.util.logAuthLoginEvent
import com.melvovan.mobile.login.util.LoginViewType
import com.melvovan.mobile.login.util.RefreshTokenUtil
import com.melvovan.mobile.login.view.BaseNativeLoginLandingActivity
import com.melvovan.mobile.login.view.LoginStatus
import com.melvovan.mobile.login.view.v2.ThirdPartyModel
import com.melvovan.mobile.login.view.v2.log.logWebSignInPreProcessFlowEvent
import com.melvovan.mobile.login.view.v2.model.AccountExistRequestBody
import com.melvovan.mobile.login.view.v2.model.AccountExistResponse
import com.melvovan.mobile.login.view.v2.model.PromiseFooterModel
import com.melvovan.mobile.login.view.v2.view.NewLoginActivity
import com.melvovan.mobile.login.web2app.view.Web2AppLoginActivity
import com.melvovan.mobile.login.network.ApiService
import com.melvovan.mobile.postpay.auth.model.AuthConnectModel
import com.melvovan.mobile.postpay.communicationprefs.model.PushPreferencesBody
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel
import com.melvovan.mobile.service.CheckoutService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * The Facebook login manager and callback manager may be null; they are handed to the Facebook
 * flow and unregistered in onCleared. Each API client taken from apiService is asserted with !! at
 * the call site, so a null client throws there instead of reporting a login failure.
 */
class NewLoginViewModel constructor(
    val apiService: ApiService,
    private val facebookLoginManager: LoginManager?,
    private val facebookCallbackManager: CallbackManager?,
) : AbsLogiViewModel() {
    /**
     * Shared by the Google, Facebook and Kakao flows. Flows report (token, grantType), but
     * callAuthConnectToken takes grantType first, so the lambda swaps the order.
     */
    private val handleCallback: (String, String) -> Unit = { itToken, grantTypeString ->
        callAuthConnectToken(
            grantTypeString,
            itToken
        )
    }

    /**
     * Used by the three LINE flows, which also pass a nonce. It is forwarded as nonceId, and
     * callAuthConnectToken sends it only while loginFlow is one of those flows.
     */
    private val lineHandleCallback: (String, String, String) -> Unit = { itToken, grantTypeString, nonceId ->
        callAuthConnectToken(
            grantTypeString, itToken, nonceId
        )
    }

    /**
     * Lets the web-to-app flow hand over its authorization code and verifier; if either is null or
     * empty, authConnectTokenWebLogin reports failure at once.
     */
    private val web2appCallback: (String?, String?) -> Unit = { code, codeVerifier ->
        authConnectTokenWebLogin(code, codeVerifier)
    }

    /**
     * The flow in charge right now. Its identity decides the nonce, the app id and the success
     * analytics in the token path, and it receives activity results and the dictionary result.
     */
    var loginFlow: LoginFlow? = null

    var googleLoginFlow: GoogleLoginFlow? = null

    var facebookLoginFlow: FacebookLoginFlow? = null

    var fingerPrintFlow: FingerPrintFlow? = null

    var kakaoFlow: KakaoFlow? = null

    var lineFlow: LineFlow? = null

    var lineTwFlow: LineTwFlow? = null

    var lineThFlow: LineThFlow? = null

    /**
     * webLoginFlow and webRegisterFlow are compared by equality in callGetLoginDictionary to
     * decide whether the web sign-in pre-process event is logged, and for which path.
     */
    var webLoginFlow: LoginFlow? = null

    var webRegisterFlow: LoginFlow? = null

    private var guestLoginFlow: LoginFlow? = null

    private var web2AppLoginFlow: LoginFlow? = null

    /**
     * Set together with loginFlow; logLoginFlow and getLogMethod read it to choose between a
     * sign-up and a login event and to pick the method label.
     */
    var accountType: LoginAccountType? = null

    /**
     * Holds overlay visibility and the user section type. Updates replace the value with a copy,
     * so any field not named in copy keeps its current value.
     */
    val nativeLandingViewState = MutableStateFlow(NativeLandingViewState())

    /**
     * Null until the first result. A StateFlow drops a value equal to the current one, so two
     * identical LoginApiStatusState(false, null) failures in a row notify collectors only once.
     */
    val loginApiStatusState = MutableStateFlow<LoginApiStatusState?>(null)
    val loginThirdPartyStatusState = MutableStateFlow<LoginThirdPartyStatusState?>(null)
    val loginWeb2AppStatusState = MutableStateFlow<LoginWeb2AppStatusState?>(null)
    val profileState = MutableStateFlow<ProfileState?>(null)
    val validateAccountExistState = MutableStateFlow<ValidateAccountExistState?>(null)
    val promiseFooterState = MutableStateFlow<PromiseFooterModel?>(null)

    /**
     * No replay and no buffer: emit waits for the current collectors, and a back event sent while
     * nothing collects is lost.
     */
    private val _triggerBack = MutableSharedFlow<BackSource>()
    val onTriggerBack: SharedFlow<BackSource> = _triggerBack.asSharedFlow()

    /**
     * The flows are built before any execute method can run, and the promise footer request starts
     * as soon as the view model exists.
     */
    init {
        iniLoginFlow()
        getPromiseFooter()
    }

    /**
     * Tells collectors of onTriggerBack where a back request came from; notifyTriggerBack uses
     * Other when no source is given.
     */
    sealed class BackSource {
        object System : BackSource()
        object Web : BackSource()
        object Other : BackSource()
    }

    /**
     * Emits inside viewModelScope because emit suspends; the launch is cancelled along with the
     * scope when the view model is cleared.
     */
    fun notifyTriggerBack(backSource: BackSource = BackSource.Other) {
        viewModelScope.launch {
            _triggerBack.emit(backSource)
        }
    }

    /**
     * Each stored flow instance is created once here and then reused; the execute methods only
     * choose among them. The starting state is DefaultLoginFlow with account type DEFAULT, the
     * same pair executeNeedHelpLogin restores.
     */
    private fun iniLoginFlow() {
        googleLoginFlow = GoogleLoginFlow(handleCallback)
        facebookLoginFlow = FacebookLoginFlow(
            handleCallback,
            facebookLoginManager,
            facebookCallbackManager
        )
        fingerPrintFlow = FingerPrintFlow()
        kakaoFlow = KakaoFlow(handleCallback)
        lineFlow = LineFlow(lineHandleCallback)
        lineTwFlow = LineTwFlow(lineHandleCallback)
        lineThFlow = LineThFlow(lineHandleCallback)
        webLoginFlow = WebLoginFlow()
        webRegisterFlow = WebRegisterFlow()
        guestLoginFlow = GuestLoginFlow()
        web2AppLoginFlow = Web2AppLoginFlow(web2appCallback)
        accountType = LoginAccountType.DEFAULT
        loginFlow = DefaultLoginFlow()
    }

    /**
     * Creates a fresh DefaultLoginFlow on every call. No field holds this instance, so a login
     * that finishes under it takes the generic branch of the success analytics.
     */
    fun executeNeedHelpLogin() {
        accountType = LoginAccountType.DEFAULT
        loginFlow = DefaultLoginFlow()
    }

    /**
     * Picks the flow and account type for the tapped provider, logs a start event for every
     * provider except Facebook and fingerprint, and then starts the flow. Example: KAKAO logs
     * KAKAO_START, sets accountType to KAKAO and runs kakaoFlow.
     */
    fun executeThirdPartyLogin(activity: NewLoginActivity, thirdPartyModel: ThirdPartyModel) {
        loginFlow = when (thirdPartyModel) {
            ThirdPartyModel.KAKAO -> {
                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.KAKAO_START)
                accountType = LoginAccountType.KAKAO
                kakaoFlow
            }
            ThirdPartyModel.LINE -> {
                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.LINE_START)
                accountType = LoginAccountType.LINE
                lineFlow
            }
            ThirdPartyModel.LINE_TW -> {
                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.LINE_TW_START)
                accountType = LoginAccountType.LINE_TW
                lineTwFlow
            }
            ThirdPartyModel.LINE_TH -> {
                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.LINE_TH_START)
                accountType = LoginAccountType.LINE_TH
                lineThFlow
            }
            ThirdPartyModel.FACEBOOK -> {
                accountType = LoginAccountType.FACEBOOK
                facebookLoginFlow
            }
            ThirdPartyModel.GOOGLE -> {
                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.GOOGLE_START)
                accountType = LoginAccountType.GOOGLE
                googleLoginFlow
            }
            ThirdPartyModel.FINGERPRINT -> {
                accountType = LoginAccountType.FINGERPRINT
                fingerPrintFlow
            }
        }
        // The listener is attached before executeOnClick, so a status reported while the flow
        // starts is not lost. The flow instances are shared, so each call replaces the earlier
        // listener on that instance.
        loginFlow?.loginStateListener = {
            loginThirdPartyStatusState.tryEmit(
                LoginThirdPartyStatusState(it)
            )
        }
        loginFlow?.executeOnClick(activity)
    }

    /**
     * Only selects the web flow from whether the account exists: true means sign in, false means
     * register. Unlike the third-party path, it neither sets a listener nor starts the flow.
     */
    fun executeWebLogin(exist: Boolean) {
        loginFlow = if (exist) {
            accountType = LoginAccountType.WebLogin
            webLoginFlow
        } else {
            accountType = LoginAccountType.WebRegister
            webRegisterFlow
        }
    }

    /**
     * Selects the guest flow without starting it or attaching a listener.
     */
    fun executeGuestLogin() {
        accountType = LoginAccountType.GuestLogin
        loginFlow = guestLoginFlow
    }

    /**
     * Follows the same pattern as executeThirdPartyLogin, but statuses go to
     * loginWeb2AppStatusState. The cast gives the caller the typed flow, or null if loginFlow is
     * not a Web2AppLoginFlow.
     */
    fun executeWeb2AppLogin(activity: Web2AppLoginActivity): Web2AppLoginFlow? {
        accountType = LoginAccountType.Web2App
        loginFlow = web2AppLoginFlow
        loginFlow?.loginStateListener = {
            loginWeb2AppStatusState.tryEmit(
                LoginWeb2AppStatusState(it)
            )
        }
        loginFlow?.executeOnClick(activity)
        return loginFlow as? Web2AppLoginFlow
    }

    /**
     * Forwards activity results to whichever flow is current, so if the flow changes between
     * launch and result, the new flow receives the result.
     */
    fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?) {
        loginFlow?.handleLoginResponse(requestCode, resultCode, data)
    }

    /**
     * Exchanges a web authorization code and its verifier for tokens. If either value is null or
     * empty, it fails at once with no description, no overlay and no request. Otherwise it raises
     * the overlay and calls the email token endpoint with the fixed app redirect URI.
     */
    fun authConnectTokenWebLogin(code: String?, codeVerifier: String?) {
        if (code.isNullOrEmpty() || codeVerifier.isNullOrEmpty()) {
            loginApiStatusState.tryEmit(
                LoginApiStatusState(
                    success = false,
                    errorDescription = null,
                )
            )
        } else {
            nativeLandingViewState.tryEmit(nativeLandingViewState.value.copy(showGrayOverlay = true))
            apiService.getSecureLoginApi()!!.authConnectTokenEmail(
                code = code,
                codeVerifier = codeVerifier,
                redirectUri = "com.melvovan.checkout:/oauth2redirect"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    checkIfNeedStoreDeviceId()
                    // The device id check above runs on every delivered response, success or not;
                    // only after it is the status checked.
                    val model = response.body()
                    // Needs both a 2xx status and a parsed body. Otherwise the generic token error
                    // runs, without the error_description parsing that the third-party path does.
                    if (response.isSuccessful && model != null) {
                        AuthLogUtil.logAuthDebugEvent("login callAuthConnectToken success")

                        // With SSO cookies enabled, a callback is passed on, and
                        // callGetLoginDictionary invokes it with the dictionary's session id
                        // before the tokens are stored. With SSO cookies disabled, null is passed
                        // and that step is skipped.
                        handleAuthConnectTokenResponse(
                            model,
                            getSessionCallBack = if (isAuthSSOCookieEnable()) { oldCustomerId: String? ->
                                val currentFingerprint = PreferenceManager.getInstance()
                                    .getStringValue("PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID")
                                // If the value passed in differs from the stored fingerprint
                                // customer id, the fingerprint SSO cookies are removed first; then
                                // SSO cookies are set from this token response.
                                if (oldCustomerId != currentFingerprint) {
                                    SSOAuthUtil.removeFingerPrintAuthSSOCookies(true)
                                }
                                AuthLogUtil.logAuthDebugEvent("login handleSSOAuthEmail-native start")
                                SSOAuthUtil.handleAuthSSOCookieForLogin(
                                    response
                                )
                            } else null
                        )
                    } else {
                        AuthLogUtil.logAuthDebugEvent("login callAuthConnectToken fail")

                        handleAuthConnectTokenError()
                    }
                }, {
                    AuthLogUtil.logAuthDebugEvent("login callAuthConnectToken fail")
                    //other status code or other exception
                    handleAuthConnectTokenError()
                })
        }
    }

    // Stores the "_d" device id cookie once, valid for ten years
    fun checkIfNeedStoreDeviceId() {
        // Any exception during the scan is caught here and reported as a non-fatal, so it does not
        // break login.
        runCatching {
            val oldDeviceID =
                PreferenceManager.getInstance().getStringPermanent("SECURITY_DEVICE_ID")
            val cookieValuesStr = CookieManager.getInstance()
                .getCookie("https://" + Paths.getWebUrlWithoutSubdomain())
            // Runs only when no device id is stored yet and the site has cookies; once an id is
            // stored, later calls skip the scan.
            if (oldDeviceID.isNullOrEmpty() && !cookieValuesStr.isNullOrEmpty()) {
                // The cookie header is split on ';', and each trimmed segment is split into key
                // and value at its first '='. Example: 'a=1; _d=xyz' yields key '_d' with value
                // 'xyz'. A segment with no '=' gives index -1, so substring throws and the scan
                // ends through runCatching.
                val cookieList = cookieValuesStr.split(";")
                if (cookieList.isNotEmpty()) {
                    for (cookie in cookieList) {
                        val keyValue = cookie.trim()
                        val splitIndex = keyValue.indexOf("=")
                        val key: String = keyValue.substring(0, splitIndex)
                        val value: String = keyValue.substring(splitIndex + 1, keyValue.length)
                        val isDeviceIdCookie = key == "_d"
                        if (isDeviceIdCookie && value.isNotEmpty()) {
                            // 315,360,000,000 ms is 3650 days of 86,400,000 ms each; this expiry
                            // time is stored next to the id.
                            val futureTimeStamp = Date().time + 315360000000L
                            PreferenceManager.getInstance()
                                .setStringValuePermanent("SECURITY_DEVICE_ID", value)
                            PreferenceManager.getInstance().setLongValuePermanent(
                                "SECURITY_DEVICE_ID_VLIDATE_TIME",
                                futureTimeStamp
                            )
                            // The loop stops at the first '_d' cookie that has a non-empty value.
                            if (isDeviceIdCookie) {
                                break
                            }
                        }
                    }
                }
            }
        }.exceptionOrNull()?.let { it ->
            AnalyticsUtil.getInstance().logNewRelicException(
                NewLoginNonFatalException(
                    it
                )
            )
        }
    }

    /**
     * Exchanges a third-party token for access and refresh tokens. The grant type and token come
     * from the flow's callback, the fingerprint comes from the device, and nonceId and appId
     * depend on which flow is current when this runs.
     */
    fun callAuthConnectToken(
        grantTypeString: String,
        tokenString: String,
        nonceId: String? = null
    ) {
        // The overlay is raised before the request. Every outcome below clears it, but the success
        // path does so only after the dictionary call ends.
        nativeLandingViewState.value.apply {
            nativeLandingViewState.tryEmit(copy(showGrayOverlay = true))
        }
        AuthLogUtil.logAuthDebugEvent("login callAuthConnectToken")
        // takeIf turns nonceId into null unless loginFlow is one of the LINE flows, and appId is
        // null for every other flow, so a non-LINE exchange sends neither.
        apiService.getSecureLoginApi()!!.authConnectTokenThirdParty(
            ApiUtils.getFingerprintOfDevice(),
            grantTypeString,
            "global.android",
            tokenString,
            nonceId = nonceId.takeIf { loginFlow is LineFlow || loginFlow is LineTwFlow || loginFlow is LineThFlow },
            appId = when (loginFlow) {
                is LineFlow -> "YOUR_LINE_CHANNEL_ID"
                is LineTwFlow -> "YOUR_LINE_TW_CHANNEL_ID"
                is LineThFlow -> "YOUR_LINE_TH_CHANNEL_ID"
                else -> null
            }
        )
            .compose(schedulers())
            .subscribe({ response ->
                val model = response.body()
                // Needs both a 2xx status and a non-null body; otherwise it tries to extract a
                // readable error for the UI.
                if (response.isSuccessful && model != null) {
                    AuthLogUtil.logAuthDebugEvent("login callAuthConnectToken success")

                    handleAuthConnectTokenResponse(
                        model,
                        getSessionCallBack = if (isAuthSSOCookieEnable()) { oldCustomerId: String? ->
                            val currentFingerprint = PreferenceManager.getInstance()
                                .getStringValue("PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID")
                            if (oldCustomerId != currentFingerprint) {
                                SSOAuthUtil.removeFingerPrintAuthSSOCookies(true)
                            }
                            AuthLogUtil.logAuthDebugEvent("login handleSSOAuthThirdParty-native start")
                            SSOAuthUtil.handleAuthSSOCookieForLogin(
                                response
                            )
                        } else null
                    )
                } else {
                    // Reads error_description from the JSON error body. Example: a body of
                    // {"error_description":"expired"} yields "expired". An empty body, a body that
                    // is not JSON, or a body without the key makes JSONObject or getString throw,
                    // and the description becomes null.
                    val errorDescription = try {
                        JSONObject(response.errorBody()?.string().orEmpty()).getString("error_description")
                    } catch (e: Throwable) {
                        null
                    }
                    AuthLogUtil.logAuthDebugEvent("login callAuthConnectToken fail")

                    handleAuthConnectTokenError(errorDescription)
                }
            }, {
                AuthLogUtil.logAuthDebugEvent("login callAuthConnectToken fail")
                //other status code or other exception
                handleAuthConnectTokenError()
            })
    }

    /**
     * Needs both tokens; if either is null or empty, the token error path runs. The debug log
     * shows only the first five characters of each token.
     */
    private fun handleAuthConnectTokenResponse(
        response: AuthConnectModel,
        getSessionCallBack: ((String?) -> Unit)? = null
    ) {
        AuthLogUtil.logAuthDebugEvent("login access_token ${response.access_token?.take(5)} refresh_token ${response.refresh_token?.take(5)}")

        if (TextUtils.isEmpty(response.access_token) || TextUtils.isEmpty(response.refresh_token)) {
            handleAuthConnectTokenError()
        } else {
            Timber.d("auth connect token, success")
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.AUTH)
                    .withBundle(
                        AnalyticsBundleFactory.getAuthArmCallEventParams()
                    ).build()
            )
            // The !! assertions hold because TextUtils.isEmpty is true for null, so both tokens
            // were checked above.
            callGetLoginDictionary(response.access_token!!, response.refresh_token!!, getSessionCallBack)
        }
    }

    /**
     * Posts the login dictionary using the anonymous token and an authorization header built from
     * the new access token. The tokens are stored only inside the success callback, so if this
     * call fails they stay unsaved.
     */
    fun callGetLoginDictionary(accessToken: String, refreshToken: String, getSessionCallBack: ((String?) -> Unit)? = null) {
        AuthLogUtil.logAuthDebugEvent("login callGetLoginDictionary")
        apiService.getSecureCheckoutApi()!!.postLoginDictionaryRX(
            MelvoVanAccountManager.getAnonymousToken(),
            MelvoVanAccountManager.prepareAuthorizationHeader(accessToken)
        ).compose(schedulers())
            .subscribe({
                // The order here is: session callback, token storage, an optional verify-token
                // refresh, then result handling. This means the SSO callback runs before
                // setAuthTokens.
                getSessionCallBack?.invoke(it?.sessionID)
                MelvoVanAccountManager.setAuthTokens(accessToken, refreshToken)
                if (getVerifyAccessTokenEnable()) {
                    RefreshTokenUtil.refreshVerifyAccessToken()
                }
                // A null result still has its tokens stored above, but it is treated as a
                // dictionary failure.
                if (it != null) {
                    // The cart count request starts with the new token before the flow handles the
                    // result.
                    updateCartCount(accessToken)
                    AuthLogUtil.logAuthDebugEvent("login callGetLoginDictionary success")
                    handleGetLoginDictionaryResponse(it)
                    val preferences = PreferenceManager.getInstance()
                    // The web flows are matched by equality against the stored instances; the
                    // boolean is true for the sign-in path and false for the register path.
                    if (loginFlow == webLoginFlow || loginFlow == webRegisterFlow) {
                        logWebSignInPreProcessFlowEvent(
                            "native_login_success",
                            loginFlow == webLoginFlow
                        )
                    }
                    when {
                        // Branches test the current flow against each stored instance in order.
                        // The three LINE flows share one sign type but store distinct
                        // LastThirdPartyLogin values, and any other flow, such as
                        // DefaultLoginFlow, guest or web, logs the generic type.
                        loginFlow == web2AppLoginFlow -> {
                            logAuthLoginEvent(
                                AuthSignType.TRACK_MAPP_SMOOTH_LOGIN.signTypeName,
                                AuthTrack.AUTH_USER_LOGIN_SUCCESS
                            )
                        }
                        loginFlow == fingerPrintFlow -> {
                            logAuthLoginEvent(
                                AuthSignType.TRACK_FINGER_PRINT_LOGIN.signTypeName,
                                AuthTrack.AUTH_USER_LOGIN_SUCCESS
                            )
                        }
                        loginFlow == facebookLoginFlow -> {
                            // Only the Facebook, Google, Kakao and LINE branches write
                            // LastThirdPartyLogin; web-to-app and fingerprint logins leave it
                            // unchanged.
                            preferences.setStringValue("LastThirdPartyLogin", "FACEBOOK")
                            logAuthLoginEvent(
                                AuthSignType.TRACK_FACEBOOK_LOGIN.signTypeName,
                                AuthTrack.AUTH_USER_LOGIN_SUCCESS
                            )
                        }
                        loginFlow == googleLoginFlow -> {
                            preferences.setStringValue("LastThirdPartyLogin", "GOOGLE")
                            logAuthLoginEvent(
                                AuthSignType.TRACK_GOOGLE_LOGIN.signTypeName,
                                AuthTrack.AUTH_USER_LOGIN_SUCCESS
                            )
                        }
                        loginFlow == kakaoFlow -> {
                            preferences.setStringValue("LastThirdPartyLogin", "KAKAO")
                            logAuthLoginEvent(
                                AuthSignType.TRACK_KAKAO_LOGIN.signTypeName,
                                AuthTrack.AUTH_USER_LOGIN_SUCCESS
                            )
                        }
                        loginFlow == lineFlow -> {
                            preferences.setStringValue("LastThirdPartyLogin", "LINE")
                            logAuthLoginEvent(
                                AuthSignType.TRACK_LINE_LOGIN.signTypeName,
                                AuthTrack.AUTH_USER_LOGIN_SUCCESS
                            )
                        }
                        loginFlow == lineTwFlow -> {
                            preferences.setStringValue("LastThirdPartyLogin", "LINE_TW")
                            logAuthLoginEvent(
                                AuthSignType.TRACK_LINE_LOGIN.signTypeName,
                                AuthTrack.AUTH_USER_LOGIN_SUCCESS
                            )
                        }
                        loginFlow == lineThFlow -> {
                            preferences.setStringValue("LastThirdPartyLogin", "LINE_TH")
                            logAuthLoginEvent(
                                AuthSignType.TRACK_LINE_LOGIN.signTypeName,
                                AuthTrack.AUTH_USER_LOGIN_SUCCESS
                            )
                        }
                        else -> {
                            logAuthLoginEvent(
                                AuthSignType.TRACK_GENERIC_LOGIN.signTypeName,
                                AuthTrack.AUTH_USER_LOGIN_SUCCESS
                            )
                        }
                    }
                } else {
                    AuthLogUtil.logAuthDebugEvent("login callGetLoginDictionary fail")

                    handleGetLoginDictionaryError()
                }
            }, {
                AuthLogUtil.logAuthDebugEvent("login callGetLoginDictionary fail")

                handleGetLoginDictionaryError()
            })
    }

    /**
     * Resolves CheckoutService from the global Koin context at call time. The count is stored as a
     * string, and a missing availableQuantity is stored as "0".
     */
    private fun updateCartCount(accessToken: String) {
        val checkoutService: CheckoutService = GlobalContext.get().get()
        checkoutService.getCartCount({
            PreferenceManager.getInstance()
                .setStringValue("cartCount", (it.availableQuantity ?: 0).toString())
        }, MelvoVanAccountManager.prepareAuthorizationHeader(accessToken))
    }

    /**
     * Lets the current flow consume the dictionary first, then clears the overlay, reports success
     * and starts the profile fetch. If loginFlow is null, the dictionary error path runs instead
     * of the flow handler.
     */
    private fun handleGetLoginDictionaryResponse(response: LoginInfoModel) {
        AuthLogUtil.logAuthDebugEvent("login arm call, success")
        Timber.d("arm call, success")
        when {
            (loginFlow != null) -> {
                loginFlow!!.handleDictionaryResult(response)
            }
            else -> {
                handleGetLoginDictionaryError()
            }
        }
        nativeLandingViewState.tryEmit(
            nativeLandingViewState.value.copy(
                showGrayOverlay = false
            )
        )
        loginApiStatusState.tryEmit(
            LoginApiStatusState(
                success = true,
                errorDescription = null,
            )
        )
        getProfile()
    }

    /**
     * Fetches a nonce for LINE sign-in. The overlay is cleared on both outcomes, and the inherited
     * lineNonceLiveData, when non-null, receives the nonce, or null on failure.
     */
    override fun getLineNonce() {
        nativeLandingViewState.tryEmit(
            nativeLandingViewState.value.copy(
                showGrayOverlay = true
            )
        )
        apiService.getCustomerApi()!!.getLineNonce()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                nativeLandingViewState.tryEmit(
                    nativeLandingViewState.value.copy(
                        showGrayOverlay = false
                    )
                )
                lineNonceLiveData?.postValue(it)
            }, {
                nativeLandingViewState.tryEmit(
                    nativeLandingViewState.value.copy(
                        showGrayOverlay = false
                    )
                )
                lineNonceLiveData?.postValue(null)
            })
    }

    /**
     * Runs after a successful dictionary call. On success it stores the profile, logs the login or
     * sign-up event and sets experiment attributes. On failure it only publishes a message in
     * profileState, and the login status already reported stays as it is.
     */
    fun getProfile() {
        apiService.getCustomerApi()!!.getCustomers().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                handleGetProfileResponse(model)
                logLoginFlow()
                AnalyticsUtil.getInstance().getSpecifiedProvider(OptimizelyProvider::class.java)?.apply {
                    // Example: customerRole "new" gives isNewUser true and customerProfile "new";
                    // a null model gives false and "anonymous".
                    setCustomAttribute("isNewUser", model?.customerRole?.uppercase() == "NEW")
                    setCustomAttribute("customerProfile", convertCustomerRole(model?.customerRole))
                }
            }, {
                // code is null unless the error is an HttpException, so for network failures the
                // message reads "error code = null".
                val code = (it as? HttpException)?.code()
                Timber.d("get profile call, error")
                profileState.tryEmit(
                    ProfileState(
                        message = "error body = ${it.localizedMessage} error code = ${code}",
                    )
                )
            })
    }

    /**
     * The match ignores case, so "Normal" maps to "returning"; null and unknown roles map to
     * "anonymous".
     */
    private fun convertCustomerRole(role: String?): String {
        return when (role?.uppercase()) {
            "NEW" -> "new"
            "NORMAL" -> "returning"
            else -> "anonymous"
        }
    }

    /**
     * A registration through the web register flow logs a sign-up event and everything else logs a
     * login event; both carry the method label and the stored country code.
     */
    private fun logLoginFlow() {
        val countryCode = PreferenceManager.getInstance().getStringValue("countryCode")
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(if (accountType == LoginAccountType.WebRegister) AnalyticsEvent.EventType.E_SIGN_UP else AnalyticsEvent.EventType.LOGIN)
                .withBundle(getGA4SignUp(getLogMethod(), countryCode))
                .build()
        )
    }

    /**
     * Order matters: Google and Facebook are checked first, then a completed sign-up with an
     * email, then one with a phone, then fingerprint. Example: a fingerprint login with sign-up
     * completed and an email on file reports "email", not "fingerprint".
     */
    private fun getLogMethod(): String {
        val isSignUpCompleted = PreferenceManager.getInstance().getIsSignUpCompleted()
        return when {
            accountType == LoginAccountType.GOOGLE -> "google"
            accountType == LoginAccountType.FACEBOOK -> "facebook"
            isSignUpCompleted && MelvoVanAccountManager.getEmailAddress().isNotNullOrBlank() -> "email"
            isSignUpCompleted && MelvoVanAccountManager.getPhoneNumber().isNotNullOrBlank() -> "phone"
            accountType == LoginAccountType.FINGERPRINT -> "fingerprint"
            else -> "email_phone"
        }
    }

    /**
     * A null model stores nothing. userId prefers the email and falls back to the phone number in
     * E.164 form; here it is only logged.
     */
    private fun handleGetProfileResponse(customerModel: CustomerModel?) {
        Timber.d("get profile call, success")
        customerModel?.let {
            val userId =
                if (StringUtil.isNullOrEmpty(it.emailAddress)) it.phoneNumber?.e164 else it.emailAddress
            Timber.d("callFetchProfile onResponse userId = %s", userId)

            MelvoVanAccountManager.setCustomerRole(convertCustomerRole(customerModel.customerRole))
            MelvoVanAccountManager.setUserInfo(
                it.firstName,
                it.firstName,
                it.lastName,
                it.emailAddress,
                it.phoneNumber?.e164
            )
        }
    }

    /**
     * Clears the overlay and reports failure with no description. It matches
     * handleAuthConnectTokenError except for the analytics parameters and the description.
     */
    private fun handleGetLoginDictionaryError() {
        Timber.d("arm call, error")
        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.AUTH).withBundle(
                AnalyticsBundleFactory.getAuthArmErrorEventParams()
            ).build()
        )
        nativeLandingViewState.tryEmit(
            nativeLandingViewState.value.copy(
                showGrayOverlay = false
            )
        )
        loginApiStatusState.tryEmit(
            LoginApiStatusState(
                success = false,
                errorDescription = null,
            )
        )
    }

    /**
     * Used for missing tokens, failed responses and thrown errors from both token exchanges; only
     * the third-party failed-response path passes a description.
     */
    private fun handleAuthConnectTokenError(errorDescription: String? = null) {
        Timber.d("auth connect token, error")
        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.AUTH).withBundle(
                AnalyticsBundleFactory.getAuthConnectTokenErrorEventParams()
            ).build()
        )
        nativeLandingViewState.tryEmit(
            nativeLandingViewState.value.copy(
                showGrayOverlay = false
            )
        )
        loginApiStatusState.tryEmit(
            LoginApiStatusState(
                success = false,
                errorDescription = errorDescription
            )
        )
    }

    /**
     * Checks whether userName has an account using two chained calls: an antiforgery token
     * request, then the existence request carrying that token and its cookie. The state is reset
     * to null first, so a repeated result equal to the previous one still reaches collectors.
     */
    fun getAccountExist(userName: String, countryCode: String?) {
        nativeLandingViewState.tryEmit(
            nativeLandingViewState.value.copy(
                showGrayOverlay = true
            )
        )
        validateAccountExistState.tryEmit(null)
        apiService.getSecureLoginApi()!!.getAntiforgeryToken()
            .subscribeOn(Schedulers.io())
            .flatMap {
                // Takes the first Set-Cookie header that contains the antiforgery cookie name, and
                // the response body as the token. If either is missing, the chain fails with a
                // bare Throwable, which ends in the generic error with code 0.
                val cookie =
                    it.headers().values("Set-Cookie").firstOrNull { it.contains("AspNetCore.Antiforgery") }
                val token = it.body()
                if (cookie.isNullOrEmpty() || token.isNullOrEmpty()) {
                    return@flatMap Observable.error<AccountExistResponse>(Throwable())
                } else {
                    logWebSignInPreProcessFlowEvent("auth_antiforgery_token_success", null)

                    val body = AccountExistRequestBody(
                        userName = userName
                    )
                    apiService.getSecureLoginApi()!!.getAccountExists(
                        token,
                        cookie,
                        body
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // exist may be null even in a successful body; it is passed on as it is, and this
                // path always records HTTP code 200 in analytics.
                if (it != null && it.exist != null) {
                    logWebSignInPreProcessFlowEvent("account_exists_success", it.exist)

                } else {
                    logWebSignInPreProcessFlowEvent("account_exists_success empty", null)
                }
                logAccountExistEvent(userName, 200)

                nativeLandingViewState.tryEmit(
                    nativeLandingViewState.value.copy(
                        showGrayOverlay = false
                    )
                )
                validateAccountExistState.tryEmit(
                    ValidateAccountExistState(
                        hasError = false,
                        exist = it?.exist,
                        username = userName,
                        countryCode = countryCode
                    )
                )
            }, {
                nativeLandingViewState.tryEmit(
                    nativeLandingViewState.value.copy(
                        showGrayOverlay = false
                    )
                )
                // code stays 0 for failures that are not HTTP errors, including the missing-token
                // case.
                var code = 0
                if (it is HttpException) {
                    code = it.code()
                    // Only a 400 whose body is JSON with both "code" and "message" produces a
                    // specific error message. Example: a body with code INVALID_FORMAT and message
                    // "Invalid phone" sets validateErrorMessage to "Invalid phone". Any parse
                    // failure falls through to the generic error with code 400.
                    if (it.code() == 400) {
                        val responseBody = it.response()?.errorBody()?.string()
                        val parsed = try {
                            responseBody?.let { body ->
                                JSONObject(body).let { json -> json.getString("code") to json.getString("message") }
                            }
                        } catch (e: Throwable) {
                            null
                        }
                        if (parsed != null) {
                            logAccountExistEvent(userName, code, parsed.first)
                            validateAccountExistState.tryEmit(
                                ValidateAccountExistState(
                                    hasError = true,
                                    validateErrorMessage = parsed.second,
                                    username = userName,
                                )
                            )
                            // Returns early so that the generic error below is not emitted as
                            // well.
                            return@subscribe
                        }
                    }
                }
                logAccountExistEvent(userName, code)
                validateAccountExistState.tryEmit(
                    ValidateAccountExistState(
                        hasError = true,
                        username = userName
                    )
                )
            })
    }

    /**
     * Debug event that records the action, the HTTP status, the optional server error code and the
     * user name.
     */
    private fun logAccountExistEvent(userName: String, httpCode: Int, code: String? = null) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_DEBUG)
                .withBundle(
                    Bundle().apply {
                        putString("action", "accountExist")
                        putInt("http_code", httpCode)
                        putString("code", code)
                        putString("user_name", userName)
                    }
                ).build()
        )
    }

    /**
     * NewUser gives the first label; any other type, including null, gives the welcome-back label.
     */
    val locationDetail: String
        get() {
            return if (nativeLandingViewState.value.userSectionType == LoginViewType.NewUser) {
                "sign in or create account"
            } else {
                "welcome back (sign in)"
            }
        }

    /**
     * Unregisters the Facebook callback; if this throws, the error is reported instead of
     * propagated. A null manager skips the call through ?.
     */
    override fun onCleared() {
        super.onCleared()
        try {
            facebookLoginManager?.unregisterCallback(facebookCallbackManager)
        } catch (it: Throwable) {
            AnalyticsUtil.getInstance().logNewRelicException(it)
        }
    }

    /**
     * On success, hasError is false and exist comes from the server. On failure, hasError is true,
     * with an optional validateErrorMessage. countryCode is filled in only on success.
     */
    data class ValidateAccountExistState(
        val hasError: Boolean? = null,
        val validateErrorMessage: String? = null,
        val exist: Boolean? = null,
        val username: String? = null,
        val countryCode: String? = null,
    )

    data class ProfileState(
        val message: String? = null
    )

    data class LoginApiStatusState(
        val success: Boolean? = null,
        val errorDescription: String? = null,
    )

    data class LoginThirdPartyStatusState(
        val loginStatus: LoginStatus? = null,
    )

    data class LoginWeb2AppStatusState(
        val loginStatus: LoginStatus? = null,
    )

    /**
     * The fields are var, but this class updates them only through copy. userSectionType defaults
     * from getLoginViewType whenever a new instance is built, and copy keeps the current value.
     */
    data class NativeLandingViewState(
        var showGrayOverlay: Boolean = false,
        var userSectionType: LoginViewType? = getLoginViewType()
    )

    /**
     * Subscribes this device to push preferences; a null registrationId is sent as an empty
     * string. The body is serialized with Gson as UTF-8 JSON, the response is ignored, and errors
     * are only printed.
     */
    fun subscribeAll(deviceId: String?, registrationId: String?) {
        val model = PushPreferencesBody(
            deviceId, 1, registrationId ?: "", 0
        )
        val body = Gson().toJson(model).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        apiService.getCommsPreferenceApi()!!.subscribeAll("push", body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Called from init. The result replaces promiseFooterState, which stays null if the request
     * fails because errors are only logged.
     */
    fun getPromiseFooter() {
        apiService.getPALApi()!!.getPromiseFooter().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                promiseFooterState.tryEmit(
                    it
                )
                Timber.d("getPromiseFooter success ${it?.data?.toString()}")
            }, {
                Timber.d("getPromiseFooter error")
            })
    }
}
