/*
 * Builds a push notification preference payload and hands it to a new NotificationInteractorImpl,
 * which decides whether to register with cloud messaging. Callers can enter at three levels: the
 * new-user shortcut with fixed defaults, the flag-by-flag builder, or the overload that takes a
 * ready payload. Every path ends in the overload that calls savePreferences. Nothing is kept
 * between calls, and each call creates its own interactor.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.notification

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.core.models.legacy.PushNotificationInterface
import com.melvovan.mobile.core.models.legacy.PushNotificationsModel
import com.melvovan.mobile.postpay.legacy.myaccount.notification.model.NotificationInfo

object NotificationServiceUtils {
    /**
     * This runs only for a logged-in user who has no stored registration id. In every other case
     * the call returns without doing anything.
     */
    fun startNotificationServiceForNewUser(deviceId: String) {
        if (MelvoVanAccountManager.isLoggedIn() && StringUtil.isNullOrEmpty(
                MelvoVanAccountManager.getPushNotificationRegistrationId()
            )
        ) {
            // Defaults by position: order confirm, ship, cancel, modify, stock, password reset,
            // email update and rewards are on. Rewards daily, hourly, instantly, loyalty and
            // promotions are off.
            startNotificationService(
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                false,
                false,
                false,
                false,
                false, deviceId
            )
        }
    }

    fun startNotificationService(
        isOrderConfirmNotifOn: Boolean,
        isOrderShipNotifOn: Boolean,
        isOrderCancelNotifOn: Boolean,
        isOrderModifNotifOn: Boolean,
        isStockNotifOn: Boolean,
        isPassResetNotifOn: Boolean,
        isEmailUpdateNotifOn: Boolean,
        isRewardsNotifOn: Boolean,
        isRewardsDailyNotifOn: Boolean,
        isRewardsHourlyNotifOn: Boolean,
        isRewardsInstantlyNotifOn: Boolean,
        isLoyaltyNotifOn: Boolean,
        isPromotionsNotifOn: Boolean, deviceId: String
    ) {
        val newNotificationInfo =
            NotificationInfo()
        newNotificationInfo.setOrderConfirmNotif(isOrderConfirmNotifOn)
        newNotificationInfo.setShipNotif(isOrderShipNotifOn)
        newNotificationInfo.setOrderCancelNotif(isOrderCancelNotifOn)
        newNotificationInfo.setOrderModifNotif(isOrderModifNotifOn)
        newNotificationInfo.setInventoryNotif(isStockNotifOn)
        newNotificationInfo.setPassResetNotif(isPassResetNotifOn)
        newNotificationInfo.setEmailModifNotif(isEmailUpdateNotifOn)
        newNotificationInfo.setRewardsDailyNotif(isRewardsDailyNotifOn)
        newNotificationInfo.setRewardsHourlyNotif(isRewardsHourlyNotifOn)
        newNotificationInfo.setRewardsInstantlyNotif(isRewardsInstantlyNotifOn)
        newNotificationInfo.setLoyaltyExpiringNotif(isLoyaltyNotifOn)
        newNotificationInfo.setPromotionsNotif(isPromotionsNotifOn)
        // The registration id is read when the payload is built. On the new-user path, the guard
        // above means it is null or empty at this point.
        newNotificationInfo.setRegID(MelvoVanAccountManager.getPushNotificationRegistrationId())
        newNotificationInfo.setDevOS(1)
        newNotificationInfo.setDevID(deviceId)
        val model =
            PushNotificationsModel(newNotificationInfo)
        // The filled NotificationInfo is wrapped in PushNotificationsModel so it can go through
        // the interface-typed overload.
        startNotificationService(model)
    }



    /**
     * The parameter is nullable, but the !! below throws a NullPointerException on null, so
     * callers must pass a non-null payload.
     */
    fun startNotificationService(pushNotificationInterface: PushNotificationInterface?) {
        val notificationInteractor: NotificationInteractor =
            NotificationInteractorImpl()
        notificationInteractor.savePreferences(pushNotificationInterface!!)
    }


}
