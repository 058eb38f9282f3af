/*
 * Backs the order confirmation screen. awakeFromKoin stores the order number, then loadData starts
 * three requests that do not wait on each other: order details, recommendations and blogs. The
 * order details result supplies the shipping country and the email binding token, and then starts
 * the thank-you page info request and the customers-also-bought lookup. The email collection flow
 * runs in this order: confirmEmail validates the address, sendOTP requests a code and stores the
 * returned device id, and submit binds the email. submit stops early unless both the token and the
 * device id are present.
 */
package com.melvovan.mobile.prepay.orderreceipt.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.schedulersIO
import com.melvovan.mobile.postpay.communicationprefs.model.PushPreferencesBody
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.BindEmailRequest
import com.melvovan.mobile.prepay.api.CatalogApi
import com.melvovan.mobile.prepay.api.CatalogV3Api
import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.CommsApi
import com.melvovan.mobile.prepay.api.OTPRequest
import com.melvovan.mobile.prepay.api.OrderInfo
import com.melvovan.mobile.prepay.api.OrderReviewApi
import com.melvovan.mobile.prepay.api.PALApi
import com.melvovan.mobile.prepay.api.ThankyouPageRequest
import com.melvovan.mobile.prepay.carticl.model.Product
import com.melvovan.mobile.prepay.cmskey.CmsDataSource
import com.melvovan.mobile.prepay.coroutinehelper.flowFromSuspend
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.orderreceipt.model.Blog
import com.melvovan.mobile.prepay.orderreceipt.model.SmsSetupResult
import com.melvovan.mobile.prepay.orderreceipt.model.ThankyouPageResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

class ThankYouPageViewModel : LifecycleViewModel(), CheckoutComponent {
    /**
     * Fired with a localized "try again" message when the WhatsApp subscription call does not
     * succeed; other messages in this class go through onToastMessage.
     */
    val onErrorToastMessage = Delegate1.create<String>()
    /**
     * Set only by awakeFromKoin and empty until then; getOrderDetails sends it as it stands, even
     * when empty.
     */
    private var _orderNumber = ""
    val orderNumber: String
        get() = _orderNumber
    private val _orderInfo = MutableLiveData<OrderInfo>()
    val orderInfo: LiveData<OrderInfo>
        get() = _orderInfo
    val email = MutableStateFlow("")
    /**
     * An empty string means no error is shown.
     */
    val emailErrorText = MutableStateFlow("")
    /**
     * User opt-in for transactional push, checked in submit; it starts true and cancel resets it
     * to true.
     */
    val notification = MutableStateFlow(true)
    /**
     * Fired by confirmEmail when the address matches the email pattern.
     */
    val emailChecked = Delegate.create()
    /**
     * Fired by submit only after bindEmail succeeds.
     */
    val emailSubmitted = Delegate.create()
    /**
     * Copied from email only after a successful bind, so it stays empty when binding fails.
     */
    private var _submittedEmail = ""
    val submittedEmail: String
        get() = _submittedEmail

    /**
     * Seconds left before sendOTP may request another code; sendOTP ignores calls while it is
     * above 0.
     */
    val countDown = MutableStateFlow(0)

    val otp = MutableStateFlow("")
    val otpErrorText = MutableStateFlow("")

    /**
     * Set by refreshPushEnabled and read by submit to decide whether to subscribe to push.
     */
    val pushEnabled = MutableStateFlow(false)

    /**
     * Changed only after a successful subscribeWhatsApp call.
     */
    val whatsAppEnabled = mutableStateOf(false)
    val cmsDataSource = CmsDataSource()

    /**
     * Must run before loadData or getOrderDetails; a missing "orderNumber" key leaves the number
     * empty.
     */
    fun awakeFromKoin(params: Bundle) {
        _orderNumber = params.getString("orderNumber") ?: ""
    }

    /**
     *  for Email verification
     */
    val bindingToken: String?
        get() = token
    /**
     * Body of a successful sendOTP response; submit needs it to be non-null.
     */
    private var deviceId: String? = null


    val isDiscountDetailExpand: MutableState<Boolean> = mutableStateOf(true)

    var showOTPFlow by mutableStateOf(false)

    var smsSetupResult by mutableStateOf<SmsSetupResult?>(null)

    /**
     * The JVM name keeps this getter from clashing with the getShipToCountry() function below,
     * which has the same JVM signature.
     */
    @get:JvmName("shipToCountryValue")
    var shipToCountry: String? = null
        private set

    /**
     * emailBindingToken from the order details; it stays null until getOrderDetails succeeds.
     */
    private var token: String? = null

    /**
     * Clears only the OTP fields and keeps the entered email, unlike cancel.
     */
    fun cancelOTP() {
        viewModelScope.launch {
            otp.emit("")
            otpErrorText.emit("")
        }
    }

    /**
     * Any exception from getPreference becomes a null response, which leaves pushEnabled false.
     */
    fun refreshPushEnabled() {
        viewModelScope.launch {
            val commsApi = getKoin().get<CommsApi>()
            val response = runCatching {
                commsApi.getPreference()
            }.getOrNull()

            // Reads the "0" entry of the transactional map. For example, {"0":
            // transactional=false} gives true, while true, a missing entry or no response gives
            // false.
            val transactionalPush =
                response?.push?.transactional?.get("0")?.transactional
            val enabled = transactionalPush == false
            pushEnabled.emit(enabled)
        }
    }

    /**
     * cb runs only when the subscription succeeds.
     */
    fun subscribeWhatsApp(
        ctx: Context,
        subscribe: Boolean,
        cb: () -> Unit
    ) {
        viewModelScope.launch {
            // An exception from the call turns into a null response, which takes the error toast
            // branch.
            val response = runCatching {
                getKoin().get<CommsApi>().subscribe(
                    "whatsapp",
                    "0",
                    "transactional",
                    subscribe,
                    PushPreferencesBody(
                        Utils.getDeviceID(GlobalContext.get().get<Application>()),
                        1,
                        MelvoVanAccountManager.getPushNotificationRegistrationId() ?: "",
                        0
                    )
                )
            }.getOrNull()

            // Wraps the UI updates so an exception from getString or from a callback does not
            // escape the coroutine.
            runCatching {
                if (response?.isSuccessful == true) {
                    // Copies only an existing value; if kakaoOptIn is still null it is posted as
                    // null.
                    kakaoOptIn.postValue(kakaoOptIn.value?.copy(isWhatsAppSubscribed = subscribe))
                    whatsAppEnabled.value = subscribe

                    val text = if (subscribe)
                        ctx.getString(R.string.ids_message_whatsapp_subscribed)
                    else
                        ctx.getString(R.string.ids_message_whatsapp_unsubscribed)
                    onToastMessage?.invoke(text)

                    cb()
                } else {
                    onErrorToastMessage?.invoke(ctx.getString(R.string.ids_global_app_try_again))
                }
            }

        }
    }

    /**
     * Resets the whole email flow and sets notification back to true. countDown is left alone, so
     * a running timer keeps ticking.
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
            if (countDown.value > 0) return@launch

            val orderReviewApi = getKoin().get<OrderReviewApi>()
            val response = runCatching {
                orderReviewApi.sendOTP(OTPRequest(email.value))
            }.getOrNull()

            // The 60-second countdown starts whatever the response was, including a failed or
            // thrown request.
            countDown.emit(60)
            // A child coroutine counts down 60 ticks of one second, taking the value from 60 to 0,
            // while the parent goes on to handle the response.
            launch {
                repeat(60) {
                    delay(1000)

                    countDown.emit(countDown.value - 1)

                }
            }

            if (response?.isSuccessful == true) {
                // The response body is kept as the device id that submit later sends to bindEmail.
                deviceId = response.body()
            } else if (response?.code() == 400 || response?.code() == 429) {
                // The error body should be a JSON object of field-to-message arrays; the first
                // message of the first field becomes a toast. For example, {"email":["Invalid"]}
                // shows "Invalid". Parse failures are swallowed, and other status codes show
                // nothing.
                response.errorBody()?.string()?.let { errString ->
                    runCatching {
                        val err = Gson().fromJson(errString, JsonElement::class.java).asJsonObject
                        err?.entrySet()?.takeIf { it.isNotEmpty() }
                            ?.let { it.iterator().next().value.asJsonArray?.get(0)?.asString }
                            ?.let { error -> if (error.isNotBlank()) onToastMessage?.invoke(error) }
                    }
                }
            }
        }
    }

    /**
     * Runs in this order: code length check, presence check, optional push subscription, email
     * binding, then recording the email and logging analytics.
     */
    fun submit() {
        viewModelScope.launch {
            // Only the length is checked, so any 6 characters pass.
            if (otp.value.length != 6) {
                otpErrorText.emit(GlobalContext.get().get<Application>().getString(R.string.ids_cart_promo_enter_valid_code))
                return@launch
            }

            // The nested lets only guard against null; returning here when either value is null is
            // what makes the !! uses below hold.
            bindingToken.let { token ->
                deviceId.let { deviceId ->
                    if (token == null || deviceId == null) return@launch
                }
            }

            // Subscribes to push only when both flags are true. A failed subscription only skips
            // its analytics event and does not stop the email binding.
            if (pushEnabled.value && notification.value) {
                val response = runCatching {
                    getKoin().get<CommsApi>().subscribe(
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

                runCatching {
                    if (response?.isSuccessful == true) {
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder().asName("subscribe").withBundle(Bundle().apply {
                                putString("subscription_type", "transactional push")
                                putString("location_detail", "thank you page account email collection")
                            }).build()
                        )
                    }
                }
            }

            val orderReviewApi = getKoin().get<OrderReviewApi>()
            val response = runCatching {
                orderReviewApi.bindEmail(
                    BindEmailRequest(
                        email.value,
                        deviceId!!,
                        token!!,
                        otp.value,
                    )
                )
            }.getOrNull()

            // On success, emailSubmitted fires and the OTP fields are cleared, then the code falls
            // through to record the email and log the email subscription event.
            if (response?.isSuccessful == true) {
                emailSubmitted()
                otp.emit("")
                otpErrorText.emit("")
            } else if (response?.code() == 400) {
                response.errorBody()?.string()?.let { errString ->
                    runCatching {
                        val err = Gson().fromJson(errString, JsonElement::class.java).asJsonObject
                        val error = err?.entrySet()?.takeIf { it.isNotEmpty() }
                            ?.let { it.iterator().next().value.asJsonArray?.get(0)?.asString }
                        if (!error.isNullOrBlank()) otpErrorText.emit(error)
                    }
                }
                return@launch
            } else {
                onToastMessage?.invoke(GlobalContext.get().get<Application>().getString(R.string.ids_global_app_server_unavailable))
                return@launch
            }

            _submittedEmail = email.value

            runCatching {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asName("subscribe").withBundle(Bundle().apply {
                        putString("subscription_type", "transactional email")
                        putString("location_detail", "thank you page account email collection")
                    }).build()
                )
            }
        }
    }

    private val _recommendations = MutableLiveData<List<Product>>()
    val recommendations: LiveData<List<Product>>
        get() = _recommendations
    private val _alsoViewed = MutableLiveData<List<Product>>()
    val alsoViewed: LiveData<List<Product>>
        get() = _alsoViewed

    /**
     * Starts as an empty placeholder and is replaced by getBlogs, so collectors should read it
     * after loadData.
     */
    var blogViewState: StateFlow<List<Blog>> = MutableStateFlow(emptyList())

    /**
     * Resolved from Koin when the view model is constructed.
     */
    val config: PrepayConfig = getKoin().get()


    /**
     * The three loads run independently, and nothing here waits for one to finish before starting
     * the next.
     */
    fun loadData() {
        getOrderDetails()
        loadRecommendations()
        getBlogs()
    }

    /**
     * Checks the address against the platform email pattern; a mismatch emits the localized error
     * text and leaves emailChecked unfired.
     */
    fun confirmEmail() {
        viewModelScope.launch {
            if (Patterns.EMAIL_ADDRESS.matcher(email.value)
                    .matches()
            ) {
                emailChecked()
                emailErrorText.emit("")
            } else {
                emailErrorText.emit(GlobalContext.get().get<Application>().getString(R.string.ids_auth_register_enter_correct_email))
            }
        }
    }

    private fun getBlogs() {
        // Eagerly starts the request right away in viewModelScope and emits an empty list until
        // blogs arrive.
        blogViewState =
            executeGet()
                .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    }

    // Falls back to an empty list when the blogs request fails
    private fun executeGet(): Flow<List<Blog>> =
        flowFromSuspend {
            runCatching { getKoin().get<CatalogV3Api>().getBlogs() }.getOrDefault(emptyList())
        }

    /**
     * Thank-you page data, also updated by subscribeWhatsApp when the WhatsApp subscription
     * changes.
     */
    val kakaoOptIn = MutableLiveData<ThankyouPageResponse>()

    private fun getThankyouPageInfo(thankyouPageRequest: ThankyouPageRequest) {
        viewModelScope.launch {
            val checkoutPALApi = getKoin().get<CheckoutPALApi>()
            // A failed request or null data posts ThankyouPageResponse(state = true) instead of
            // leaving the value unset.
            kakaoOptIn.postValue(
                runCatching { checkoutPALApi.getThankyouPageModel(thankyouPageRequest) }.getOrNull()?.data
                    ?: ThankyouPageResponse(state = true)
            )
        }
    }

    @SuppressLint("CheckResult")
    fun getOrderDetails() {

        getKoin().get<OrderReviewApi>()
            .getPlaceOrder(orderNumber)
            .compose(schedulersIO())
            .subscribe(
                { orderDetailsResponse ->
                    Timber.tag("ThankYouPageViewModelTestCode")
                        .i("response %s", orderDetailsResponse)

                    // These two values are later read by getShipToCountry, bindingToken and
                    // submit.
                    shipToCountry = orderDetailsResponse.shippingAddress?.countryCode
                    token = orderDetailsResponse.emailBindingToken

                    // Drops Rewards and StoreCredit entries. A null entry has a null accountType,
                    // so it is kept. For example, [Rewards, CreditCard] gives true, [StoreCredit]
                    // gives false, and a null list gives false.
                    val nonCreditPaymentInfos =
                        orderDetailsResponse.paymentInfoResults?.filter {
                            it?.accountType != "Rewards" && it?.accountType != "StoreCredit"
                        }

                    val hasValidPaymentMethod = !nonCreditPaymentInfos.isNullOrEmpty()

                    Timber.tag("ThankYouPageViewModelTestCode")
                        .i("hasValidPaymentMethod %s", hasValidPaymentMethod)

                    // Missing country, token or email are sent as empty strings.
                    getThankyouPageInfo(
                        ThankyouPageRequest(
                            shipToCountry ?: "",
                            token ?: "",
                            orderDetailsResponse.customerInfo?.emailAddress ?: "",
                            hasValidPaymentMethod
                        )

                    )


                    _orderInfo.value = OrderInfo(orderDetailsResponse)

                    Timber.tag("ThankYouPageViewModelTestCode")
                        .i("order info %s", _orderInfo.value)

                    // Only the first item of the first shipment is used for the also-bought
                    // lookup.
                    _orderInfo.value?.shipmentList?.firstOrNull()?.items?.firstOrNull()?.let {
                        getBuyAgain(it.id)
                    }
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder().asName("e_thankyou_page_view")
                            .withBundle(Bundle().apply {
                                putString("country_code", MelvoVanAccountManager.getCountryCode())
                                putString("payment_type", orderDetailsResponse.accountType)
                            }).build()
                    )
                },
                {
                    // Errors are only logged, so orderInfo, shipToCountry and token stay unset.
                    Timber.tag("ThankYouPageViewModelTestCode")
                        .i("on error %s", it)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun loadRecommendations() {

        // Asks for 15 personalized recommendations; errors are ignored, and null data posts a null
        // list.
        getKoin().get<PALApi>().getPALPersonalizedRecommendations(15)
            .compose(schedulers()).subscribe({
                _recommendations.postValue(it?.data?.map { p ->
                    Product(p)
                })
            }, {

            })
    }

    @SuppressLint("CheckResult")
    fun getBuyAgain(pid: String) {
        getKoin().get<CatalogApi>().getCustomersAlsoBought(pid)
            .compose(schedulers()).subscribe({
                // Null products post an empty list, and errors only print a stack trace.
                _alsoViewed.postValue(it?.products?.map { p ->
                    Product(p)
                } ?: emptyList())
            }, {
                it.printStackTrace()
            })
    }

    fun getShareUrl(): String? {
        // The mapped list is put into the URL through List.toString. For example, items A1 with
        // qty 2 and B3 with qty 1 give pcodes=[A1qty2, B3qty1]. Returns null before orderInfo has
        // loaded.
        return orderInfo.value?.items?.map {
            it.partNumber + "qty" + it.quantity
        }?.let { "https://www.store.example/tr/cb?pcodes=$it" }
    }

    fun getShipToCountry(): String {
        // Falls back to "US" until the order details have set a country.
        return shipToCountry ?: "US"
    }
}
