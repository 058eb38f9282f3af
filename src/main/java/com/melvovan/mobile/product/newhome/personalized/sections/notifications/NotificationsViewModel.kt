/*
 * Drives the home page's push-notification opt-in section. It fetches communication preferences
 * from the home service, decides whether the section should show, and publishes that decision
 * through LiveData and an UpdateVisibilityIntent. Subscribing posts a JSON push-token body; a
 * successful response resets the status and refetches preferences, while a failure marks ERROR so
 * a later refresh retries with the stored device id. Permission requests go out as a
 * RequestPermissionIntent, and the stored callback is answered when an AllowPermissionIntent
 * arrives.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.notifications

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.communicationprefs.model.CommsPreferenceModel
import com.melvovan.mobile.postpay.communicationprefs.model.PushPreferencesBody
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.AllowPermissionIntent
import com.melvovan.mobile.product.newhome.personalized.RequestPermissionIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import io.reactivex.functions.Consumer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class NotificationsViewModel(
    private val homeService: IHomeService,
) : SectionViewModel() {
    private val notificationData =
        MutableLiveData<NotificationViewState>()

    /**
     * Only subscribeNotification changes this: EMPTY on success, ERROR on a bad code, a null
     * response or a stream error. refresh reads it to choose between retrying and refetching.
     */
    private var currentState = STATUS.EMPTY
    val status: STATUS
        get() {
            return currentState
        }

    /**
     * Device Id
     */
    private var mDeviceId: String? = null

    /**
     * Holds only the latest callback from updatePermissionChecked and is never cleared, so every
     * later AllowPermissionIntent invokes it again.
     */
    private var callBackPermission: ((Boolean) -> Unit)? = null

    init {
        // Seeds a default state so getCurrentViewState's requireNotNull and the update extension
        // always start from a value.
        notificationData.value = NotificationViewState()
    }

    override fun processIntent(intent: HomeIntent) {
        when (intent) {
            is PullToRefreshIntent,
            is RefreshIntent,
            -> refresh()

            is AllowPermissionIntent -> {
                callBackPermission?.invoke(intent.isGranted)
            }
        }
    }

    /**
     * Retries the subscription if the previous one failed, otherwise reloads the preferences
     */
    private fun refresh() {

        // A retry needs a device id recorded by an earlier subscribe call and a state not already
        // subscribed; with ERROR but no device id, refresh does nothing.
        if (status == STATUS.ERROR) {
            mDeviceId?.let { deviceId ->
                if (notificationData.value?.isSubscribed != true) {
                    subscribeNotification(deviceId)
                }
            }
        } else {
            fetchCommsPreferenceData()
        }

    }

    /**
     * Subscribe for notification
     */
    fun subscribeNotification(
        deviceId: String,
        onFail: ((String?) -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        // Stored before the request is sent so refresh can retry with it if this call fails.
        mDeviceId = deviceId

        // A missing registration id is sent as an empty string rather than failing the call.
        val pushToken = PushPreferencesBody(
            deviceId,
            DEVICE_TYPE,
            MelvoVanAccountManager.getPushNotificationRegistrationId() ?: "",
            0
        )

        val body = Gson().toJson(pushToken)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        compositeDisposable.add(
            homeService
                .subscribeNotification("push", "0", "promotion", true, body)
                .compose(schedulers())
                .subscribe(Consumer {
                    it?.let { response ->
                        if (setOf(200, 201, 204).contains(response.code())) {
                            currentState = STATUS.EMPTY
                            onSuccess?.invoke()
                            fetchCommsPreferenceData()
                        } else {
                            currentState = STATUS.ERROR
                            onFail?.invoke(response.message())
                        }
                    } ?: run {
                        currentState = STATUS.ERROR
                        onFail?.invoke(null)
                    }
                }, Consumer {
                    it.printStackTrace()
                    currentState = STATUS.ERROR
                    onFail?.invoke(it.message)
                })
        )

    }

    /**
     * Get data from server
     *
     */
    fun fetchCommsPreferenceData() {

        compositeDisposable.add(
            homeService
                .getCommsPreference()
                .compose(schedulers())
                .subscribe(
                    { response ->
                        onFetchCommsPreferenceDataSuccess(response)
                    },
                    { throwable ->
                        onFetchCommsPreferenceDataError(throwable)
                    }
                )
        )

    }

    private fun onFetchCommsPreferenceDataSuccess(
        response: CommsPreferenceModel?
    ) {
        // isVisible is always the negation of isSubscribed. A missing push, marketing or "0"
        // entry, or a null promotion, counts as unsubscribed, so the section is eligible to show.
        val isVisible =
            !(response?.push?.marketing?.get("0")?.promotion ?: false)
        val isSubscribed = response?.push?.marketing?.get("0")?.promotion ?: false
        onDisplaySectionOrNot(isVisible, isSubscribed)
    }

    private fun onFetchCommsPreferenceDataError(
        throwable: Throwable,
    ) {
        Timber.d(throwable)
        // On a fetch error the section is hidden and reported as unsubscribed, not left in its
        // previous state.
        onDisplaySectionOrNot(false, false)
    }

    fun onDisplaySectionOrNot(isVisible: Boolean, isSubscribed: Boolean) {
        // The stored timer value goes to Utils.isExpired14Days. The section shows only when that
        // returns true and isVisible is also true.
        val timer = PreferenceManager.getInstance()
            .getLongValue("PROPERTY_HOMEPAGE_NOTIFICATION_TIMER")

        // if it is not showed in last 14 days AND not subscribed
        val displayOrNot = Utils.isExpired14Days(timer) && isVisible
        // The state is written before updateVisibility runs, because the intent reads isVisible
        // back from this LiveData.
        notificationData.update {
            copy(
                isVisible = displayOrNot,
                isSubscribed = isSubscribed,
            )
        }
        // update the index of the section and dismiss layout if it is be subscribed
        updateVisibility()
    }

    /**
     * Update section visibility
     *
     */
    private fun updateVisibility() {
        sendIntent(
            UpdateVisibilityIntent(
                section = SectionType.push_notification_opt_in,
                isVisible = getCurrentViewState().isVisible,
            )
        )
    }

    /**
     * This throws if the LiveData value becomes null, which can only happen if a caller writes
     * null through getNotificationData.
     */
    private fun getCurrentViewState() =
        requireNotNull(notificationData.value)

    /**
     * Returns the mutable instance itself, so callers can write state as well as observe it.
     */
    fun getNotificationData(): MutableLiveData<NotificationViewState> = notificationData

    /**
     * @param isChecked :  state of switch view.
     * Request permission
     */
    fun updatePermissionChecked(
        isChecked: Boolean,
        callback: (Boolean) -> Unit
    ) {
        // The callback must be stored before the intent is sent, so a reply handled during the
        // send still finds it.
        this.callBackPermission = callback
        sendIntent(RequestPermissionIntent(isChecked = isChecked))
    }

    companion object {
        private const val DEVICE_TYPE = 1
    }

}
