/*
 * Hosts the guest login screen. onCreate applies a saved locale and white window styling, runs
 * validateInfo, starts collecting login results and then composes GuestBaseViewPager with
 * GrayOverlay on top; both composables share this activity's NewLoginViewModel. Login API results
 * travel from the view model through collectViewState and finishViaStatus into
 * finishLandingActivity, whose Boolean result is handed to LoginUtil.returnToCallback. Cancel and
 * error outcomes keep the screen open and hide the overlay by emitting a changed copy of
 * nativeLandingViewState. onResume reacts to a static close flag on
 * BaseNativeLoginLandingActivity, and onActivityResult forwards results to the view model.
 */
package com.melvovan.mobile.login.view.guest

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.di.context.LoginComponent
import com.melvovan.mobile.login.exception.NewLoginNonFatalException
import com.melvovan.mobile.login.util.LoginUtil
import com.melvovan.mobile.login.util.validateInfo
import com.melvovan.mobile.login.view.BaseNativeLoginLandingActivity
import com.melvovan.mobile.login.view.LoginStatus
import com.melvovan.mobile.login.view.guest.view.GuestBaseViewPager
import com.melvovan.mobile.login.view.v2.view.GrayOverlay
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel
import com.melvovan.mobile.postpay.legacy.myaccount.notification.NotificationServiceUtils
import com.melvovan.mobile.service.MyAccountService
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Activity that displays the guest login flow
 */
class GuestLoginActivity : BaseActivity(), LoginComponent {
    /**
     * Created through Koin's viewModel delegate; the same instance is passed to the composables,
     * so state they emit and state this activity emits meet in one place.
     */
    val viewModel: NewLoginViewModel by viewModel()

    fun disableEdgeToEdge(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure in locale or window styling is logged as a non-fatal exception and does not
        // stop onCreate, so validation, observing and composing still run.
        runCatching {
            // A null code means no language was saved, and the current locale is left as it is.
            val languageCode =
                    PreferenceManager.getInstance().getStringValue("languageCode", null)
            if (languageCode != null) {
                LocaleUtil.setLocale(this, languageCode)
            }

            // Dark status bar icons are requested only outside dark mode, while the status bar and
            // window background below are set to ColorBgWhite in both modes.
            if (!Config.isDarkMode.value) {
                WindowCompat.getInsetsController(window, window.decorView)
                        .isAppearanceLightStatusBars = true
            }
            window.run {
                statusBarColor =
                        ContextCompat.getColor(this@GuestLoginActivity, R.color.ColorBgWhite)
                setBackgroundDrawableResource(R.color.ColorBgWhite)
            }
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(
                    NewLoginNonFatalException(it)
            )
        }

        validateInfo(activity = this)

        startObserver()

        // If composing throws, the error is only logged and the activity stays open without this
        // content.
        runCatching {
            setContent {
                MaterialTheme {
                    // Both insets paddings keep the pager and overlay clear of the system bars and
                    // any display cutout.
                    Box(
                            modifier = Modifier
                                    .windowInsetsPadding(WindowInsets.systemBars)
                                    .windowInsetsPadding(
                                            WindowInsets.displayCutout
                                    ),
                    ) {
                        GuestBaseViewPager(this@GuestLoginActivity, viewModel)
                        // Declared after the pager inside the Box, so the overlay is drawn above
                        // it.
                        GrayOverlay(viewModel)
                    }
                }
            }
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(
                    NewLoginNonFatalException(it)
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // closeActivity is static and shared with the landing activity; when it is set, the
        // pending callback gets a cancel and is cleared so it cannot be called again, then this
        // screen slides out.
        if (BaseNativeLoginLandingActivity.closeActivity) {
            BaseNativeLoginLandingActivity.requestAuthorizationCallback?.onCancelCallback()
            BaseNativeLoginLandingActivity.requestAuthorizationCallback = null

            finish()
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        }
    }

    private fun startObserver() {
        lifecycleScope.launch {
            // Collection starts once the lifecycle reaches CREATED and is cancelled when it falls
            // below that, that is, when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectViewState()
            }
        }
    }

    /**
     * Collects the view model's login API results: a success starts the notification service for
     * a new user and finishes as GUEST_LOGIN_SUCCESS, a failure finishes as GUEST_LOGIN_ERROR.
     * Null values (no result yet) are skipped.
     */
    private suspend fun collectViewState() {
        viewModel.loginApiStatusState
            .filterNotNull()
            .collect { status ->
                if (status.success == true) {
                    startNotificationServiceForNewUserAfterLoginSuccess()
                    finishViaStatus(LoginStatus.GUEST_LOGIN_SUCCESS)
                } else {
                    finishViaStatus(LoginStatus.GUEST_LOGIN_ERROR)
                }
            }
    }

    /** Completes the login flow according to the given status */
    internal fun finishViaStatus(login: LoginStatus) {
        Timber.d("finishViaStatus:${login.name}")

        // finishLandingActivity returns true only for GUEST_LOGIN_SUCCESS, so returnToCallback
        // receives false for cancel, error and any other status.
        LoginUtil.returnToCallback(finishLandingActivity(login))
    }

    private fun finishLandingActivity(login: LoginStatus): Boolean {
        // Set to true only in the success branch; every other branch leaves it false.
        var shouseServiceStart = false

        when (login) {

            LoginStatus.GUEST_LOGIN_SUCCESS -> {
                logNewRelicEvent(
                        AnalyticsEvent.EventType.E_GUEST_LOGIN_SUCCESS
                )
                // The order history intent comes from a MyAccountService looked up in Koin's
                // global context; this activity is finished right after launching it.
                startActivity(
                        GlobalContext.get().get<MyAccountService>().provideOrderHistoryIntent(this)
                )
                finish()
                overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
                shouseServiceStart = true
            }
            LoginStatus.CANCEL -> {
                logNewRelicEvent(
                        AnalyticsEvent.EventType.E_GUEST_LOGIN_CANCEL
                )
                // Cancel and error both keep the activity open, show a toast and hide the gray
                // overlay so the user can try again.
                Utils.showToastMessage(this, getString(R.string.ids_btn_cancel))
                showOrHideOverlay(show = false)
            }
            LoginStatus.GUEST_LOGIN_ERROR -> {
                logNewRelicEvent(
                        AnalyticsEvent.EventType.E_GUEST_LOGIN_FAILURE
                )
                Utils.showToastMessage(this, getString(R.string.ids_ttl_error_a))
                showOrHideOverlay(show = false)
            }

            else -> {

            }
        }

        return shouseServiceStart
    }

    /** start notification service for new login user after login success */
    internal fun startNotificationServiceForNewUserAfterLoginSuccess() {
        // The new-user notification service is started with the device ID only when no push
        // registration ID is stored yet, either null or empty.
        if (StringUtil.isNullOrEmpty(
                        MelvoVanAccountManager.getPushNotificationRegistrationId()
                )
        ) {
            NotificationServiceUtils.startNotificationServiceForNewUser(
                    Utils.getDeviceID(
                            this
                    )
            )
        }
    }

    fun showOrHideOverlay(show: Boolean) {
        // The current view state is copied with only showGrayOverlay changed, so the other fields
        // keep their values.
        viewModel.nativeLandingViewState.tryEmit(
                viewModel.nativeLandingViewState.value.copy(showGrayOverlay = show)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The view model receives the request code, result code and data only after the base class
        // has handled the result.
        viewModel.handleLoginResponse(requestCode, resultCode, data)
    }

    companion object {
        var isFromGuestLogin: Boolean = false

        /**
         * Sends an analytics event that carries only its type.
         */
        fun logNewRelicEvent(type: AnalyticsEvent.EventType) {
            AnalyticsUtil.getInstance()
                    .logNewRelicEvent(AnalyticsEvent.Builder().asType(type).build())
        }

        /**
         * The location is put under the "location" key of the event bundle, and a null location is
         * stored as null.
         */
        fun logNewRelicEvent(type: AnalyticsEvent.EventType, location: String?) {
            AnalyticsUtil.getInstance()
                    .logNewRelicEvent(
                            AnalyticsEvent.Builder().asType(type)
                                    .withBundle(
                                            Bundle().apply {
                                                putString(
                                                        "location",
                                                        location
                                                )
                                            }
                                    ).build()
                    )
        }
    }
}
