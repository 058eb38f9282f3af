/*
 * Drives a phone-verification screen: it keeps the typed code and a resend countdown in
 * VerifyPhoneState, and on a valid six-digit code calls bindPhone with the phone data captured
 * from Init. A successful bind then subscribes the opted-in SMS topics through CommsApi and may
 * emit a Verified effect; failed binds become a BindPhoneError shown as a toast or a state change.
 * Init must arrive before Continue, because submit reads the context it stores. The countdown
 * starts at construction and restarts on each accepted resend, with one ticking job at a time.
 */
package com.melvovan.mobile.prepay.orderreceipt.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.postpay.communicationprefs.model.PushPreferencesBody
import com.melvovan.mobile.prepay.api.BindPhoneRequest
import com.melvovan.mobile.prepay.api.CommsApi
import com.melvovan.mobile.prepay.api.OrderReviewApi
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.ToastController
import com.melvovan.mobile.prepay.compose.ToastDisplayState
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.prepay.orderreceipt.model.BindPhoneError
import com.melvovan.mobile.prepay.orderreceipt.model.SmsSetupResult
import com.melvovan.mobile.prepay.orderreceipt.model.SmsSuccessVariant
import com.melvovan.mobile.prepay.orderreceipt.model.VerifyPhoneEffect
import com.melvovan.mobile.prepay.orderreceipt.model.VerifyPhoneEvent
import com.melvovan.mobile.prepay.orderreceipt.model.VerifyPhoneState
import com.melvovan.mobile.prepay.orderreceipt.model.parseBindPhoneError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Seconds the resend countdown starts from; ticking once a second, it reaches zero after about 60
 * seconds.
 */
private const val RESEND_COOLDOWN_SEC = 60
private const val EXCEPTION_MODULE = "Checkout"

/**
 * Default for showGenericError: a server-unavailable toast through the shared ToastController.
 */
private fun showDefaultGenericError() {
    ToastController.showToast(ToastDisplayState(R.string.ids_global_app_server_unavailable, ToastError))
}

/**
 * Dispatchers, API lookups and the error callback are constructor parameters with defaults, so
 * callers can swap them.
 */
class VerifyPhoneViewModel(
    private val tickDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val apiProvider: () -> OrderReviewApi? = {
        try {
            // A failed Koin lookup is reported to HandleExceptionUtils and yields null; submit's
            // non-null assertion then fails inside runCatching and ends as BindPhoneError.Generic.
            CheckoutKoinContext.get().scopeRegistry.rootScope.get<OrderReviewApi>()
        } catch (e: Exception) { HandleExceptionUtils.handleException("_init_\$lambda\$0", e, "Checkout"); null }
    },
    private val commsApiProvider: () -> CommsApi? = {
        try {
            // Same pattern for CommsApi; a null here makes that topic's subscription count as
            // failed rather than aborting the bind.
            CheckoutKoinContext.get().scopeRegistry.rootScope.get<CommsApi>()
        } catch (e: Exception) { HandleExceptionUtils.handleException("_init_\$lambda\$1", e, "Checkout"); null }
    },
    private val showGenericError: () -> Unit = ::showDefaultGenericError,
) : BaseViewModel<VerifyPhoneState, VerifyPhoneEvent, VerifyPhoneEffect>() {

    // Snapshot of Init inputs. Null until Init arrives; consumed by submit/subscribe.
    private var verifyContext: VerifyContext? = null

    // Handle of the running ticker, kept so startCountdown can cancel it before launching a new
    // one.
    private var countdownJob: Job? = null

    // The cooldown runs from creation, so resend is held back until the first 60 seconds have
    // ticked away.
    init { startCountdown() }

    override fun initUiState() = VerifyPhoneState()

    // Init only records data; every other event reads the state or the context it stored.
    override fun handleEvents(event: VerifyPhoneEvent) {
        when (event) {
            is VerifyPhoneEvent.Init -> {
                // Everything but phoneDisplay is held off-state here, since only the display
                // string is rendered.
                verifyContext = VerifyContext(
                    phoneNumber = event.phoneNumber,
                    countryCode = event.countryCode,
                    token = event.token,
                    transactionalOptIn = event.transactionalOptIn,
                    marketingOptIn = event.marketingOptIn,
                )
                // A second Init replaces both the context and the displayed number.
                setState { copy(phoneDisplay = event.phoneDisplay) }
            }
            is VerifyPhoneEvent.CodeChanged -> onCodeChanged(event.value)
            VerifyPhoneEvent.ContinueClicked -> onContinue()
            VerifyPhoneEvent.ResendClicked -> {
                // Both checks stop a resend while the cooldown is active or a bind is in flight;
                // the Resend effect leaves the actual sending to whoever collects effects.
                if (uiState.value.canResend && !uiState.value.isLoading) {
                    setEffect { VerifyPhoneEffect.Resend }
                    startCountdown()
                }
            }
        }
    }

    // Example: "(555) 123-4567" filters to "5551234567" and is cut to "555123"; any edit also
    // clears the shown error.
    private fun onCodeChanged(value: String) {
        // Keep digits only, at most 6.
        val digits = value.filter { it.isDigit() }.take(6)
        setState { copy(code = digits, errorMessage = null) }
    }

    // The loading check reads state before any change, so repeated taps during a request do
    // nothing.
    private fun onContinue() {
        val code = uiState.value.code
        if (uiState.value.isLoading) return
        // Anything other than exactly 6 digits is not submitted.
        if (code.length != 6 || !code.all { it.isDigit() }) {
            setState { copy(resendSecondsLeft = 0, errorMessage = null) }
            return
        }
        submit(code)
    }

    // The loading check is repeated so submit stays guarded even if called from elsewhere.
    private fun submit(code: String) {
        if (uiState.value.isLoading) return
        // Without a prior Init or with a null or blank token, the generic error shows and no
        // request or loading state starts.
        val context = verifyContext?.takeIf { !it.token.isNullOrBlank() }
            ?: run { showGenericError(); return }
        // Loading is set before the launch so a second Continue in the same frame is already
        // blocked.
        setState { copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch(ioDispatcher) {
            // runCatching turns any thrown failure, including a missing API, into the onFailure
            // branch below.
            val result = runCatching {
                val api = apiProvider()!!
                val body = BindPhoneRequest(
                    phoneNumber = context.phoneNumber,
                    phoneCountryCode = context.countryCode,
                    tokenId = context.token.orEmpty(),
                    temporaryCode = code,
                )
                api.bindPhone(body)
            }
            result.onSuccess { response ->
                // Non-2xx routes through parseBindPhoneError. 2xx continues to subscribe.
                if (!response.isSuccessful) {
                    // The raw error body is read once and handed to parseBindPhoneError with the
                    // HTTP status.
                    val errorText = response.errorBody()?.string()
                    val parsed = parseBindPhoneError(response.code(), errorText)
                    // When parsing returns null nothing is shown; loading is still cleared by the
                    // also block.
                    parsed?.let { onBindFailed(it) }
                } else {
                    // Subscription waits for each topic call in turn, so Verified comes only after
                    // all opted-in topics were tried.
                    val variant = subscribeSms(context)
                    val updatedPhone = SmsSetupResult.reduce(
                        typedDisplay = uiState.value.phoneDisplay,
                        bound = response.body()?.phoneNumber,
                        variant = variant,
                    )
                    setState { copy(isLoading = false) }
                    // Verified is emitted only when reduce returns a phone value; otherwise the
                    // screen just stops loading.
                    updatedPhone?.let { setEffect { VerifyPhoneEffect.Verified(it) } }
                }
            }.onFailure { throwable ->
                // Network or unexpected failure.
                Timber.tag("VerifyPhoneViewModel").w(throwable)
                // Any failure, including one thrown inside subscribeSms, ends here as a generic
                // error.
                onBindFailed(BindPhoneError.Generic)
            }.also { setState { copy(isLoading = false) } }
        }
    }

    // Subscribes each opted-in topic; failures are logged and skipped, only successful topics count.
    private suspend fun subscribeSms(context: VerifyContext): SmsSuccessVariant {
        // Topics are tried in a fixed order: transactional, then marketing, each only if opted in.
        val opted = mutableListOf<String>()
        listOfNotNull(
            "transactional".takeIf { context.transactionalOptIn },
            "marketing".takeIf { context.marketingOptIn },
        ).forEach { topic ->
            val success = runCatching {
                // One device body is built per topic; each call's exception or non-2xx reply
                // counts as false for that topic alone.
                val api = commsApiProvider()!!
                val body = PushPreferencesBody(
                    deviceId = Utils.getDeviceID(GlobalContext.get().scopeRegistry.rootScope.get<Application>()),
                    deviceOs = 1,
                    registrationId = MelvoVanAccountManager.getPushNotificationRegistrationId().orEmpty(),
                    appType = 0,
                )
                api.subscribe(
                    channel = "Sms",
                    storeId = "0",
                    notificationName = topic,
                    subscribe = true,
                    pushPreferencesBody = body,
                ).isSuccessful
            }.getOrElse { t ->
                Timber.tag("VerifyPhoneViewModel").w(t); false
            }
            if (success) opted += topic
        }
        // Analytics fires only when at least one topic succeeded.
        if (opted.isNotEmpty()) {
            logSmsSubscribed(opted)
        }
        // from may return null for some combinations, which falls back to NONE.
        return SmsSuccessVariant.from(
            transactional = opted.contains("transactional"),
            marketing = opted.contains("marketing"),
        ) ?: SmsSuccessVariant.NONE
    }

    private fun logSmsSubscribed(topics: List<String>) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asName("subscribe")
                    .withBundle(
                        Bundle().apply {
                            // Example: both topics succeed and the value becomes "transactional
                            // and marketing sms".
                            putString("subscription_type", "${topics.joinToString(" and ")} sms")
                            putString("location_detail", "thank you page account sms collection")
                        }
                    )
                    .build()
            )
        } catch (e: Exception) { HandleExceptionUtils.handleException("logSmsSubscribed", e, EXCEPTION_MODULE) }
    }

    private fun onBindFailed(error: BindPhoneError) {
        try {
            when (error) {
                is BindPhoneError.ErrorToast -> {
                    // The toast carries the server-provided text; loading is cleared afterwards by
                    // submit's also block.
                    ToastController.showToast(ToastDisplayState(error.text, ToastError))
                }
                // Zeroing the countdown also ends the ticking loop at its next check.
                BindPhoneError.TokenInvalid -> setState { copy(isLoading = false, resendSecondsLeft = 0) }
                BindPhoneError.Generic -> {
                    setState { copy(isLoading = false) }
                    showGenericError()
                }
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("onBindFailed", e, EXCEPTION_MODULE) }
    }

    // Cancelling first keeps a single ticker; the reset to 60 happens before the new job reads the
    // state.
    private fun startCountdown() {
        countdownJob?.cancel()
        setState { copy(resendSecondsLeft = RESEND_COOLDOWN_SEC) }
        countdownJob = viewModelScope.launch(tickDispatcher) {
            // The loop reads live state each turn, so a reset to 0 elsewhere stops it after the
            // current delay.
            while (uiState.value.resendSecondsLeft > 0) {
                delay(1000)
                setState {
                    // coerceAtLeast keeps the value from going below zero, for example 1 goes to 0
                    // and 0 stays 0.
                    copy(resendSecondsLeft = (resendSecondsLeft - 1).coerceAtLeast(0))
                }
            }
        }
    }

    /**
     * Inputs captured from `VerifyPhoneEvent.Init`, held in the VM for
     * `submit()` / `subscribeSms()`.
     */
    private data class VerifyContext(
        val phoneNumber: String,
        val countryCode: String,
        val token: String?,
        val transactionalOptIn: Boolean,
        val marketingOptIn: Boolean,
    )
}
