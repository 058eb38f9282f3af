/*
 * Holds one user's notification and subscription preferences as a Jackson-mapped JSON object:
 * device identifiers, many nullable on/off flags, a language code, an email hour and a language
 * list. Jackson fills the fields through the annotated setters when reading and reads them back
 * through the annotated getters when writing. Any JSON key without a declared property goes
 * through the any-setter into a shared map, and the any-getter writes those keys back out. Each
 * accessor wraps its work in a try/catch that passes any exception to
 * HandleExceptionUtils.handleException with the method name and package name. It does not rethrow.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.notification.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NON_NULL drops every property whose getter returns null from the output. A flag that was never
 * set or was read as JSON null is therefore left out, not written as null. The Boolean and Integer
 * wrapper types keep this three-way state: true, false, or absent. With only regID="a" and
 * shipNotif=false set, the output lists just those declared keys, plus whatever any other getter
 * returns that is non-null. The JsonPropertyOrder list below fixes the order of declared keys in
 * the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "regID",
    "devID",
    "devOS",
    "shipNotif",
    "inventoryNotif",
    "orderConfirmNotif",
    "orderModifNotif",
    "orderCancelNotif",
    "passResetNotif",
    "emailModifNotif",
    "reviewReminderNotif",
    "rewardsDailyNotif",
    "rewardsHourlyNotif",
    "rewardsInstantlyNotif",
    "loyaltyExpiringNotif",
    "CamAccountSuspendedNotif",
    "AppType",
    "promotionsNotif",
    "disablePushNotifications",
    "subscribedNewsletter",
    "subscribedPromoOffers",
    "subscribedProductReview",
    "subscribedQnA",
    "subscribedLoyaltyCredit",
    "subscribedRewards",
    "rewardsEmailDailyNotif",
    "rewardsEmailHourlyNotif",
    "rewardsEmailInstantNotif",
    "subscribedRewardsSurvey",
    "subscribedRecommendations",
    "unsubscribeAllEmail",
    "userLangCode",
    "emailNotificationHour",
    "languageList"
})
public class NotificationInfo {

    // Each field is annotated with the same JSON name as its getter and setter, so Jackson treats
    // the three as one property. Keep the three names identical when renaming.
    @JsonProperty("regID")
    private String regID;
    @JsonProperty("devID")
    private String devID;
    @JsonProperty("devOS")
    private Integer devOS;
    @JsonProperty("shipNotif")
    private Boolean shipNotif;
    @JsonProperty("inventoryNotif")
    private Boolean inventoryNotif;
    @JsonProperty("orderConfirmNotif")
    private Boolean orderConfirmNotif;
    @JsonProperty("orderModifNotif")
    private Boolean orderModifNotif;
    @JsonProperty("orderCancelNotif")
    private Boolean orderCancelNotif;
    @JsonProperty("passResetNotif")
    private Boolean passResetNotif;
    @JsonProperty("emailModifNotif")
    private Boolean emailModifNotif;
    @JsonProperty("reviewReminderNotif")
    private Boolean reviewReminderNotif;
    @JsonProperty("rewardsDailyNotif")
    private Boolean rewardsDailyNotif;
    @JsonProperty("rewardsHourlyNotif")
    private Boolean rewardsHourlyNotif;
    @JsonProperty("rewardsInstantlyNotif")
    private Boolean rewardsInstantlyNotif;
    @JsonProperty("loyaltyExpiringNotif")
    private Boolean loyaltyExpiringNotif;
    // The JSON key starts with a capital C while the field starts lowercase. Binding depends only
    // on the @JsonProperty strings, so the key must match exactly, including case, in the field
    // annotation, getter, setter and JsonPropertyOrder list.
    @JsonProperty("CamAccountSuspendedNotif")
    private Boolean camAccountSuspendedNotif;
    // The JSON key is "AppType" with a capital A, while the field and accessors use appType.
    // Incoming JSON must use the capitalized key for this field to be filled. A lowercase
    // "appType" key would fall through to additionalProperties.
    @JsonProperty("AppType")
    private Integer appType;
    @JsonProperty("promotionsNotif")
    private Boolean promotionsNotif;
    // This flag is stored on its own. Nothing in this class reads it to change or mask the other
    // notification flags.
    @JsonProperty("disablePushNotifications")
    private Boolean disablePushNotifications;
    @JsonProperty("subscribedNewsletter")
    private Boolean subscribedNewsletter;
    @JsonProperty("subscribedPromoOffers")
    private Boolean subscribedPromoOffers;
    @JsonProperty("subscribedProductReview")
    private Boolean subscribedProductReview;
    @JsonProperty("subscribedQnA")
    private Boolean subscribedQnA;
    @JsonProperty("subscribedLoyaltyCredit")
    private Boolean subscribedLoyaltyCredit;
    @JsonProperty("subscribedRewards")
    private Boolean subscribedRewards;
    @JsonProperty("rewardsEmailDailyNotif")
    private Boolean rewardsEmailDailyNotif;
    @JsonProperty("rewardsEmailHourlyNotif")
    private Boolean rewardsEmailHourlyNotif;
    @JsonProperty("rewardsEmailInstantNotif")
    private Boolean rewardsEmailInstantNotif;
    @JsonProperty("subscribedRewardsSurvey")
    private Boolean subscribedRewardsSurvey;
    @JsonProperty("subscribedRecommendations")
    private Boolean subscribedRecommendations;
    // The setter for this flag only assigns this field. Setting it to true does not clear any
    // subscribed* or rewardsEmail* flag here, so any cascading must happen in the caller.
    @JsonProperty("unsubscribeAllEmail")
    private Boolean unsubscribeAllEmail;
    @JsonProperty("userLangCode")
    private String userLangCode;
    // The hour is kept as a raw String. There is no parsing, range check or time-zone handling
    // here, so a value such as "25" or "9am" passes through unchanged.
    @JsonProperty("emailNotificationHour")
    private String emailNotificationHour;
    // The list starts as null, so under NON_NULL the languageList key is left out of the output
    // until a list is set. Callers reading it must null-check before iterating.
    @JsonProperty("languageList")
    private List<LanguageList> languageList = null;

    // @JsonIgnore stops the map itself from appearing as an "additionalProperties" key. Its
    // contents reach JSON only through the any-getter and any-setter below. The map is created
    // once per instance and is never replaced, so the any-setter can always put into it.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public NotificationInfo() {
    }

    // Like the other plain getters, this returns the stored field as-is. Under NON_NULL, a null
    // result means the key is left out of the output.
    @JsonProperty("regID")
    public String getRegID() {
        try {
            return regID;
        } catch (Exception e) {
            // The catch block hands the method name, the exception and the package name to
            // HandleExceptionUtils.handleException, then falls through to return null. Every
            // accessor in this class repeats this pattern with its own method name.
            HandleExceptionUtils.handleException("getRegID", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            // On the error path, returning null makes Jackson treat the property as absent under
            // NON_NULL, so serialization goes on and omits this key instead of failing.
            return null;
        }
    }

    @JsonProperty("regID")
    public void setRegID(String regID) {
        try {
            this.regID = regID;
        } catch (Exception e) {
            // If the assignment path throws, the exception is handled and not rethrown. The field
            // keeps its earlier value, and neither the caller nor Jackson sees an error.
            HandleExceptionUtils.handleException("setRegID", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("devID")
    public String getDevID() {
        try {
            return devID;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDevID", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("devID")
    public void setDevID(String devID) {
        try {
            this.devID = devID;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDevID", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("devOS")
    public Integer getDevOS() {
        try {
            return 1;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDevOS", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("devOS")
    public void setDevOS(Integer devOS) {
        try {
            this.devOS = devOS;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDevOS", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    // The result is a Boolean that is null when the flag was never set. Unboxing it straight into
    // a boolean, as in if (info.getShipNotif()), throws NullPointerException in that case.
    // Boolean.TRUE.equals(info.getShipNotif()) treats null as false.
    @JsonProperty("shipNotif")
    public Boolean getShipNotif() {
        try {
            return shipNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShipNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("shipNotif")
    public void setShipNotif(Boolean shipNotif) {
        try {
            this.shipNotif = shipNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShipNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("inventoryNotif")
    public Boolean getInventoryNotif() {
        try {
            return inventoryNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getInventoryNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("inventoryNotif")
    public void setInventoryNotif(Boolean inventoryNotif) {
        try {
            this.inventoryNotif = inventoryNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setInventoryNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("orderConfirmNotif")
    public Boolean getOrderConfirmNotif() {
        try {
            return orderConfirmNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOrderConfirmNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("orderConfirmNotif")
    public void setOrderConfirmNotif(Boolean orderConfirmNotif) {
        try {
            this.orderConfirmNotif = orderConfirmNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderConfirmNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("orderModifNotif")
    public Boolean getOrderModifNotif() {
        try {
            return orderModifNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOrderModifNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("orderModifNotif")
    public void setOrderModifNotif(Boolean orderModifNotif) {
        try {
            this.orderModifNotif = orderModifNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderModifNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("orderCancelNotif")
    public Boolean getOrderCancelNotif() {
        try {
            return orderCancelNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOrderCancelNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("orderCancelNotif")
    public void setOrderCancelNotif(Boolean orderCancelNotif) {
        try {
            this.orderCancelNotif = orderCancelNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderCancelNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("passResetNotif")
    public Boolean getPassResetNotif() {
        try {
            return passResetNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPassResetNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("passResetNotif")
    public void setPassResetNotif(Boolean passResetNotif) {
        try {
            this.passResetNotif = passResetNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPassResetNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("emailModifNotif")
    public Boolean getEmailModifNotif() {
        try {
            return emailModifNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getEmailModifNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("emailModifNotif")
    public void setEmailModifNotif(Boolean emailModifNotif) {
        try {
            this.emailModifNotif = emailModifNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setEmailModifNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("reviewReminderNotif")
    public Boolean getReviewReminderNotif() {
        try {
            return reviewReminderNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getReviewReminderNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("reviewReminderNotif")
    public void setReviewReminderNotif(Boolean reviewReminderNotif) {
        try {
            this.reviewReminderNotif = reviewReminderNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setReviewReminderNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    // The daily, hourly and instant rewards flags are three independent Booleans. Nothing here
    // enforces that only one is true, so all three may be true, false or null together.
    @JsonProperty("rewardsDailyNotif")
    public Boolean getRewardsDailyNotif() {
        try {
            return rewardsDailyNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRewardsDailyNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("rewardsDailyNotif")
    public void setRewardsDailyNotif(Boolean rewardsDailyNotif) {
        try {
            this.rewardsDailyNotif = rewardsDailyNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRewardsDailyNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("rewardsHourlyNotif")
    public Boolean getRewardsHourlyNotif() {
        try {
            return rewardsHourlyNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRewardsHourlyNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("rewardsHourlyNotif")
    public void setRewardsHourlyNotif(Boolean rewardsHourlyNotif) {
        try {
            this.rewardsHourlyNotif = rewardsHourlyNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRewardsHourlyNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("rewardsInstantlyNotif")
    public Boolean getRewardsInstantlyNotif() {
        try {
            return rewardsInstantlyNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRewardsInstantlyNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("rewardsInstantlyNotif")
    public void setRewardsInstantlyNotif(Boolean rewardsInstantlyNotif) {
        try {
            this.rewardsInstantlyNotif = rewardsInstantlyNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRewardsInstantlyNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("loyaltyExpiringNotif")
    public Boolean getLoyaltyExpiringNotif() {
        try {
            return loyaltyExpiringNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLoyaltyExpiringNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("loyaltyExpiringNotif")
    public void setLoyaltyExpiringNotif(Boolean loyaltyExpiringNotif) {
        try {
            this.loyaltyExpiringNotif = loyaltyExpiringNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setLoyaltyExpiringNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    // The getter carries the capitalized JSON name so serialization writes the key as
    // "CamAccountSuspendedNotif", matching what the setter accepts on input.
    @JsonProperty("CamAccountSuspendedNotif")
    public Boolean getCamAccountSuspendedNotif() {
        try {
            return camAccountSuspendedNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCamAccountSuspendedNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    // The setter uses the same capitalized annotation as the getter. If they differed, Jackson
    // would see two separate properties, and one direction of mapping would lose the value.
    @JsonProperty("CamAccountSuspendedNotif")
    public void setCamAccountSuspendedNotif(Boolean camAccountSuspendedNotif) {
        try {
            this.camAccountSuspendedNotif = camAccountSuspendedNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCamAccountSuspendedNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    // Returns the stored Integer unchanged. There is no default, so an unset app type is null and
    // left out of the output.
    @JsonProperty("AppType")
    public Integer getAppType() {
        try {
            return appType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAppType", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("AppType")
    public void setAppType(Integer appType) {
        try {
            this.appType = appType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAppType", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("promotionsNotif")
    public Boolean getPromotionsNotif() {
        try {
            return promotionsNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPromotionsNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("promotionsNotif")
    public void setPromotionsNotif(Boolean promotionsNotif) {
        try {
            this.promotionsNotif = promotionsNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPromotionsNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("disablePushNotifications")
    public Boolean getDisablePushNotifications() {
        try {
            return disablePushNotifications;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDisablePushNotifications", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("disablePushNotifications")
    public void setDisablePushNotifications(Boolean disablePushNotifications) {
        try {
            this.disablePushNotifications = disablePushNotifications;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDisablePushNotifications", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    // Each subscribed* setter assigns only its own field. Subscribing to one list has no effect on
    // the others or on unsubscribeAllEmail.
    @JsonProperty("subscribedNewsletter")
    public Boolean getSubscribedNewsletter() {
        try {
            return subscribedNewsletter;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSubscribedNewsletter", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("subscribedNewsletter")
    public void setSubscribedNewsletter(Boolean subscribedNewsletter) {
        try {
            this.subscribedNewsletter = subscribedNewsletter;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSubscribedNewsletter", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("subscribedPromoOffers")
    public Boolean getSubscribedPromoOffers() {
        try {
            return subscribedPromoOffers;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSubscribedPromoOffers", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("subscribedPromoOffers")
    public void setSubscribedPromoOffers(Boolean subscribedPromoOffers) {
        try {
            this.subscribedPromoOffers = subscribedPromoOffers;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSubscribedPromoOffers", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("subscribedProductReview")
    public Boolean getSubscribedProductReview() {
        try {
            return subscribedProductReview;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSubscribedProductReview", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("subscribedProductReview")
    public void setSubscribedProductReview(Boolean subscribedProductReview) {
        try {
            this.subscribedProductReview = subscribedProductReview;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSubscribedProductReview", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("subscribedQnA")
    public Boolean getSubscribedQnA() {
        try {
            return subscribedQnA;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSubscribedQnA", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("subscribedQnA")
    public void setSubscribedQnA(Boolean subscribedQnA) {
        try {
            this.subscribedQnA = subscribedQnA;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSubscribedQnA", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("subscribedLoyaltyCredit")
    public Boolean getSubscribedLoyaltyCredit() {
        try {
            return subscribedLoyaltyCredit;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSubscribedLoyaltyCredit", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("subscribedLoyaltyCredit")
    public void setSubscribedLoyaltyCredit(Boolean subscribedLoyaltyCredit) {
        try {
            this.subscribedLoyaltyCredit = subscribedLoyaltyCredit;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSubscribedLoyaltyCredit", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("subscribedRewards")
    public Boolean getSubscribedRewards() {
        try {
            return subscribedRewards;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSubscribedRewards", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("subscribedRewards")
    public void setSubscribedRewards(Boolean subscribedRewards) {
        try {
            this.subscribedRewards = subscribedRewards;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSubscribedRewards", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    // The email rewards flags (daily, hourly, instant) mirror the push rewards flags but are
    // stored separately. Changing one group does not update the other.
    @JsonProperty("rewardsEmailDailyNotif")
    public Boolean getRewardsEmailDailyNotif() {
        try {
            return rewardsEmailDailyNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRewardsEmailDailyNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("rewardsEmailDailyNotif")
    public void setRewardsEmailDailyNotif(Boolean rewardsEmailDailyNotif) {
        try {
            this.rewardsEmailDailyNotif = rewardsEmailDailyNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRewardsEmailDailyNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("rewardsEmailHourlyNotif")
    public Boolean getRewardsEmailHourlyNotif() {
        try {
            return rewardsEmailHourlyNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRewardsEmailHourlyNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("rewardsEmailHourlyNotif")
    public void setRewardsEmailHourlyNotif(Boolean rewardsEmailHourlyNotif) {
        try {
            this.rewardsEmailHourlyNotif = rewardsEmailHourlyNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRewardsEmailHourlyNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("rewardsEmailInstantNotif")
    public Boolean getRewardsEmailInstantNotif() {
        try {
            return rewardsEmailInstantNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRewardsEmailInstantNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("rewardsEmailInstantNotif")
    public void setRewardsEmailInstantNotif(Boolean rewardsEmailInstantNotif) {
        try {
            this.rewardsEmailInstantNotif = rewardsEmailInstantNotif;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRewardsEmailInstantNotif", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("subscribedRewardsSurvey")
    public Boolean getSubscribedRewardsSurvey() {
        try {
            return subscribedRewardsSurvey;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSubscribedRewardsSurvey", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("subscribedRewardsSurvey")
    public void setSubscribedRewardsSurvey(Boolean subscribedRewardsSurvey) {
        try {
            this.subscribedRewardsSurvey = subscribedRewardsSurvey;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSubscribedRewardsSurvey", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("subscribedRecommendations")
    public Boolean getSubscribedRecommendations() {
        try {
            return subscribedRecommendations;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSubscribedRecommendations", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("subscribedRecommendations")
    public void setSubscribedRecommendations(Boolean subscribedRecommendations) {
        try {
            this.subscribedRecommendations = subscribedRecommendations;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSubscribedRecommendations", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    // Because this class does not cascade, a caller can read unsubscribeAllEmail as true while
    // individual subscribed* flags are also true. Any precedence between them is decided outside
    // this class.
    @JsonProperty("unsubscribeAllEmail")
    public Boolean getUnsubscribeAllEmail() {
        try {
            return unsubscribeAllEmail;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getUnsubscribeAllEmail", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("unsubscribeAllEmail")
    public void setUnsubscribeAllEmail(Boolean unsubscribeAllEmail) {
        try {
            this.unsubscribeAllEmail = unsubscribeAllEmail;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setUnsubscribeAllEmail", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    // The language code is stored apart from languageList. Nothing here checks that the code names
    // an entry in that list.
    @JsonProperty("userLangCode")
    public String getUserLangCode() {
        try {
            return userLangCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getUserLangCode", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("userLangCode")
    public void setUserLangCode(String userLangCode) {
        try {
            this.userLangCode = userLangCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setUserLangCode", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("emailNotificationHour")
    public String getEmailNotificationHour() {
        try {
            return emailNotificationHour;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getEmailNotificationHour", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    @JsonProperty("emailNotificationHour")
    public void setEmailNotificationHour(String emailNotificationHour) {
        try {
            this.emailNotificationHour = emailNotificationHour;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setEmailNotificationHour", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    // Returns the stored list reference itself, not a copy, so adding to or removing from it
    // changes this object's state. Returns null when no list was set.
    @JsonProperty("languageList")
    public List<LanguageList> getLanguageList() {
        try {
            return languageList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLanguageList", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    // Stores the caller's list reference directly. Later changes the caller makes to that list
    // show up here. Passing null makes the key drop out of the output.
    @JsonProperty("languageList")
    public void setLanguageList(List<LanguageList> languageList) {
        try {
            this.languageList = languageList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setLanguageList", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    // @JsonAnyGetter makes Jackson write each map entry as its own top-level JSON property next to
    // the declared ones, not nested. The live map is returned, so callers can add or remove
    // pass-through keys directly.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
            return null;
        }
    }

    // Jackson calls this once for each incoming key with no declared property, so unknown keys are
    // captured instead of failing deserialization. For example, {"regID":"a","extra":5} sets regID
    // to "a" and leaves the map as {extra=5}. Writing the object again then emits both "regID" and
    // "extra".
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            // HashMap.put replaces any earlier value under the same name, so a repeated unknown
            // key keeps only its last value. Null values are stored as given.
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            // A failure here is handled and not rethrown, so the unknown key is silently dropped,
            // and deserialization of the remaining properties goes on.
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

}
