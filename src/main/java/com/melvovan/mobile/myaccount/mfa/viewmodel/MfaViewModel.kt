/*
 * Drives the account MFA settings and the phone-number verification flow through one ViewModel.
 * Each request method calls `apiService` on the io scheduler and observes on the main thread. It
 * then writes a `ViewData` into its own LiveData: SUCCESS with the result, or ERROR with the
 * throwable and an `HttpInfo` endpoint. Verification needs `password`, `callingCodeLiveData`,
 * `phoneLiveData` and later `verifyCodeLiveData` filled first. `sendVerifyCode` then requests a
 * code and starts a 60-second resend countdown, and `applyVerifyCode` submits the entered code.
 * Progress and outcomes of these two steps go out as one-shot `Event` values on `loadingEvents`
 * and `verifyPhoneEvent`, and all subscriptions live in one `CompositeDisposable` cleared in
 * `onCleared`.
 */
package com.melvovan.mobile.myaccount.mfa.viewmodel

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.ViewData.HttpInfo
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Event
import com.melvovan.mobile.commons.utils.legacy.postEvent
import com.melvovan.mobile.myaccount.mfa.VerifyPhoneEvent
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel
import com.melvovan.mobile.postpay.myaccount.mfa.model.CallingCodesResponse
import com.melvovan.mobile.postpay.myaccount.mfa.model.MfaModel
import com.melvovan.mobile.postpay.myaccount.mfa.model.PatchVerifyPhoneNumberRequest
import com.melvovan.mobile.postpay.myaccount.mfa.model.SendVerifyCodeResponse
import com.melvovan.mobile.postpay.myaccount.mfa.model.VerifyErrorsModel
import com.melvovan.mobile.postpay.myaccount.mfa.model.VerifyPhoneNumberRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

/**
 * `apiService` supplies the API objects; each call force-unwraps them with `!!`, so a null API
 * throws when the method is called, before any subscription exists.
 */
class MfaViewModel(val apiService: ApiService) : LifecycleViewModel() {

    /**
     * On failure the value is null, and the ERROR state carries the throwable plus the
     * calling-codes endpoint built from `Paths`.
     */
    var callingCodesLiveData = MutableLiveData<ViewData<List<CallingCodesResponse>, Throwable>>()

    var profileLiveData = MutableLiveData<ViewData<CustomerModel, Throwable>>()

    var mfaLiveData = MutableLiveData<ViewData<MfaModel, Throwable>>()

    /**
     * On success this holds the flag the caller asked for, not a value read back from the server.
     */
    var patchMfaLiveData = MutableLiveData<ViewData<Boolean, Throwable>>()

    /**
     * Holds a Retrofit `Response`, so SUCCESS here means a response arrived; observers read its
     * status to know whether the password matched.
     */
    var verifyPasswordLiveData = MutableLiveData<ViewData<Response<Void>, Throwable>>()

    var sendVerifyCodeLiveData = MutableLiveData<ViewData<SendVerifyCodeResponse, Throwable>>()

    var applyVerifyCodeLiveData =
        MutableLiveData<ViewData<Response<Void>, Throwable>>()

    /**
     * Read by both phone requests; `verifyPassword` does not store its argument here, so callers
     * must set this themselves before `sendVerifyCode`.
     */
    var password: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPassword", e, "MyAccount")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setPassword", e, "MyAccount")
            }
        }

    /**
     * Every request subscription is added here so `onCleared` can stop callbacks from writing
     * LiveData after the ViewModel is gone.
     */
    private val compositeDisposable = CompositeDisposable()


    fun getCountryCodeList() {
        compositeDisposable.addSafely(
            apiService.getSecureMyAccountApi()!!.getCountryCallingCodesList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        callingCodesLiveData.value = ViewData(
                            ViewData.Status.SUCCESS,
                            result
                        )
                    }, { error ->
                        callingCodesLiveData.value = ViewData(
                            ViewData.Status.ERROR,
                            null,
                            error,
                            HttpInfo(Paths.getDomainSecureCheckoutApiUrl() + "cfg/gccc", false)
                        )
                    }
                )
        )
    }

    fun getProfile() {
        compositeDisposable.addSafely(
            apiService.getCustomerApi()!!.getCustomers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        profileLiveData.value = ViewData(
                            ViewData.Status.SUCCESS,
                            result
                        )
                    }, { error ->
                        profileLiveData.value = ViewData(
                            ViewData.Status.ERROR,
                            null,
                            error,
                            HttpInfo(Paths.getDomainSecureCheckoutApiUrl() + "api/customers", false)
                        )
                    }
                )
        )
    }

    fun getMfaInfo() {
        compositeDisposable.addSafely(
            apiService.getCustomerApi()!!.getMfaInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        mfaLiveData.value = ViewData(
                            ViewData.Status.SUCCESS,
                            result
                        )
                    }, { error ->
                        mfaLiveData.value = ViewData(
                            ViewData.Status.ERROR,
                            null,
                            error,
                            HttpInfo(Paths.getDomainSecureCheckoutApiUrl() + MFA_API, false)
                        )
                    }
                )
        )
    }

    /**
     * The body is a one-entry map `{"mfaEnabled": mfaEnable}`; the emitted result is ignored and
     * the argument is echoed instead.
     */
    fun patchMfaInfo(mfaEnable: Boolean) {
        compositeDisposable.addSafely(
            apiService.getCustomerApi()!!.patchMfaInfo(mutableMapOf("mfaEnabled" to mfaEnable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        patchMfaLiveData.value = ViewData(
                            ViewData.Status.SUCCESS,
                            mfaEnable
                        )
                    }, { error ->
                        patchMfaLiveData.value = ViewData(
                            ViewData.Status.ERROR,
                            null,
                            error,
                            HttpInfo(Paths.getDomainSecureCheckoutApiUrl() + MFA_API, false)
                        )
                    }
                )
        )
    }

    /**
     * The password goes in a one-entry map body; its error state reports the shared `MFA_API`
     * path.
     */
    fun verifyPassword(password: String) {
        compositeDisposable.addSafely(
            apiService.getCustomerApi()!!.verifyPassword(mutableMapOf("password" to password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        verifyPasswordLiveData.value = ViewData(
                            ViewData.Status.SUCCESS,
                            result
                        )
                    }, { error ->
                        verifyPasswordLiveData.value = ViewData(
                            ViewData.Status.ERROR,
                            null,
                            error,
                            HttpInfo(Paths.getDomainSecureCheckoutApiUrl() + MFA_API, false)
                        )
                    }
                )
        )
    }

    /**
     * At most one countdown is kept; `startResendTimer` cancels any previous one before replacing
     * it.
     */
    private var timer: CountDownTimer? = null

    /**
     * Seconds left before another code may be sent; unset or 0 both mean sending is allowed.
     */
    private val _resendTimer = MutableLiveData<Int>()
    val resendTimer: LiveData<Int> = _resendTimer

    /**
     * Wrapped in `Event` so each outcome is handled once, even when an observer re-attaches.
     */
    private val _verifyPhoneEvent = MutableLiveData<Event<VerifyPhoneEvent>>()
    val verifyPhoneEvent: LiveData<Event<VerifyPhoneEvent>> = _verifyPhoneEvent

    private val _loadingEvents = MutableLiveData<Event<VerifyPhoneEvent>>()
    val loadingEvents: LiveData<Event<VerifyPhoneEvent>> = _loadingEvents


    /**
     * Source of country code and calling code for both phone requests; must be set before sending.
     */
    val callingCodeLiveData = MutableLiveData<CallingCodesResponse>()

    val phoneLiveData = MutableLiveData<String>()

    /**
     * Cleared to an empty string at the start of each send, so a code typed for an earlier send is
     * not submitted.
     */
    val verifyCodeLiveData = MutableLiveData<String>()

    /**
     * Does nothing if no countdown was ever started.
     */
    fun resetTimer() {
        try {
            timer?.apply {
                cancel()
                // resendTimer is set to 0 at once, so the next sendVerifyCode call is not skipped;
                // cancel alone would leave the last tick value in place.
                _resendTimer.value = 0
                // `CountDownTimer.cancel` does not call `onFinish`, so it is invoked here; it
                // posts 0 again asynchronously, matching the direct assignment.
                onFinish()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetTimer", e, "MyAccount")
        }
    }

    fun sendVerifyCode() {
        // A code was sent recently; skip the request while the resend countdown runs
        if ((resendTimer.value ?: 0) > 0) {
            // The skipped call still reports completion, so the screen moves on to code entry as
            // if a code had just been sent.
            _loadingEvents.postEvent(VerifyPhoneEvent.LoadingComplete)
            _verifyPhoneEvent.postEvent(VerifyPhoneEvent.VerificationSendComplete)
            return
        }
        // From here on every path posts `LoadingComplete`, in the success or error callback.
        _loadingEvents.postEvent(VerifyPhoneEvent.Loading)
        verifyCodeLiveData.postValue("")
        val countryCode = callingCodeLiveData.value?.countryCode
        val callingCode = callingCodeLiveData.value?.callingCode
        val phoneNumber = phoneLiveData.value
        // The number is joined as "+" + calling code + local number, e.g. "44" and "7700900000"
        // give "+447700900000"; the same format is rebuilt in `applyVerifyCode`.
        val request = VerifyPhoneNumberRequest(password, countryCode, "+$callingCode$phoneNumber")

        compositeDisposable.addSafely(
            apiService.getCustomerApi()!!.verifyPhoneNumber(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res ->
                        _loadingEvents.postEvent(VerifyPhoneEvent.LoadingComplete)
                        _verifyPhoneEvent.postEvent(VerifyPhoneEvent.VerificationSendComplete)
                        // The countdown starts only after a successful send, so a failed send can
                        // be retried at once.
                        startResendTimer()
                        sendVerifyCodeLiveData.value = ViewData(
                            ViewData.Status.SUCCESS,
                            res
                        )
                    }, { error ->
                        _loadingEvents.postEvent(VerifyPhoneEvent.LoadingComplete)
                        // Only HTTP failures carry a body to parse; other errors, such as lost
                        // connectivity, produce no `Error` event, only the ERROR `ViewData` below.
                        if (error is HttpException) {
                            error.response()?.errorBody()?.let {
                                _verifyPhoneEvent.postEvent(
                                    VerifyPhoneEvent.Error(
                                        parseVerifyErrors(it)
                                    )
                                )
                            }
                        }
                        // This is set for every failure, whether or not an `Error` event was
                        // posted above.
                        sendVerifyCodeLiveData.value = ViewData(
                            ViewData.Status.ERROR,
                            null,
                            error,
                            HttpInfo(Paths.getDomainSecureCheckoutApiUrl() + "/api/customers/verify/phonenumber", false)
                        )
                    }
                )
        )
    }

    /**
     * There is no countdown check here; it reuses the inputs from `sendVerifyCode` plus the code
     * the user typed.
     */
    fun applyVerifyCode() {
        _loadingEvents.postEvent(VerifyPhoneEvent.Loading)
        val countryCode = callingCodeLiveData.value?.countryCode
        val callingCode = callingCodeLiveData.value?.callingCode
        val phoneNumber = phoneLiveData.value
        val verificationCode = verifyCodeLiveData.value
        val request =
            PatchVerifyPhoneNumberRequest(
                password,
                countryCode,
                "+$callingCode$phoneNumber",
                verificationCode
            )

        compositeDisposable.addSafely(
            apiService.getCustomerApi()!!.patchVerifyPhoneNumber(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res ->
                        _loadingEvents.postEvent(VerifyPhoneEvent.LoadingComplete)
                        // With a `Response` wrapper, non-2xx replies arrive in this success
                        // callback, so the status is checked here rather than in the error
                        // callback.
                        if (res?.isSuccessful == true) {
                            _verifyPhoneEvent.postEvent(VerifyPhoneEvent.VerifyComplete)
                            applyVerifyCodeLiveData.value = ViewData(
                                ViewData.Status.SUCCESS,
                                null
                            )
                        } else {
                            // On a non-2xx reply only an `Error` event is posted, and
                            // `applyVerifyCodeLiveData` keeps its previous value.
                            res?.errorBody()?.let {
                                _verifyPhoneEvent.postEvent(VerifyPhoneEvent.Error(parseVerifyErrors(it)))
                            }
                        }
                    }, { error ->
                        _loadingEvents.postEvent(VerifyPhoneEvent.LoadingComplete)
                        // As in `sendVerifyCode`, only HTTP errors yield a parsed message.
                        if (error is HttpException) {
                            error.response()?.errorBody()?.let {
                                _verifyPhoneEvent.postEvent(VerifyPhoneEvent.Error(parseVerifyErrors(it)))
                            }
                        }
                        applyVerifyCodeLiveData.value = ViewData(
                            ViewData.Status.ERROR,
                            null,
                            error,
                            HttpInfo(Paths.getDomainSecureCheckoutApiUrl() + "/api/customers/phone", false)
                        )
                    }
                )
        )
    }

    /**
     * The timer is cancelled so no ticks post into LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
        compositeDisposable.clear()
    }

    // Publishes the remaining seconds until another code may be requested
    private fun startResendTimer() {
        try {
            timer?.cancel()
            // 60000 ms total with a tick every 1000 ms gives roughly one update per second for a
            // minute.
            timer = object : CountDownTimer(60000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        (millisUntilFinished / 1000).run {
                            // A tick never posts 0; the final 0 comes only from `onFinish`, which
                            // marks sending as allowed again.
                            if (this > 0) {
                                _resendTimer.postValue(toInt())
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onTick", e, "MyAccount")
                    }
                }

                override fun onFinish() {
                    try {
                        _resendTimer.postValue(0)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onFinish", e, "MyAccount")
                    }
                }
            }.also { it.start() }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startResendTimer", e, "MyAccount")
        }
    }

    /**
     * Returns null when there is no body; `string()` consumes the body, so it can be read only
     * once per response.
     */
    private fun parseVerifyErrors(errorBody: ResponseBody?): String? {
        return errorBody?.string()?.run {
            val sb = StringBuilder()
            try {
                val gson = Gson()
                // Gson can return null, for example for an empty body, which the safe calls below
                // allow for; a parse failure is logged and whatever was collected so far, possibly
                // "", is returned.
                val errorsModel = gson.fromJson(this, VerifyErrorsModel::class.java)
                // Messages from each field are joined by newlines, and the fields are separated
                // by a newline as well, e.g. ["a","b"] and ["c"] give "a\nb\nc".
                errorsModel?.password?.joinToString("\n")?.let {
                    sb.append(it)
                }
                errorsModel?.phoneNumber?.joinToString("\n")?.let {
                    if (sb.isNotEmpty()) sb.append("\n")
                    sb.append(it)
                }
                errorsModel?.temporaryCode?.joinToString("\n")?.let {
                    if (sb.isNotEmpty()) sb.append("\n")
                    sb.append(it)
                }
            } catch (e: Exception) {
                AnalyticsUtil.getInstance().logException(e)
            }
            sb.toString()
        }
    }

    companion object {
        /**
         * Shared by `getMfaInfo`, `patchMfaInfo` and `verifyPassword` when they build the error
         * `HttpInfo`.
         */
        const val MFA_API = "/api/customers/mfa"
    }
}
