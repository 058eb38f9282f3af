/*
 * Keeps a screen's communication preferences in step with the server. Reads are posted to
 * LiveData, and each write sends a JSON body and then, apart from optInSubscribe, re-reads the
 * preferences on an accepted status code so commsPreferenceData reflects the change. Every request
 * runs on the io scheduler and delivers results on the main thread, so LiveData setters and
 * callbacks run there. Write failures are reported through optional callbacks rather than
 * LiveData. The subscribe methods log an analytics event first, when the channel and name map to a
 * subscription type. getProfile copies the customer record into the account manager and reports
 * the outcome through profileUpdateData.
 */
package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.postpay.communicationprefs.NotificationFrequency
import com.melvovan.mobile.postpay.communicationprefs.model.CommsPreferenceModel
import com.melvovan.mobile.postpay.communicationprefs.model.EmptyPreferenceBody
import com.melvovan.mobile.postpay.communicationprefs.model.PushPreferencesBody
import com.melvovan.mobile.postpay.communicationprefs.viewmodel.data.CommsPreferenceData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * All request chains are kept in disposables. Only the reads in fetchDisposable are cleared with
 * the view model, so a preference change already sent is not cancelled when the screen closes.
 */
class NotificationViewModel(private val apiService: ApiService) : LifecycleViewModel() {

    private val compositeDisposable = CompositeDisposable()
    private val fetchDisposable = CompositeDisposable()
    /**
     * Status is EMPTY for a null body, SUCCESS for a model and ERROR for a failed read, so
     * observers can tell the three apart.
     */
    val commsPreferenceData: MutableLiveData<CommsPreferenceData> = MutableLiveData()
    /**
     * Always given an Int: it falls back to the Hourly period value when the read fails or carries
     * no email frequency.
     */
    val emailNotificationFrequencyData: MutableLiveData<Int> = MutableLiveData()
    /**
     * True only when a customer record arrived while the user was logged in; false on an error or
     * when logged out.
     */
    val profileUpdateData: MutableLiveData<Boolean> = MutableLiveData()

    fun getApiService(): ApiService = apiService

    override fun onCleared() {
        fetchDisposable.clear()
        super.onCleared()
    }

    /**
     * Called directly and again after each accepted write, so every call adds a subscription and
     * the latest result to arrive overwrites the LiveData. The !! throws on the calling thread,
     * before any request, if no preference API is available.
     */
    fun fetchCommsPreferenceData() {
        fetchDisposable.add(apiService.getCommsPreferenceApi()!!.getCommsPreference()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onFetchCommsPreferenceDataSuccess(it) },
                        { onFetchCommsPreferenceDataError(it) }))
    }

    private fun onFetchCommsPreferenceDataSuccess(response: CommsPreferenceModel?) {
        // A null response still yields a value with status EMPTY and data null.
        commsPreferenceData.value = CommsPreferenceData(
                status = if (response == null) STATUS.EMPTY else STATUS.SUCCESS,
                data = response
        )
        // For example, a model whose notificationFrequencyModel or email is null still publishes
        // NotificationFrequency.Hourly.periodValue.
        emailNotificationFrequencyData.value = response?.notificationFrequencyModel?.email
                ?: NotificationFrequency.Hourly.periodValue
    }

    private fun onFetchCommsPreferenceDataError(throwable: Throwable) {
        // errorMessage may be null, because a Throwable's message can be null.
        commsPreferenceData.value = CommsPreferenceData(
                status = STATUS.ERROR,
                errorMessage = throwable.message
        )
        // Uses the same default as the success path, so the frequency control has a value even
        // after a failed read.
        emailNotificationFrequencyData.value = NotificationFrequency.Hourly.periodValue
    }

    fun subscribeAll(channel: String, deviceId: String?, onFail: (() -> Unit)?) {
        // Only the "email" channel maps to a subscription type; any other channel logs no event,
        // but the request is still sent.
        val subscriptionType = if (channel == "email") {
            "market email all"
        } else {
            null
        }
        subscriptionType?.let { logSubscribeAndUnsubscribeEvent(AnalyticsEvent.EventType.SUBSCRIBE, it) }
        // The registration id falls back to an empty string when the account manager has none, so
        // the body is always built.
        val pushPreferencesBody = PushPreferencesBody(
                deviceId,
                1,
                MelvoVanAccountManager.getPushNotificationRegistrationId()
                        ?: "",
                0
        )
        // Gson serialises the body, which is sent with a UTF-8 JSON media type.
        val body = Gson().toJson(pushPreferencesBody).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        compositeDisposable.add(
                apiService.getCommsPreferenceApi()!!.subscribeAll(channel, body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response != null) {
                                // Only 200 and 201 count as success here. A 204 goes to onFail,
                                // whereas subscribe and changeRewardsFrequency accept it.
                                if (setOf(200, 201).contains(response.code())) {
                                    // Re-reading is the only way this method reports success;
                                    // callers observe commsPreferenceData instead of a callback.
                                    fetchCommsPreferenceData()
                                } else {
                                    onFail?.invoke()
                                }
                            } else {
                                onFail?.invoke()
                            }
                        }, {
                            // onFail takes no argument, so the caller learns only that the request
                            // failed, not why.
                            it.printStackTrace()
                            onFail?.invoke()
                        }))
    }

    /**
     * Mirrors subscribeAll, but calls the unsubscribe endpoint and logs an UNSUBSCRIBE event.
     */
    fun unsubscribeAll(channel: String, deviceId: String?, onFail: (() -> Unit)?) {
        val subscriptionType = if (channel == "email") {
            "market email all"
        } else {
            null
        }
        subscriptionType?.let { logSubscribeAndUnsubscribeEvent(AnalyticsEvent.EventType.UNSUBSCRIBE, it) }
        val pushPreferencesBody = PushPreferencesBody(
                deviceId,
                1,
                MelvoVanAccountManager.getPushNotificationRegistrationId()
                        ?: "",
                0
        )
        val body = Gson().toJson(pushPreferencesBody).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        compositeDisposable.add(
                apiService.getCommsPreferenceApi()!!.unsubscribeAll(channel, body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response != null) {
                                // As in subscribeAll, a 204 is treated as a failure.
                                if (setOf(200, 201).contains(response.code())) {
                                    fetchCommsPreferenceData()
                                } else {
                                    onFail?.invoke()
                                }
                            } else {
                                onFail?.invoke()
                            }
                        }, {
                            it.printStackTrace()
                            onFail?.invoke()
                        }))
    }

    /**
     * The subscribe flag drives both the analytics event type and the request, so a single method
     * handles opting in and opting out for one notification.
     */
    fun subscribe(channel: String, storeId: String, notificationName: String, subscribe: Boolean, deviceId: String?, onFail: ((String?) -> Unit)? = null, onSuccess: (() -> Unit)? = null) {
        val eventType = if (subscribe) AnalyticsEvent.EventType.SUBSCRIBE else AnalyticsEvent.EventType.UNSUBSCRIBE
        // Chooses by channel, then by name. For example, "email" with "qna" logs "marketing email
        // qna", while "email" with "transactional", or any channel other than email, sms and
        // kakao, logs nothing.
        val subscriptionType = when (channel) {
            "email" -> {
                when (notificationName) {
                    "transactional" -> null
                    "marketing" -> "marketing email promotion"
                    "qna" -> "marketing email qna"
                    "surveyemail" -> "marketing email survey"
                    "rewards" -> "marketing email rewards"
                    "adsplatforms" -> "marketing email adsplatform"
                    "productreview" -> "marketing email review"
                    else -> null
                }
            }
            "sms" -> {

                when (notificationName) {
                    "transactional" -> "marketing sms account orders "
                    "marketing" -> null
                    else -> null
                }
            }
            "kakao" -> {
                when (notificationName) {
                    "transactional" -> "marketing messaging platform kakao"
                    "marketing" -> null
                    else -> null
                }
            }
            else -> null
        }
        // The event is logged before the request, so it is recorded even if the request later
        // fails.
        subscriptionType?.let { logSubscribeAndUnsubscribeEvent(eventType, it) }

        val pushPreferencesBody = PushPreferencesBody(
                deviceId,
                1,
                MelvoVanAccountManager.getPushNotificationRegistrationId()
                        ?: "",
                0
        )
        val body = Gson().toJson(pushPreferencesBody).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        compositeDisposable.add(
                apiService.getCommsPreferenceApi()!!.subscribe(channel, storeId, notificationName, subscribe,
                        body
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response != null) {
                                // 204 is accepted here as well as 200 and 201.
                                if (setOf(200, 201, 204).contains(response.code())) {
                                    // onSuccess runs before the re-read starts, so it cannot see
                                    // the refreshed commsPreferenceData yet.
                                    onSuccess?.invoke()
                                    fetchCommsPreferenceData()
                                } else {
                                    // Passes the HTTP reason phrase from the response.
                                    onFail?.invoke(response.message())
                                }
                            } else {
                                // A null response gives onFail no message.
                                onFail?.invoke(null)
                            }
                        }, {
                            it.printStackTrace()
                            // For a thrown error, onFail receives the throwable's message, which
                            // may be null.
                            onFail?.invoke(it.message)
                        }))
    }

    /**
     * Sends an EmptyPreferenceBody rather than device details and always passes true as the
     * subscribe flag. The frequency travels as its toString() form, and no analytics event is
     * logged.
     */
    fun changeRewardsFrequency(channel: String, storeId: String, notificationName: String, frequency: NotificationFrequency, onFail: (() -> Unit)? = null, onSuccess: (() -> Unit)? = null) {
        val pushPreferencesBody = EmptyPreferenceBody()
        val body = Gson().toJson(pushPreferencesBody).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        compositeDisposable.add(
                apiService.getCommsPreferenceApi()!!.changeNotificationFrequency(channel, storeId, notificationName, true, frequency.toString(),
                        body
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response != null) {
                                if (setOf(200, 201, 204).contains(response.code())) {
                                    onSuccess?.invoke()
                                    fetchCommsPreferenceData()
                                } else {
                                    onFail?.invoke()
                                }
                            } else {
                                onFail?.invoke()
                            }
                        }, {
                            it.printStackTrace()
                            onFail?.invoke()
                        }))
    }

    /**
     * Opts the channel in to "transactional" and then "promotion", with the same body for both
     * requests. No callbacks and no re-read follow, so commsPreferenceData is not updated by this
     * method.
     */
    fun optInSubscribe(channel: String, storeId: String, deviceId: String?) {
        val pushPreferencesBody = PushPreferencesBody(
                deviceId,
                1,
                MelvoVanAccountManager.getPushNotificationRegistrationId()
                        ?: "",
                0
        )
        val body = Gson().toJson(pushPreferencesBody).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // A failed transactional opt-in must not stop the promotion opt-in that follows it
        val subscribeTransactional = apiService.getCommsPreferenceApi()!!.subscribe(channel, storeId, "transactional", true, body).onErrorReturn {
            // The substitute response has a 200 status and a null body. The subscriber ignores
            // emitted values, so it only lets the chain carry on.
            Response.success(null)
        }
        // concat subscribes to this request only after the transactional one completes, so the two
        // run in order. An error here reaches the error handler, which only prints it.
        val subscribePromotion = apiService.getCommsPreferenceApi()!!.subscribe(channel, storeId, "promotion", true, body)
        compositeDisposable.add(
                Observable.concat(subscribeTransactional, subscribePromotion).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe({}, { it.printStackTrace() }))
    }

    fun getProfile() {
        // Kept in fetchDisposable, so it is cleared along with the preference reads.
        fetchDisposable.add(apiService.getCustomerApi()!!.getCustomers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ customerModel ->
                    customerModel?.let { customer ->
                        if (MelvoVanAccountManager.isLoggedIn()) {
                            // Runs only while logged in. The phone number is passed in E.164 form
                            // and may be null.
                            MelvoVanAccountManager.setUserInfo(
                                    customer.firstName,
                                    customer.firstName,
                                    customer.lastName,
                                    customer.emailAddress,
                                    customer.phoneNumber?.e164
                            )
                            // The login check runs when the response arrives, not when the request
                            // is sent.
                            profileUpdateData.postValue(true)
                        } else {
                            // A null customerModel skips this block entirely, so no value is
                            // posted in that case.
                            profileUpdateData.postValue(false)
                        }
                    }
                }, {
                    // Any error posts false, the same value as the logged-out case.
                    profileUpdateData.postValue(false)
                })
        )
    }

    /**
     * Logs one event whose bundle carries the subscription type under the "subscription_type" key.
     */
    private fun logSubscribeAndUnsubscribeEvent(event: AnalyticsEvent.EventType, subscriptionType: String) {
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(event).withBundle(Bundle().apply {
            putString("subscription_type", subscriptionType)
        }).build())
    }

}
