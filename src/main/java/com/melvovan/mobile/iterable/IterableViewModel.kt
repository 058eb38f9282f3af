/*
 * Sends this device's push registration id to the gateway for a logged-in session and asks the
 * gateway to remove the device when notification info is cleared. Registration checks the session,
 * then pushDevice sends a PushDeviceModel. Clearing sends a delete by device id, but only in
 * production. Each request runs on the io scheduler, delivers its result on the main thread and is
 * kept in the shared CompositeDisposable.
 */
package com.melvovan.mobile.iterable

import android.app.Application
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.utils.legacy.AuthLogUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class IterableViewModel(val commonsIterableApi: CommonsIterableApi) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    fun registerDeviceForCommonsNotification() {
        try {
            val context = KoinJavaComponent.get<Application>(Application::class.java)
            // The user must be logged in and the session id must be non-empty; otherwise nothing
            // is sent and no error is raised.
            if (MelvoVanAccountManager.isLoggedIn() && !MelvoVanAccountManager.getSessionID().isNullOrEmpty()) {
                pushDevice(Utils.getDeviceID(context))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("registerDeviceForCommonsNotification", e, "com.melvovan.mobile.iterable")
        }
    }

    private fun pushDevice(deviceId: String) {
        // A null or blank registration id skips the request, so the body never carries an empty
        // registrationId.
        if (!MelvoVanAccountManager.getPushNotificationRegistrationId().isNullOrBlank()) {
            compositeDisposable.addSafely(commonsIterableApi.pushDevice(
                PushDeviceModel(deviceId, MelvoVanAccountManager.getPushNotificationRegistrationId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("Push Device Success")
                }, {
                    it.printStackTrace()
                    Timber.d("Push Device Failed")
                }))
        }
    }

    // Expired when less than five minutes of validity remain
    private fun isAccessTokenExpired(): Boolean {
        // Integer division cuts the remaining milliseconds to whole minutes, so 299000 ms left
        // gives 4 and counts as expired, while 300000 gives 5 and does not; any exception yields
        // false.
        return try {
            (Utils.decodedExpiration(MelvoVanAccountManager.getAccessToken()) * 1000L - System.currentTimeMillis()) / 60000 < 5L
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAccessTokenExpired", e, "com.melvovan.mobile.iterable")
            false
        }
    }

    private fun isProductionEnvironment(): Boolean {
        return try {
            // A missing environmentName preference falls back to PRODUCTION, and the match ignores
            // case; an exception yields false, which skips the delete.
            PreferenceManager.getInstance().getStringValue(
                    "environmentName",
                    "PRODUCTION").equals("PRODUCTION", true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isProductionEnvironment", e, "com.melvovan.mobile.iterable")
            false
        }
    }

    fun clearCommonsNotificationInfo() {
        val context = KoinJavaComponent.get<Application>(Application::class.java)
        AuthLogUtil.logAuthDebugEvent("account_managerstart clear clearIterableInfo")
        // This method has no try of its own; CommonsIterableManager catches what it throws.
        if (isProductionEnvironment() && MelvoVanAccountManager.isLoggedIn()) {
            compositeDisposable.addSafely(commonsIterableApi.disableDevice(Utils.getDeviceID(context))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Timber.d("Disable JwtToken")
                    }, {

                    }))
        }
    }

}
