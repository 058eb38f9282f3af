/*
 * Defines one object's notification and subscription preferences. It has Boolean read and write
 * pairs for order, rewards, newsletter, review and promotion toggles, a global push switch,
 * registration and session id strings, and access to a NotificationInfo. Boxed Booleans let each
 * flag be null as well as true or false, so callers reading a flag must handle null before
 * unboxing.
 */
package com.melvovan.mobile.core.models.legacy;

import com.melvovan.mobile.postpay.legacy.myaccount.notification.model.NotificationInfo;

public interface PushNotificationInterface {
    /**
     * Promotions and in-stock flags are read with an "is" prefix and the other flags with "get",
     * so callers must use each name exactly.
     */
    Boolean isPromotionsNotif();

    Boolean isInStockNotif();

    Boolean getPassResetNotif();

    Boolean getOrderShipNotif();

    Boolean getOrderCancelNotif();

    Boolean getEmailModifNotif();

    void setEmailModifNotif(Boolean value);

    Boolean getOrderModifNotif();

    Boolean getOrderConfirmNotif();

    Boolean getRewardsCreditNotif();

    Boolean getRewardsEmailInstantNotif();

    void setRewardsEmailInstantNotif(Boolean value);

    Boolean getRewardsEmailDailyNotif();

    void setRewardsEmailDailyNotif(Boolean value);

    Boolean getRewardsEmailHourlyNotif();

    void setRewardsEmailHourlyNotif(Boolean value);

    Boolean getReviewReminderNotif();

    Boolean getRewardsInstantlyNotif();

    Boolean getUnsubscribeAllEmail();

    void setUnsubscribeAllEmail(Boolean value);

    Boolean getSubscribedNewsletter();

    void setSubscribedNewsletter(Boolean value);

    Boolean getSubscribedPromoOffers();

    void setSubscribedPromoOffers(Boolean value);

    Boolean getSubscribedRecommendations();

    void setSubscribedRecommendations(Boolean value);

    Boolean getLoyaltyCreditNotif();

    Boolean getSubscribedLoyaltyCredit();

    void setSubscribedLoyaltyCredit(Boolean value);

    Boolean getRewardsHourlyNotif();

    Boolean getSubscribedRewards();

    void setSubscribedRewards(Boolean value);

    Boolean getRewardsDailyNotif();

    /**
     * A global push switch kept alongside the per-topic flags; this interface does not say how the
     * two combine.
     */
    Boolean getDisablePushNotifications();

    /**
     * The registration id and session id are plain strings with no format rule at this level.
     */
    String getRegId();

    String getSessionId();

    Boolean getSubscribedProductReview();

    void setSubscribedProductReview(Boolean value);

    Boolean getSubscribedQnA();

    void setSubscribedQnA(Boolean value);

    Boolean getSubscribedRewardsSurvey();

    void setSubscribedRewardsSurvey(Boolean value);

    void setRewardsInstantlyNotif(Boolean notifyRewardsInstantlyNotifDefValue);

    void setDisablePushNotifications(Boolean notifyDisablePushNotifications);

    /**
     * Writes the value read by getRewardsCreditNotif; callers and implementations must use this
     * exact method name.
     */
    void setRewardsCredtNotif(Boolean notifyRewardsCreditNotifDefValue);

    void setRewardsHourlyNotif(Boolean value);

    void setRewardsDailyNotif(Boolean value);

    void setRegId(String registrationId);

    void setSessionId(String id);

    void setInStockNotif(Boolean value);

    void setPassResetNotif(Boolean value);

    void setPromotionsNotif(Boolean value);

    void setOrderShipNotif(Boolean value);

    void setOrderCancelNotif(Boolean value);

    void setOrderModifNotif(Boolean value);

    void setOrderConfirmNotif(Boolean value);

    void setReviewReminderNotif(Boolean notifyReviewReminderNotifDefValue);

    void setLoyaltyCreditNotif(Boolean value);

    /**
     * Links these preferences to the NotificationInfo type from the account notification model.
     */
    NotificationInfo getNotificationInfo();
}
