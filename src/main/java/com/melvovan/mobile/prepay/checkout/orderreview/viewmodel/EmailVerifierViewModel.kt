/*
 * Drives a checkout email change that is confirmed with a one-time code. The user's input, errors
 * and a countdown live in state flows that the screen reads and writes. The steps run in order:
 * confirmEmail checks the address format and fires emailChecked; sendOTP requests a code and keeps
 * the returned device id; submit or newSubmit sends the code, device id and binding token, and
 * fires emailSubmitted on success. Each API call is wrapped in runCatching, so a request that
 * throws gives a null response. submit reports errors through otpErrorText and toasts, while
 * newSubmit reports them through localRegErrorText and apiError.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.communicationprefs.model.PushPreferencesBody
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.ChangeEmailRequest
import com.melvovan.mobile.prepay.api.CommsApi
import com.melvovan.mobile.prepay.api.OTPRequest
import com.melvovan.mobile.prepay.api.OrderReviewApi
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.NewVerifyCardDrawer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class EmailVerifierViewModel : LifecycleViewModel(), CheckoutComponent {
    /**
     * Address typed by the user. confirmEmail, sendOTP and both submit methods read it, and it is
     * recorded as submittedEmail after a successful change.
     */
    val email = MutableStateFlow("")
    val emailErrorText = MutableStateFlow("")
    /**
     * User's opt-in for push notifications. It starts true and cancel resets it to true. A push
     * subscription is attempted on submit only when both this and pushEnabled are true.
     */
    val notification = MutableStateFlow(true)

    /**
     * Fired by confirmEmail once the address passes the format check.
     */
    val emailChecked: Delegate? = Delegate.create()
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getEmailChecked", e, "Checkout")
            null
        }

    /**
     * Fired by submit or newSubmit after the email change request succeeds.
     */
    val emailSubmitted: Delegate? = Delegate.create()
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getEmailSubmitted", e, "Checkout")
            null
        }

    /**
     * Set to the current email only after a successful change, so it stays empty until then.
     */
    private var _submittedEmail = ""
    val submittedEmail: String?
        get() {
            return try {
                _submittedEmail
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSubmittedEmail", e, "Checkout")
                null
            }
        }

    /**
     * Seconds left before another code may be requested. sendOTP sets it to 60 and ticks it down
     * to 0.
     */
    val countDown = MutableStateFlow(0)
    val otp = MutableStateFlow("")
    val otpErrorText = MutableStateFlow("")
    /**
     * Set by newSubmit when the code is not six characters long. submit uses otpErrorText for the
     * same case.
     */
    val localRegErrorText = MutableStateFlow("")
    /**
     * Message from newSubmit with a "|timestamp" suffix. It is cleared on a successful change.
     */
    val apiError = MutableStateFlow("")

    /**
     * Taken from the body of a successful sendOTP response. Until it is set, both submit methods
     * do nothing beyond toggling the loading flag.
     */
    private var deviceId: String? = null
        get() = field
    /**
     * Set by refreshPushEnabled. It starts false, so no push subscription is attempted before that
     * refresh has completed.
     */
    val pushEnabled = MutableStateFlow(false)
        get() = field

    /**
     * True while a submit is in flight.
     */
    private val _loadingState = MutableStateFlow(false)


    /**
     * Clears only the entered code and its error; email, deviceId and countDown are kept.
     */
    fun cancelOTP() {
        viewModelScope.launch {
            otp.emit("")
            otpErrorText.emit("")
        }
    }

    fun refreshPushEnabled() {
        viewModelScope.launch {
            val api = get<CommsApi>()
            // A failed request yields null, and pushEnabled then becomes false.
            val pref = runCatching { api.getPreference() }.getOrNull()
            val pushTransactionalLevel = pref?.push?.transactional?.get("0")
            // Emits true only when the entry under the "0" key exists and its transactional flag
            // is exactly false. A missing entry, or a flag that is true or null, emits false.
            pushEnabled.emit(pushTransactionalLevel?.transactional == false)
        }
    }

    /**
     * Resets the form, including the notification opt-in. deviceId, countDown and submittedEmail
     * are kept.
     */
    fun cancel() {
        viewModelScope.launch {
            email.emit("")
            emailErrorText.emit("")
            otp.emit("")
            otpErrorText.emit("")
            notification.emit(true)
        }
    }

    fun sendOTP() {
        viewModelScope.launch {
            // Blocks a resend while the previous countdown is still above zero.
            if (countDown.value > 0) {
                return@launch
            }
            val api = get<OrderReviewApi>()
            // The request carries the current session id and the checkout and change-email flags.
            // A thrown request becomes a null response.
            val resp = runCatching { api.sendOTP(OTPRequest(email.value, sessionID = MelvoVanAccountManager.getSessionID(), isCheckout = true, isChangeEmail = true)) }.getOrNull()
            // The countdown starts whether or not the request succeeded, so even a failed request
            // locks resending for 60 seconds.
            countDown.emit(60)
            // Child coroutine that ticks once a second: 60 decrements take the value from 60 to 0.
            // It runs alongside the response handling below, and that handling does not wait for
            // it.
            launch {
                for (i in 0 until 60) {
                    delay(1000L)
                    countDown.emit(countDown.value - 1)
                }
            }
            // The body of a successful response becomes the device id that the submit methods
            // require.
            if (resp?.isSuccessful == true) {
                deviceId = resp.body()
            } else if (resp?.code() == 400 || resp?.code() == 429) {
                val error = resp.errorBody()?.string()
                if (error != null) {
                    runCatching {
                        val jsonError = Gson().fromJson(error, JsonElement::class.java)
                        // The error body is read as an object whose first entry holds an array of
                        // messages, and only the first message is shown; for example {"Email":["msg"]}
                        // yields "msg". A body of another shape leaves no message shown, since this
                        // parse is wrapped in runCatching.
                        val errorMsg = jsonError.asJsonObject?.entrySet()?.takeIf { it.isNotEmpty() }?.iterator()?.next()?.value?.asJsonArray?.get(0)?.asString
                        if (errorMsg.isNullOrBlank().not()) {
                            onToastMessage.invoke(errorMsg!!)
                        }
                    }
                }
            } else {
                // Reached for any other status, or when the request threw.
                val app = GlobalContext.get().get<Application>()
                onToastMessage.invoke(app.getString(R.string.ids_global_app_server_unavailable))
            }
        }
    }

    /**
     * A null token, or no deviceId from a prior successful sendOTP, makes this a no-op apart from
     * the loading flag, provided the code is six characters.
     */
    fun submit(token: String? = null) {
        viewModelScope.launch {
            _loadingState.value = true
            // check OTP length
            if (otp.value.length != 6) {
                val app = GlobalContext.get().get<Application>()
                val errorMsg = app.getString(R.string.ids_cart_promo_enter_valid_code)
                otpErrorText.emit(errorMsg)
            } else if (token != null && deviceId != null) {
                // The push subscription is optional. A failure is ignored and the email change
                // below is sent regardless.
                if (pushEnabled.value && notification.value) {
                    val subscribe = runCatching {
                        val api = get<CommsApi>()
                        api.subscribe(
                                "push",
                                "0",
                                "transactional",
                                true,
                                PushPreferencesBody(
                                        Utils.getDeviceID(GlobalContext.get().get<Application>()),
                                        1,
                                        MelvoVanAccountManager.getPushNotificationRegistrationId() ?: "",
                                        0
                                )
                        )
                    }.getOrNull()
                    // The push analytics event is logged only after a successful subscription.
                    // runCatching keeps a logging failure from stopping the email change.
                    if (subscribe?.isSuccessful == true) {
                        runCatching {
                            AnalyticsUtil.getInstance().logEvent(
                                    AnalyticsEvent.Builder()
                                            .asName("subscribe")
                                            .withBundle(
                                                    Bundle().apply {
                                                        putString("subscription_type", "transactional push")
                                                        putString("location_detail", "checkout account email update")
                                                    }
                                            )
                                            .build()
                            )
                        }
                    }
                }

                // deviceId was checked non-null above and is assigned only in sendOTP, and the !!
                // below relies on that check.
                val api = get<OrderReviewApi>()
                val resp = runCatching {
                    api.changeEmail(
                            ChangeEmailRequest(
                                    email.value,
                                    deviceId!!,
                                    token,
                                    otp.value
                            )
                    )
                }.getOrNull()
                // On success the code and its error are cleared and the new address is recorded
                // before the email analytics event is logged.
                if (resp?.isSuccessful == true) {
                    emailSubmitted!!.invoke()
                    otp.emit("")
                    otpErrorText.emit("")
                    _submittedEmail = email.value
                    runCatching {
                        AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder()
                                        .asName("subscribe")
                                        .withBundle(
                                                Bundle().apply {
                                                    putString("subscription_type", "transactional email")
                                                    putString("location_detail", "checkout account email update")
                                                }
                                        )
                                        .build()
                        )
                    }
                } else {
                    // Only a 400 body is parsed, with the same first-entry, first-message rule as
                    // in sendOTP. The message goes to otpErrorText instead of a toast, and other
                    // codes or a null response show the generic toast.
                    val device400ErrorCode = 400
                    if (resp?.code() == device400ErrorCode) {
                        val error = resp.errorBody()?.string()
                        runCatching {
                            val jsonError = Gson().fromJson(error, JsonElement::class.java)
                            val errorMsg = jsonError.asJsonObject
                                    ?.entrySet()
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.iterator()
                                    ?.next()?.value?.asJsonArray
                                    ?.get(0)
                                    ?.asString
                            if (!errorMsg.isNullOrBlank()) {
                                otpErrorText.emit(errorMsg)
                            }
                        }
                    } else {
                        val app = GlobalContext.get().get<Application>()
                        onToastMessage.invoke(app.getString(R.string.ids_global_app_server_unavailable))
                    }
                }
            }
            // Reached on each normal path, including the invalid-code and missing-token cases.
            _loadingState.value = false
        }

    }


    //New Submit
    fun newSubmit(
            token: String? = null,
            apiError511: String,
            apiError500: String,
            apiErrorGeneral: String
    ) {
        // Follows the same steps as submit. The caller supplies the messages for 511, 500 and
        // other failures.
        viewModelScope.launch {
            _loadingState.value = true
            // check OTP length
            if (otp.value.length != 6) {
                val app = GlobalContext.get().get<Application>()
                val errorMsg = app.getString(R.string.ids_cart_promo_enter_valid_code)
                // A wrong code length is reported here, and apiError is left untouched.
                localRegErrorText.emit(errorMsg)
            } else if (token != null && deviceId != null) {
                if (pushEnabled.value && notification.value) {
                    val subscribe = runCatching {
                        val api = get<CommsApi>()
                        api.subscribe(
                                channel = "push",
                                storeId = "0",
                                notificationName = "transactional",
                                subscribe = true,
                                pushPreferencesBody = PushPreferencesBody(
                                        deviceId = Utils.getDeviceID(GlobalContext.get().get<Application>()),
                                        deviceOs = 1,
                                        registrationId = MelvoVanAccountManager.getPushNotificationRegistrationId() ?: "",
                                        appType = 0
                                )
                        )
                    }.getOrNull()
                    if (subscribe?.isSuccessful == true) {
                        runCatching {
                            AnalyticsUtil.getInstance().logEvent(
                                    AnalyticsEvent.Builder()
                                            .asName("subscribe")
                                            .withBundle(
                                                    Bundle().apply {
                                                        putString("subscription_type", "transactional push")
                                                        putString("location_detail", "checkout account email update")
                                                    }
                                            )
                                            .build()
                            )
                        }
                    }
                }
                val api = get<OrderReviewApi>()
                val resp = runCatching {
                    api.changeEmail(
                            ChangeEmailRequest(
                                    newEmailAddress = email.value,
                                    deviceId = deviceId!!,
                                    emailBindingToken = token,
                                    temporaryCode = otp.value
                            )
                    )
                }.getOrNull()
                // Success needs status 200 exactly. Another 2xx status, such as 204, goes to the
                // error branch below.
                if (resp?.code() == 200 && resp?.isSuccessful == true) {
                    emailSubmitted!!.invoke()
                    otp.emit("")
                    apiError.emit("")
                    _submittedEmail = email.value
                    runCatching {
                        AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder()
                                        .asName("subscribe")
                                        .withBundle(
                                                Bundle().apply {
                                                    putString("subscription_type", "transactional email")
                                                    putString("location_detail", "checkout account email update")
                                                }
                                        )
                                        .build()
                        )
                    }
                } else {
                    val device511ErrorCode = 511
                    val device500ErrorCode = 500
                    if (resp?.code() == device511ErrorCode) {
                        // The timestamp suffix makes each emission differ. A StateFlow does not
                        // emit a value equal to its current one, so without it a repeated
                        // identical error would not reach collectors again.
                        apiError.emit("$apiError511|${System.currentTimeMillis()}")
                    } else if (resp?.code() == device500ErrorCode) {
                        apiError.emit("$apiError500|${System.currentTimeMillis()}")
                    } else if (resp != null) {

                        // For other statuses the error body is used first. If it is absent or
                        // blank, the response body serialized to JSON is used instead.
                        var s = resp.errorBody()?.string()
                        if (s.isNullOrBlank()) {
                            // Gson writes a null body as the text "null". That text is not blank,
                            // so it goes on to the parser.
                            s = Gson().toJson(resp.body())
                        }
                        if (s.isNullOrBlank()) {
                            apiError.emit("$apiErrorGeneral|${System.currentTimeMillis()}")
                        } else {
                            val ss = runCatching {
                                // If parsing throws or returns null, apiErrorGeneral is used
                                // instead.
                                NewVerifyCardDrawer.parseExtremelyDynamicError(s)
                            }.getOrNull() ?: apiErrorGeneral
                            apiError.emit("$ss|${System.currentTimeMillis()}")
                        }

                    } else {
                        // A null response means the request threw, so the general message is used.
                        apiError.emit("$apiErrorGeneral|${System.currentTimeMillis()}")
                    }
                }
            }
            _loadingState.value = false
        }

    }


    /**
     * Read-only view of the in-flight flag that both submit methods set.
     */
    val loadingState: StateFlow<Boolean>
        get() = _loadingState.asStateFlow()

    fun confirmEmail() {
        viewModelScope.launch {

            if (android.util.Patterns.EMAIL_ADDRESS.matcher(email.value).matches()) {
                // The error text is cleared only on success and set only on failure.
                emailChecked!!.invoke()
                emailErrorText.emit("")
            } else {
                val app = GlobalContext.get().get<Application>()
                val errorMsg = app.getString(R.string.ids_auth_register_enter_correct_email)
                emailErrorText.emit(errorMsg)
            }
        }
    }


}
