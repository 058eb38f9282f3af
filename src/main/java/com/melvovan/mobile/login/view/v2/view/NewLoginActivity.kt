/*
 * Runs the native login screen. onCreate restores the saved locale and status-bar styling, gets a
 * Google sign-in client from the root Koin scope, starts lifecycle-bound observers and renders a
 * Compose pager with a gray overlay, both driven by NewLoginViewModel. Login outcomes arrive as
 * LoginStatus values in finishViaStatus. It closes the activity on success, shows a toast on error
 * or cancel, may subscribe to push after a web registration, and then reports the result through
 * LoginUtil.returnToCallback. The view model's nativeLandingViewState is shared state: onNewIntent
 * resets it, showOrHideOverlay rewrites its overlay flag, and onResume reads its user section.
 * Many methods send exceptions to HandleExceptionUtils instead of letting them propagate.
 */
package com.melvovan.mobile.login.view.v2.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.braze.Braze
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.anko.linkTextColor
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.config.Configs
import com.melvovan.mobile.login.di.context.LoginComponent
import com.melvovan.mobile.login.exception.NewLoginNonFatalException
import com.melvovan.mobile.login.util.AuthSignType
import com.melvovan.mobile.login.util.AuthTrack
import com.melvovan.mobile.login.util.logAuthLoginEvent
import com.melvovan.mobile.login.util.recordLoginTime
import com.melvovan.mobile.login.util.validateInfo
import com.melvovan.mobile.login.util.LoginUtil
import com.melvovan.mobile.login.util.LoginViewType
import com.melvovan.mobile.login.view.BaseNativeLoginLandingActivity
import com.melvovan.mobile.login.view.LoginStatus
import com.melvovan.mobile.login.view.RequestAuthorizationCallback
import com.melvovan.mobile.login.view.v2.view.nativelogin.TextViewLinkHandler
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel
import com.melvovan.mobile.postpay.legacy.myaccount.notification.NotificationServiceUtils
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.track.ScreenViewData
import com.melvovan.mobile.track.ScreenViewUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber
import kotlin.Pair

class NewLoginActivity : BaseActivity(), LoginComponent {

    /**
     * Resolved lazily through Koin on first access. The same instance is passed to BaseViewPager
     * and GrayOverlay, and the observers reach it through the activity.
     */
    val viewModel: NewLoginViewModel by viewModel()

    /**
     * Assigned once in onCreate from LoginService. It stays null when the provider returns
     * something that is not a GoogleSignInClient. If access throws, the getter reports it and
     * returns null.
     */
    var googleSignInClient: GoogleSignInClient? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getGoogleSignInClient", e, "Login")
                return null
            }
        }
        set(googleSignInClient) {
            try {
                field = googleSignInClient
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setGoogleSignInClient", e, "Login")
            }
        }

    /**
     * Emits true on every onNewIntent. It does not replay, so subscribers only see intents that
     * arrive after they subscribe.
     */
    private val newIntentSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * hide() exposes the subject as a plain Observable, so outside code can listen but cannot push
     * values into it.
     */
    val newIntentObservable: Observable<Boolean> = newIntentSubject.hide()

    /**
     * Same guarded accessor pattern as googleSignInClient. The getter yields null if field access
     * throws.
     */
    var currentWebLoginInfo: Pair<String, String>? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCurrentWebLoginInfo", e, "Login")
                return null
            }
        }
        set(currentWebLoginInfo) {
            try {
                field = currentWebLoginInfo
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setCurrentWebLoginInfo", e, "Login")
            }
        }

    /**
     * Read by finishViaStatus. Together with WEB_REGISTER_SUCCESS it triggers the push
     * subscription. The getter falls back to false if access throws.
     */
    var optInPush: Boolean = false
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getOptInPush", e, "Login")
                return false
            }
        }
        set(optInPush) {
            try {
                field = optInPush
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setOptInPush", e, "Login")
            }
        }

    /**
     * Holds the most recent error toast built in finishLandingActivity. Each error that has a
     * description replaces it.
     */
    private var view: ToastMessageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            println("enableFixLoginLowMemory() ${Configs.enableFixLoginLowMemory()}")
            // When the flag is on, super.onCreate gets null, so the framework restores no saved
            // instance state and the screen starts fresh.
            if (Configs.enableFixLoginLowMemory()) {
                super.onCreate(null)
            } else {
                super.onCreate(savedInstanceState)
            }

            // Locale and window styling are best effort. A failure here is logged as a non-fatal
            // exception and creation continues.
            runCatching {
                val savedLocale = PreferenceManager.getInstance()
                    .getStringValue("languageCode", null)
                if (savedLocale != null) {
                    LocaleUtil.setLocale(this, savedLocale)
                }
                // Dark status-bar icons are requested only in light mode, so they stay visible
                // against the white background set just below.
                if (!Config.isDarkMode.value) {
                    val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
                    windowInsetsController.isAppearanceLightStatusBars = true // Makes status bar icons dark
                }
                window.statusBarColor = ContextCompat.getColor(this, R.color.ColorBgWhite)
                window.setBackgroundDrawableResource(R.color.ColorBgWhite)
            }.exceptionOrNull()?.let { e ->
                AnalyticsUtil.getInstance().logNewRelicException(NewLoginNonFatalException(e))
            }

            // The safe cast turns an unexpected provider result into null instead of throwing.
            val loginService = GlobalContext.get().scopeRegistry.rootScope.get<LoginService>()
            googleSignInClient = loginService.provideGoogleApiClient(this) as? GoogleSignInClient

            validateInfo(this)
            // Observers start before setContent, so they are collecting by the time the UI is
            // composed.
            startObserver()
            try {
                // If composition setup throws, the error is logged as non-fatal and the activity
                // stays open without content.
                setContent {
                    MaterialTheme {
                        Box(
                            modifier = Modifier
                                .windowInsetsPadding(WindowInsets.systemBars)
                                .windowInsetsPadding(WindowInsets.displayCutout),
                            contentAlignment = Alignment.TopStart
                        ) {
                            BaseViewPager(
                                this@NewLoginActivity,
                                viewModel
                            )
                            GrayOverlay(viewModel)
                        }
                    }
                }
            } catch (e: Throwable) {
                AnalyticsUtil.getInstance().logNewRelicException(NewLoginNonFatalException(e))
            }

            //track
            val eventBundle = Bundle()
            // Resolves to "NewLoginActivity", the class's simple name.
            eventBundle.putString("screen_name", this@NewLoginActivity::class.java.simpleName)
            eventBundle.putBoolean("new_user", MelvoVanAccountManager.isNewUser())
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_SCREEN_VIEW)
                    .withBundle(eventBundle)
                    .build()
            )
            logAuthLoginEvent(
                AuthSignType.TRACK_GENERIC_LOGIN.signTypeName,
                AuthTrack.AUTH_USER_ACTION_NATIVE_PAGE
            )

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Login")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Resets the landing view state to its defaults before notifying subscribers, so they
        // react to the fresh state.
        viewModel.nativeLandingViewState.tryEmit(NewLoginViewModel.NativeLandingViewState())

        newIntentSubject.onNext(true)
    }

    override fun onResume() {
        super.onResume()

        // closeActivity is a static flag on BaseNativeLoginLandingActivity. When it is set, the
        // pending callback receives a cancel and is then cleared so it cannot fire twice. The
        // activity then finishes with a slide-out animation. The screen-view logging below still
        // runs in that case.
        if (BaseNativeLoginLandingActivity.closeActivity) {
            val callback: RequestAuthorizationCallback? =
                BaseNativeLoginLandingActivity.requestAuthorizationCallback
            callback?.onCancelCallback()
            BaseNativeLoginLandingActivity.requestAuthorizationCallback = null
            finish()
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        }

        // A NewUser section is logged as "auth_home". Every other section type is logged as
        // "auth_login".
        if (viewModel.nativeLandingViewState.value.userSectionType == LoginViewType.NewUser) {
            val screenViewData = ScreenViewData()
            screenViewData.className = "auth"
            screenViewData.screenName = "auth_home"
            ScreenViewUtils.logScreenView(screenViewData)
        } else {
            val screenViewData = ScreenViewData()
            screenViewData.className = "auth"
            screenViewData.screenName = "auth_login"
            ScreenViewUtils.logScreenView(screenViewData)
        }
    }

    fun disableEdgeToEdge(): Boolean = false

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Callbacks are cleared only when the destroy is not caused by finishing. A finish
            // triggered by a login result therefore leaves them to finishViaStatus, which calls
            // returnToCallback after finishing.
            if (!isFinishing) {
                LoginUtil.clearCallbacks()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Login")
        }
    }

    private fun startObserver() {
        lifecycleScope.launch {
            // The block runs while the lifecycle is at least CREATED and is cancelled on destroy.
            // LoginObservers is invoked with the coroutine scope of that block.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                LoginObservers(this@NewLoginActivity)(this)
            }
        }
    }

    /**
     * Order matters here. finishLandingActivity decides success and finishes or shows an error
     * first. Push subscription follows only for a web registration with opt-in. The callback
     * receives the success flag last. For example, WEB_REGISTER_ERROR shows a toast and returns
     * false, so returnToCallback(false) runs and no subscription happens.
     */
    internal fun finishViaStatus(loginStatus: LoginStatus, errorDescription: String? = null) {
        try {
            Timber.d("finishViaStatus:${loginStatus.name}")
            val success = finishLandingActivity(loginStatus, errorDescription)

            if (loginStatus == LoginStatus.WEB_REGISTER_SUCCESS && optInPush) {
                Timber.d("Braze.getInstance(this).registeredPushToken ${Braze.getInstance(this).registeredPushToken}")
                Timber.d("MelvoVanAccountManager.getPushNotificationRegistrationId() ${MelvoVanAccountManager.getPushNotificationRegistrationId()}")
                val preference = MelvoVanAccountManager.getPushNotificationRegistrationId()
                val braze = Braze.getInstance(this).registeredPushToken
                // The stored registration id is preferred. The Braze token is used only when that
                // id is null or blank. If both are missing, subscribeAll receives a null token.
                val token = if (preference.isNotNullOrBlank()) {
                    preference
                } else if (braze.isNotNullOrBlank()) {
                    braze
                } else
                    null

                viewModel.subscribeAll(
                    Utils.getDeviceID(this),
                    token
                )
            }

            LoginUtil.returnToCallback(success)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("finishViaStatus", e, "Login")
        }
    }

    private fun finishLandingActivity(loginStatus: LoginStatus, errorDescription: String? = null): Boolean {
        try {
            var isFinished = false
            when (loginStatus) {
                LoginStatus.GOOGLE_SUCCESS,
                LoginStatus.FACEBOOK_SUCCESS,
                LoginStatus.FINGERPRINT_SUCCESS,
                LoginStatus.KAKAO_SUCCESS,
                LoginStatus.LINE_SUCCESS,
                LoginStatus.LINE_TW_SUCCESS,
                LoginStatus.LINE_TH_SUCCESS,
                LoginStatus.WEB_LOGIN_SUCCESS,
                LoginStatus.WEB_REGISTER_SUCCESS,
                LoginStatus.DEFAULT_LOGIN_SUCCESS -> {
                    // A fingerprint success skips recordLoginTime. Every other success status
                    // records it.
                    if (loginStatus != LoginStatus.FINGERPRINT_SUCCESS) {
                        recordLoginTime()
                    }

                    // Only this branch sets the flag, so only the listed success statuses count as
                    // finished.
                    isFinished = true
                    finish()
                    overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)

                }
                LoginStatus.GOOGLE_ERROR,
                LoginStatus.FACEBOOK_ERROR,
                LoginStatus.FINGERPRINT_ERROR,
                LoginStatus.KAKAO_ERROR,
                LoginStatus.LINE_ERROR,
                LoginStatus.WEB_LOGIN_ERROR,
                LoginStatus.WEB_REGISTER_ERROR,
                LoginStatus.DEFAULT_LOGIN_ERROR -> {
                    // With no usable description, a generic error string is shown as a plain
                    // toast. Otherwise the description is rendered as HTML with white, clickable
                    // links.
                    if (errorDescription == null || errorDescription.isBlank()) {
                        Utils.showToastMessage(this, getString(R.string.ids_ttl_error_a))

                    } else {
                        view = ToastMessageView(this@NewLoginActivity).also { toastMessageView ->
                            toastMessageView.toastVariation = ToastError
                            toastMessageView.binding.tvMessage.apply {
                                text = HtmlCompat.fromHtml(errorDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)

                                linkTextColor = ContextCompat.getColor(this@NewLoginActivity, R.color.white)

                                movementMethod = object : TextViewLinkHandler() {
                                    // A link with no "intent" query parameter makes the non-null
                                    // assertion throw. The catch below reports it, and no chat bot
                                    // opens.
                                    override fun onLinkClick(url: String?) {
                                        try {
                                            if (url != null) {
                                                // The "intent" query parameter selects the chat bot flow to open
                                                val uri = Uri.parse(url)
                                                val annotationQueryParameter: String? =
                                                    uri.getQueryParameter("intent")
                                                launchChatBot(this@NewLoginActivity, annotationQueryParameter!!)
                                            }
                                        } catch (e: java.lang.Exception) {
                                            HandleExceptionUtils.handleException("onLinkClick", e, "Login")
                                        }
                                    }
                                }
                            }
                            toastMessageView.show(this@NewLoginActivity, null)
                        }
                    }
                    // The overlay is hidden for error and cancel statuses so the user can interact
                    // again. The success branch leaves it, because the activity is finishing.
                    showOrHideOverlay(false)
                }
                LoginStatus.CANCEL -> {
                    Utils.showToastMessage(this, getString(R.string.ids_btn_cancel))
                    showOrHideOverlay(false)
                }
                else -> {

                }
            }

            // False for every non-success status, including the ones ignored by the empty else
            // branch. It is also false when an exception is caught below.
            return isFinished
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("finishLandingActivity", e, "Login")
            return false
        }
    }

    internal fun startNotificationServiceForNewUserAfterLoginSuccess() {
        try {

            // The new-user notification service starts only when no push registration id is stored
            // yet. The device ID is passed as the user identifier.
            if (StringUtil.isNullOrEmpty(MelvoVanAccountManager.getPushNotificationRegistrationId())) {
                val melvovanUUID = Utils.getDeviceID(this)
                NotificationServiceUtils.startNotificationServiceForNewUser(melvovanUUID)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startNotificationServiceForNewUserAfterLoginSuccess", e, "Login")
        }
    }

    fun showOrHideOverlay(showOverlay: Boolean) {
        // copy keeps every other field of the current state and changes only showGrayOverlay,
        // which GrayOverlay observes.
        viewModel.nativeLandingViewState.tryEmit(
            viewModel.nativeLandingViewState.value.copy(
                showGrayOverlay = showOverlay))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // All activity results are forwarded to the view model after super. The view model
            // decides by requestCode which login provider the result belongs to.
            viewModel.handleLoginResponse(requestCode, resultCode, data)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityResult", e, "Login")
        }
    }
}
