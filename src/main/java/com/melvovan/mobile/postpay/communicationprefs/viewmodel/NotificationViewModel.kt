/*
 * Loads and changes communication preferences through the comms preference API. The single-request
 * calls subscribe on the IO scheduler and observe on the main thread. The no-argument fetch
 * publishes a status-tagged CommsPreferenceData through LiveData, while the other methods report
 * back through callbacks from the caller. rewardsOptInSubscribe sends the same body to the push
 * and email rewards subscriptions together, and it counts as a success only when both responses
 * succeed. Every subscription goes into one CompositeDisposable, and onCleared clears it, so
 * pending requests stop delivering after the view model is cleared.
 */
package com.melvovan.mobile.postpay.communicationprefs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.postpay.communicationprefs.model.CommsPreferenceModel
import com.melvovan.mobile.postpay.communicationprefs.model.PushPreferencesBody
import com.melvovan.mobile.postpay.communicationprefs.viewmodel.data.CommsPreferenceData
import com.melvovan.mobile.postpay.communicationprefs.viewmodel.data.RewardsOptInModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import timber.log.Timber

class NotificationViewModel(val apiService: ApiService) : LifecycleViewModel() {
    /**
     * Collects the Disposable from every request so that onCleared can dispose all of them in one
     * call.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set only by the two fetch handlers below, which run on the main thread because the fetch
     * observes there, so assigning value directly is valid.
     */
    val commsPreferenceData = MutableLiveData<CommsPreferenceData>()

    /**
     * Returns nothing; the result arrives later in commsPreferenceData, and an error goes to
     * onFetchCommsPreferenceDataError rather than being thrown.
     */
    fun fetchCommsPreferenceData() {
        compositeDisposable.add(
            apiService.commsPreferenceApi.getCommsPreference()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onFetchCommsPreferenceDataSuccess(it) },
                    { onFetchCommsPreferenceDataError(it) }
                )
        )
    }

    private fun onFetchCommsPreferenceDataSuccess(response: CommsPreferenceModel?) {
        try {
            // A null response gives EMPTY and any other response gives SUCCESS, with the model
            // attached in both cases.
            commsPreferenceData.value = CommsPreferenceData(
                if (null == response) STATUS.EMPTY else STATUS.SUCCESS,
                response
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "onFetchCommsPreferenceDataSuccess",
                e,
                "com.melvovan.mobile.postpay.communicationprefs.viewmodel"
            )
        }
    }

    private fun onFetchCommsPreferenceDataError(throwable: Throwable) {
        try {
            // Keeps only the throwable's message, which may be null; no model is passed.
            commsPreferenceData.value = CommsPreferenceData(
                STATUS.ERROR,
                errorMessage = throwable.message
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "onFetchCommsPreferenceDataError",
                e,
                "com.melvovan.mobile.postpay.communicationprefs.viewmodel"
            )
        }
    }

    /**
     * Opts into the rewards notification on both the push and email channels. Unlike subscribe,
     * this method takes onFail before onSuccess, so positional callers must keep that order.
     */
    fun rewardsOptInSubscribe(storeId: String, deviceId: String?, onFail: (() -> Unit)? = null, onSuccess: (() -> Unit)? = null) {
        // Carries the device ID and the push registration ID that the account manager currently
        // holds.
        val body = PushPreferencesBody(
            deviceId,
            1,
            MelvoVanAccountManager.getPushNotificationRegistrationId(),
            0
        )

        // Serialized once, and the same request body goes to both calls below.
        val requestBody = Gson().toJson(body).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val pushObservable = apiService.commsPreferenceApi
            .subscribe("push", storeId, "rewards", true, requestBody)

        val emailObservable = apiService.commsPreferenceApi
            .subscribe("email", storeId, "rewards", true, requestBody)

        // zip waits for one response from each request and pairs them. If either request errors,
        // the zipped stream errors, and only onFail runs.
        compositeDisposable.add(Observable
            .zip(
                pushObservable, emailObservable, BiFunction { pushResponse: Response<Void>, emailResponse: Response<Void> ->
                    RewardsOptInModel(pushResponse, emailResponse)
                })
            .compose(schedulers())
            .subscribe({
                // Both responses must be 2xx. For example, push 200 with email 500 calls onFail
                // even though the server accepted the push subscription.
                if (it.pushRewardsResponse?.isSuccessful == true && it.emailRewardsResponse?.isSuccessful == true) {
                    onSuccess?.invoke()
                } else {
                    onFail?.invoke()
                }
            }
                , { onFail?.invoke() }
            ))
    }

    /**
     * Subscribes one notification of one channel; onSuccess runs for a 2xx response, onFail for any
     * other response or an error.
     */
    fun subscribe(channel: String, storeId: String, notificationName: String, subscribe: Boolean, deviceId: String?, onSuccess: (() -> Unit)? = null, onFail: (() -> Unit)? = null) {
        // Built the same way as in rewardsOptInSubscribe, whatever the channel, so the body never
        // depends on channel or notificationName.
        val body = PushPreferencesBody(
            deviceId,
            1,
            MelvoVanAccountManager.getPushNotificationRegistrationId(),
            0
        )
        val requestBody = Gson().toJson(body).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The channel, notification name and subscribe flag go in the call arguments, and they
        // alone pick what is changed.
        compositeDisposable.add(
            apiService.commsPreferenceApi
                .subscribe(channel, storeId, notificationName, subscribe, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { if (it.isSuccessful) onSuccess?.invoke() else onFail?.invoke() },
                    { onFail?.invoke() }
                )
        )
    }

    /**
     * Fetches the preferences for the session and hands the model to the callback; an error is
     * only logged and the callback is not called.
     */
    fun fetchCommsPreferenceData(sessionId: String, callback: (CommsPreferenceModel?) -> Unit) {
        // Sends the same request as the no-argument overload, but the result skips
        // commsPreferenceData and goes only to the callback.
        compositeDisposable.add(
            apiService.commsPreferenceApi.getCommsPreference()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callback(it) },
                    { Timber.w(it) }
                )
        )
    }

    override fun onCleared() {
        // Disposes the pending requests before the base cleanup so that no callback or LiveData
        // update runs afterwards. clear, unlike dispose, leaves the container able to accept new
        // disposables.
        compositeDisposable.clear()
        super.onCleared()
    }
}
