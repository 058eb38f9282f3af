/*
 * Drives a home-page push-notification section by deciding whether it is shown and whether the
 * user already has promotional push on, and publishes that through notificationStateFlow. At
 * creation it shows the section, subject to the stored timer check, and starts listening to login
 * state. Each login emission, and each Refresh or Resume intent, re-fetches the comms preference,
 * and the section is hidden once promotion push is subscribed. subscribeNotification posts a push
 * preference and re-fetches on success. The permission dialog handler is built by
 * triggerPermissionCheck, refreshed on the notification request code, and destroyed in onCleared.
 */
package com.melvovan.mobile.product.home.views.sections.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.base.ui.BaseViewModel
import com.melvovan.mobile.commons.utils.NotificationUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.communicationprefs.model.PushPreferencesBody
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.initHomePageCommsDialogHandler
import com.melvovan.mobile.product.home.launchRequest
import com.melvovan.mobile.product.network.externalapi.CommsPreferenceApi
import com.melvovan.mobile.product.newhome.personalized.sections.notifications.NotificationViewState
import com.melvovan.mobile.service.ICommunicationDialogHandler
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.component.get
import timber.log.Timber

class PushNotificationViewModel: BaseViewModel<PushViewState, PushIntent, PushEffect>(), ProductComponent {
    private var mDeviceId: String? = null
    val compositeDisposable = CompositeDisposable()
    /**
     * Null until triggerPermissionCheck runs, so onResult and onCleared skip it before that call.
     */
    private var homePageCommsDialogHandler: ICommunicationDialogHandler? = null
    /**
     * Only onDisplaySectionOrNot writes this, and observers get the read-only view below.
     */
    private val _notificationStateFlow = MutableStateFlow(NotificationViewState())
    val notificationStateFlow: StateFlow<NotificationViewState> = _notificationStateFlow.asStateFlow()

    /**
     * The section is shown first, so it is visible (if the timer allows) until a preference
     * response for a logged-in user can hide it.
     */
    init {
        onDisplaySectionOrNot(true)
        subscribeLoginStatus()
    }

    override fun getInitialViewState(): PushViewState {
        return PushViewState()
    }

    /**
     * Exceptions from any handler are reported here and never rethrown to the caller.
     */
    override fun processIntent(intent: PushIntent) {
        try {
            when (intent) {
                PushIntent.Refresh -> onRefresh()
                PushIntent.Resume -> onResume()
                is PushIntent.HandleResult -> onResult(intent.requestCode)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processIntent", e, "Product")
        }
    }

    /**
     * The Rx login stream is turned into a flow collected in viewModelScope, so collection ends
     * when the ViewModel scope is cancelled.
     */
    private fun subscribeLoginStatus() {
        val loginStateObservable = MelvoVanAccountManager.loginStateObservable
        val flow = loginStateObservable.asFlow()
        viewModelScope.launch {
            flow.collect { isLogin ->
                Timber.d("isLogin-> $isLogin")
                // Catching inside collect means one failing fetch does not stop later login
                // emissions from being handled.
                try {
                    fetchCommsPreferenceData(isLogin)
                } catch (e: Exception) {
                    // A login value of false reaches fetchCommsPreferenceData, which then sends no
                    // request.
                    HandleExceptionUtils.handleException("access\$fetchCommsPreferenceData", e, "Product")
                }
            }
        }
    }

    /**
     * Posts a promotional push subscription for the device, and only the 200, 201 and 204 codes
     * count as success.
     */
    fun subscribeNotification(
        deviceId: String,
        onFail: ((String?) -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        mDeviceId = deviceId
        // A missing push registration ID is sent as an empty string, so the body can always be
        // built.
        val pref = PushPreferencesBody(
            deviceId,
            1,
            MelvoVanAccountManager.getPushNotificationRegistrationId() ?: "",
            0
        )
        val builder = Gson()
        val json: String =
            GsonInstrumentation.toJson(builder, pref)
        val requestPayload: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchRequest(
            viewModelScope,
            onRequest = {
                get<CommsPreferenceApi>().subscribeNeoComms(
                    "push",
                    "0",
                    "promotion",
                    true,
                    requestPayload
                )
            },
            onSuccess = {
                if (setOf(200, 201, 204).contains(it?.code())) {
                    onSuccess?.invoke()
                    // The re-fetch lets the section hide itself now that promotion push should
                    // read as subscribed.
                    fetchCommsPreferenceData()
                } else {
                    onFail?.invoke(it?.message())
                }
            },
            onError = {
                it.printStackTrace()
                onFail?.invoke(it.message)
            })
    }

    /**
     * A null isLogin falls back to the account manager, and the request runs only if the user is
     * logged in and the timer check passes.
     */
    private fun fetchCommsPreferenceData(isLogin: Boolean? = null) {
        val isValidTime = Utils.isExpired14Days(
            PreferenceManager.getInstance()
                .getLongValue("PROPERTY_HOMEPAGE_NOTIFICATION_TIMER")
        )
        val finalIsLogin = isLogin ?: MelvoVanAccountManager.isLoggedIn()
        if (finalIsLogin && isValidTime) {
            launchRequest(
                viewModelScope,
                onRequest = {
                    get<CommsPreferenceApi>().getNeoCommsPreference()
                },
                onSuccess = {
                    //null or false mean not registered
                    val notificationSubscribed = it?.push?.marketing?.get("0")?.promotion
                    onDisplaySectionOrNot(
                        notificationSubscribed != true,
                        notificationSubscribed == true
                    )
                },
                onError = { err ->
                    run { Timber.d(err) }
                })
        }
    }

    /**
     * The shown value is isVisible AND the timer check. For example, isVisible=true with the timer
     * check false still hides the section.
     */
    fun onDisplaySectionOrNot(isVisible: Boolean, isSubscribed: Boolean? = null) {
        val isValidTime = Utils.isExpired14Days(
            PreferenceManager.getInstance()
                .getLongValue("PROPERTY_HOMEPAGE_NOTIFICATION_TIMER")
        )
        val showSection = isValidTime && isVisible
        // The flag is stored even when it is false, so a hidden state overwrites an earlier shown
        // one.
        PreferenceManager.getInstance()
            .setBooleanValue("isNotificationVisible", showSection)
        _notificationStateFlow.update {
            // With no isSubscribed, NotificationViewState uses its own default for that field.
            if (isSubscribed != null) {
                NotificationViewState(showSection, isSubscribed)
            } else {
                NotificationViewState(showSection)
            }
        }
    }

    /**
     * A null fragment leaves the handler null, so callBack is never invoked.
     */
    fun triggerPermissionCheck(fragment: Fragment?, callBack: (Boolean) -> Unit) {
        try {
            homePageCommsDialogHandler = fragment?.initHomePageCommsDialogHandler(callBack)
            homePageCommsDialogHandler?.initData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("triggerPermissionCheck", e, "Product")
        }
    }

    private fun onResult(requestCode: Int) {
        // Other request codes are ignored.
        if (requestCode == NotificationUtil.REQUEST_CODE_NOTIFICATION) {
            try {
                homePageCommsDialogHandler?.refresh()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onResult", e, "Product")
            }
        }
    }

    /**
     * Same fetch as on resume, which still depends on login state and the timer check.
     */
    private fun onRefresh() {
        try {
            fetchCommsPreferenceData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onRefresh", e, "Product")
        }
    }

    private fun onResume() {
        try {
            fetchCommsPreferenceData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Product")
        }
    }

    /**
     * The handler is destroyed after the base cleanup, and any error from either step is reported.
     */
    override fun onCleared() {
        try {
            super.onCleared()
            homePageCommsDialogHandler?.destroy()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCleared", e, "Product")
        }
    }
}
