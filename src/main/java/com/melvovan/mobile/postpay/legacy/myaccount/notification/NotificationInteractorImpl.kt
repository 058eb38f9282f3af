/*
 * Decides whether the device needs a new cloud messaging registration and starts one in the
 * background with the given preference payload. The check runs only when Play Services are
 * available; otherwise it only logs. A new registration happens when no registration id is stored,
 * or when the stored app-version value differs from the current app version. The fetch method and
 * the registration callback have empty bodies, so calling them does nothing.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.notification

import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.cloudmessaging.MelvoVanFirebaseMessagingHelper
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.core.models.legacy.PushNotificationInterface

import org.koin.java.KoinJavaComponent

class NotificationInteractorImpl : NotificationInteractor, NotificationInteractor.CloudMessagingRegistrationCallback {
    companion object {
        val TAG = NotificationInteractorImpl::class.simpleName
    }

    override fun savePreferences(pushNotificationInterface: PushNotificationInterface) {
        // The application context is looked up from Koin on every call instead of being kept in a
        // field.
        val context =
            KoinJavaComponent.get<MelvoVanApplication>(MelvoVanApplication::class.java)
        if (NonBusinessUtils.checkPlayServices(context)) {
            val gcmPreferences = PreferenceManager.getInstance()
            // Despite its name, regID holds the app version saved under this key, not a
            // registration id.
            var regID =
                gcmPreferences.getIntValue("PROPERTY_APP_VERSION_UPDATED_FCM")
            val currentVersion =
                NetworkUtil.getAppVersion(context)
            // Register again when there is no registration id or the app was updated since the last registration
            if (StringUtil.isNullOrEmpty(
                          MelvoVanAccountManager.getPushNotificationRegistrationId()
                    ) || regID != currentVersion
            ) {
                // The payload is passed on to the background registration, so it travels with the
                // registration request.
                MelvoVanFirebaseMessagingHelper.registerInBackground(
                    pushNotificationInterface
                )
            }
        } else {
            // Without Play Services nothing is registered, and the caller gets no signal apart
            // from this log line.
            Utils.setLog(
                TAG, "StartNotificationService",
                "No valid Google Play Services APK found"
            )
        }
    }

    override fun getNotificationPreferences(callback: NotificationInteractor.NotificationCallback) {

    }

    override fun onCloudMessagingRegistrationComplete(pushNotificationInterface: PushNotificationInterface) {

    }


}
