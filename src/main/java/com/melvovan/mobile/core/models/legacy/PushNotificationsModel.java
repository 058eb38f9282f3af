/*
 * Holds a user's notification preferences in one shared object that wraps a NotificationInfo and
 * exposes each preference through getters and setters. Most getters and setters read or write the
 * wrapped NotificationInfo. The session id and the rewards-credit flag are kept only on this
 * object, and the registration id is written to both places. Every method except the constructor
 * catches any exception, passes it to HandleExceptionUtils under its own name, and then returns
 * null or does nothing instead of rethrowing. The shared instance exists only after
 * getInstance(NotificationInfo) runs, and toJsonObjectString turns twelve push flags into a JSON
 * string.
 */
package com.melvovan.mobile.core.models.legacy;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.postpay.legacy.myaccount.notification.model.NotificationInfo;

import org.json.JSONObject;

public class PushNotificationsModel implements PushNotificationInterface 
{

	/**
	 * The session id lives only on this object and is never written into NotificationInfo. It
	 * survives a swap of the wrapped info through getInstance(NotificationInfo) and is left out of
	 * the JSON that toJsonObjectString builds.
	 */
	private String m_sSessionId = null;
	/**
	 * Local copy of the registration id, set by setRegId together with the wrapped info. getRegId
	 * reads this copy, so after the wrapped info is replaced it may differ from whatever the new
	 * NotificationInfo holds.
	 */
	private String m_sRegId = null;
	/**
	 * Backing store for most preferences. While it is null, the delegating getters hit an
	 * exception that their catch handles, so they return null, and the delegating setters change
	 * nothing.
	 */
	private NotificationInfo mNotificationInfo;
	private Boolean mPromotionsNotification;
	/**
	 * The rewards-credit flag is kept here rather than in NotificationInfo, so replacing the
	 * wrapped info leaves it as it was and toJsonObjectString does not output it.
	 */
	private Boolean mRewardsCreditNotification;
	
	/**
	 * The shared instance, created lazily by the one-argument getInstance. It stays null until
	 * that method has run once.
	 */
	private static PushNotificationsModel instance = null;
	/**
	 * Returns the shared instance as it is and never creates one. A caller that runs before
	 * getInstance(NotificationInfo) gets null and must handle it.
	 */
	public static PushNotificationsModel getInstance()
	{
		try
		{
			return instance;
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getInstance", e, "com.melvovan.mobile.core.models.legacy");
		}
		
		return null;
	}
	/**
	 * On the first call this creates the shared instance. On later calls it keeps the same object
	 * and only replaces its NotificationInfo, so the session id, the registration id and the
	 * rewards-credit flag carry over. Example: getInstance(a) followed by getInstance(b) returns
	 * one object whose delegating getters now read from b.
	 */
	public static PushNotificationsModel getInstance(NotificationInfo oNotificationInfo)
	{
		try
		{
			if( instance == null )
				instance = new PushNotificationsModel(oNotificationInfo);
			else
				instance.setNotificationInfo(oNotificationInfo);
			
			return instance;
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getInstance", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}
	
	/**
	 * The constructor is public, so calling it directly builds an object separate from the one
	 * getInstance shares. State set on that object is not seen through getInstance.
	 */
	public PushNotificationsModel(NotificationInfo oNotificationInfo) 
	{
		setNotificationInfo(oNotificationInfo);
	}
	
	/**
	 * Stores the reference as given, null included, without copying it. Later setter calls
	 * therefore write straight into the caller's NotificationInfo object.
	 */
	public void setNotificationInfo(NotificationInfo oNotificationInfo) 
	{
		try
		{
			mNotificationInfo = oNotificationInfo;
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setNotificationInfo", e, "com.melvovan.mobile.core.models.legacy");
		}
	}
	@Override
	public NotificationInfo getNotificationInfo()
	{
		try
		{
			return mNotificationInfo;
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getNotificationInfo", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}
	/**
	 * Returns only what setSessionId stored, and null before that has been called.
	 */
	@Override
	public String getSessionId()
	{
		try
		{
			return m_sSessionId;
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getSessionId", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}


	/**
	 * Returns the local copy written by setRegId, not the value inside the wrapped
	 * NotificationInfo.
	 */
	@Override
	public String getRegId()
	{
		try
		{
			return m_sRegId;
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getRegId", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}


	/**
	 * Passes the flag through unchanged, null included, as most getters here do. If no
	 * NotificationInfo is held, the null dereference is handled and null is returned.
	 */
	@Override
	public Boolean getOrderShipNotif()
	{
		try
		{
			return mNotificationInfo.getShipNotif();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getOrderShipNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}


	/**
	 * Reads the inventory flag. toJsonObjectString writes this value under the inventoryNotif key.
	 */
	@Override
	public Boolean isInStockNotif()
	{
		try
		{
			return mNotificationInfo.getInventoryNotif();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("isInStockNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}


	@Override
	public Boolean getOrderConfirmNotif()
	{
		try
		{
			return mNotificationInfo.getOrderConfirmNotif();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getOrderConfirmNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}


	@Override
	public Boolean getOrderModifNotif()
	{
		try
		{
			return mNotificationInfo.getOrderModifNotif();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getOrderModifNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}


	@Override
	public Boolean getOrderCancelNotif()
	{
		try
		{
			return mNotificationInfo.getOrderCancelNotif();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getOrderCancelNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}


	@Override
	public Boolean getPassResetNotif()
	{
		try
		{
			return mNotificationInfo.getPassResetNotif();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getPassResetNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}


	@Override
	public Boolean getEmailModifNotif()
	{
		try
		{
			return mNotificationInfo.getEmailModifNotif();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getEmailModifNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}
	@Override
	public Boolean getReviewReminderNotif() 
	{
		try
		{
			return mNotificationInfo.getReviewReminderNotif();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getReviewReminderNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}

	/**
	 * The daily, hourly and instant rewards push flags are three separate values in
	 * NotificationInfo. Nothing here keeps them consistent with each other.
	 */
	@Override
	public Boolean getRewardsDailyNotif() 
	{
		try
		{
			return mNotificationInfo.getRewardsDailyNotif();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getRewardsDailyNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}


	@Override
	public Boolean getRewardsHourlyNotif() 
	{
		try
		{
			return mNotificationInfo.getRewardsHourlyNotif();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getRewardsHourlyNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}


	@Override
	public Boolean getRewardsInstantlyNotif() 
	{
		try
		{
			return mNotificationInfo.getRewardsInstantlyNotif();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getRewardsInstantlyNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}

	@Override
	public Boolean getSubscribedNewsletter() 
	{
		try
		{
			return mNotificationInfo.getSubscribedNewsletter();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getSubscribedNewsletter", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}


	/**
	 * Reads the loyalty expiring flag from NotificationInfo. toJsonObjectString writes this value
	 * under the loyaltyExpiringNotif key.
	 */
	@Override
	public Boolean getLoyaltyCreditNotif() 
	{
		try
		{
			return mNotificationInfo.getLoyaltyExpiringNotif();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getLoyaltyCreditNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}


	/**
	 * Unlike the other getters, this one turns an unset (null) flag into false. When a
	 * NotificationInfo is held it therefore returns only true or false, and only a missing
	 * NotificationInfo leads to null through the catch.
	 */
	@Override
	public Boolean isPromotionsNotif() 
	{
		try
		{
			// The check has to come before the return. Otherwise the return would pass the null
			// through the same way the other getters do.
			if(	mNotificationInfo.getPromotionsNotif() == null )
				return false;
			
			return mNotificationInfo.getPromotionsNotif();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("isPromotionsNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}


	/**
	 * Reads the local field rather than NotificationInfo. It returns null until
	 * setRewardsCredtNotif is called, and replacing the wrapped info does not affect it.
	 */
	@Override
	public Boolean getRewardsCreditNotif()
	{
		try
		{
			return mRewardsCreditNotification;
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getRewardsCreditNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}


	/**
	 * Only the local field is set. The session id is not forwarded anywhere else.
	 */
	@Override
	public void setSessionId(String sSessionId)
	{
		try
		{
			this.m_sSessionId = sSessionId;
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setSessionId", e, "com.melvovan.mobile.core.models.legacy");
		}
	}


	/**
	 * Keeps the registration id in two places: the wrapped NotificationInfo and the local copy
	 * that getRegId returns.
	 */
	@Override
	public void setRegId(String sRegId)
	{
		try
		{
			// The wrapped info is written first. If mNotificationInfo is null, this call throws
			// and the catch runs, so the local copy below keeps its old value and the two stay in
			// step.
			mNotificationInfo.setRegID(sRegId);
			this.m_sRegId = sRegId;
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setRegId", e, "com.melvovan.mobile.core.models.legacy");
		}
	}


	/**
	 * Forwards the value unchanged, null included, into NotificationInfo. With no NotificationInfo
	 * held, the call does nothing once the exception is handled.
	 */
	@Override
	public void setOrderShipNotif(Boolean bIsOrderShipNotif)
	{
		try
		{
			mNotificationInfo.setShipNotif(bIsOrderShipNotif);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setOrderShipNotif", e, "com.melvovan.mobile.core.models.legacy");
		}

	}


	@Override
	public void setInStockNotif(Boolean bIsInStockNotif) 
	{
		try
		{
			mNotificationInfo.setInventoryNotif(bIsInStockNotif);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setInStockNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
	}


	@Override
	public void setOrderConfirmNotif(Boolean bIsOrderConfirmNotif) 
	{
		try
		{
			mNotificationInfo.setOrderConfirmNotif(bIsOrderConfirmNotif);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setOrderConfirmNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
	}


	@Override
	public void setOrderModifNotif(Boolean bIsOrderModifNotif) 
	{
		try
		{
			mNotificationInfo.setOrderModifNotif(bIsOrderModifNotif);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setOrderModifNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
	}


	@Override
	public void setOrderCancelNotif(Boolean bIsOrderCancelNotif) 
	{
		try
		{
			mNotificationInfo.setOrderCancelNotif(bIsOrderCancelNotif);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setOrderCancelNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
	}


	@Override
	public void setPassResetNotif(Boolean bIsPassResetNotif) 
	{
		try
		{
			mNotificationInfo.setPassResetNotif(bIsPassResetNotif);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setPassResetNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
	}


	@Override
	public void setEmailModifNotif(Boolean bIsEmailModifNotif)
	{
		try
		{
			mNotificationInfo.setEmailModifNotif(bIsEmailModifNotif)	;
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setEmailModifNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
	}
	
	@Override 
	public void setReviewReminderNotif(Boolean bEnable)
	{
		try
		{
			mNotificationInfo.setReviewReminderNotif(bEnable)	;
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setReviewReminderNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
	}


	@Override
	public void setRewardsDailyNotif(Boolean bEnable) 
	{
		try
		{
			mNotificationInfo.setRewardsDailyNotif(bEnable);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setRewardsDailyNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
	}
	
	@Override 
	public void setRewardsHourlyNotif(Boolean bEnable)
	{
		try
		{
			mNotificationInfo.setRewardsHourlyNotif(bEnable);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setRewardsHourlyNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
	}
	
	@Override 
	public void setRewardsInstantlyNotif(Boolean bEnable)
	{
		try
		{
			mNotificationInfo.setRewardsInstantlyNotif(bEnable);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setRewardsInstantlyNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
	}


	/**
	 * Writes the loyalty expiring flag, which is the same value that getLoyaltyCreditNotif reads
	 * back.
	 */
	@Override
	public void setLoyaltyCreditNotif(Boolean bEnable) 
	{
		try
		{
			mNotificationInfo.setLoyaltyExpiringNotif(bEnable);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setLoyaltyCreditNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
	}


	/**
	 * Stores the value only on this object. Nothing here forwards it to NotificationInfo, so it
	 * does not travel with the wrapped info.
	 */
	@Override
	public void setRewardsCredtNotif(Boolean bEnable) 
	{
		try 
		{
			this.mRewardsCreditNotification = bEnable;
		} 
		catch (Exception e) 
		{
			HandleExceptionUtils.handleException("setRewardsCredtNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
	}


	/**
	 * getPromotionsNotif is not used to read this back; isPromotionsNotif returns the value set
	 * here, except that null reads back as false.
	 */
	@Override
	public void setPromotionsNotif(Boolean bEnable)
	{
		try
		{
			mNotificationInfo.setPromotionsNotif(bEnable);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setPromotionsNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
	}


	@Override
	public void setSubscribedNewsletter(Boolean bEnable) 
	{
		try
		{
			mNotificationInfo.setSubscribedNewsletter(bEnable);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setSubscribedNewsletter", e, "com.melvovan.mobile.core.models.legacy");
		}
	}

	/**
	 * The subscription and rewards-email getters from here on pass values straight through from
	 * NotificationInfo. None of them appear in the JSON produced by toJsonObjectString.
	 */
	@Override
	public Boolean getSubscribedPromoOffers()
	{
		try
		{
			return mNotificationInfo.getSubscribedPromoOffers();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getSubscribedPromoOffers", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}
	
	@Override
	public Boolean getSubscribedProductReview()
	{
		try
		{
			return mNotificationInfo.getSubscribedProductReview();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getSubscribedProductReview", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}
	
	
	@Override
	public Boolean getSubscribedQnA()
	{
		try
		{
			return mNotificationInfo.getSubscribedQnA();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getSubscribedQnA", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}
	
	
	@Override
	public Boolean getSubscribedLoyaltyCredit()
	{
		try
		{
			return mNotificationInfo.getSubscribedLoyaltyCredit();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getSubscribedLoyaltyCredit", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}

	
	@Override
	public Boolean getSubscribedRewards()
	{
		try
		{
			return mNotificationInfo.getSubscribedRewards();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getSubscribedRewards", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}
	@Override
	public Boolean getRewardsEmailDailyNotif()
	{
		try
		{
			return mNotificationInfo.getRewardsEmailDailyNotif();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getRewardsEmailDailyNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}

	@Override
	public Boolean getRewardsEmailHourlyNotif()
	{
		try
		{
			return mNotificationInfo.getRewardsEmailHourlyNotif();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getRewardsEmailHourlyNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}
	
	@Override
	public Boolean getRewardsEmailInstantNotif()
	{
		try
		{
			return mNotificationInfo.getRewardsEmailInstantNotif();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("getRewardsEmailInstantNotif", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}
	
	@Override
	public Boolean getSubscribedRewardsSurvey() {
		
		try {
			return mNotificationInfo.getSubscribedRewardsSurvey();
		} catch (Exception e) {
			HandleExceptionUtils.handleException("getSubscribedRewardsSurvey", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}

	@Override
	public Boolean getSubscribedRecommendations() {
		try {
			return mNotificationInfo.getSubscribedRecommendations();
		} catch (Exception e) {
			HandleExceptionUtils.handleException("getSubscribedRecommendations", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}

	/**
	 * Returns the stored value only. No other preference here is read or changed on the basis of
	 * this flag.
	 */
	@Override
	public Boolean getUnsubscribeAllEmail() {
		
		try 
		{
			return mNotificationInfo.getUnsubscribeAllEmail();
		}
		catch (Exception e) 
		{
			HandleExceptionUtils.handleException("getUnsubscribeAllEmail", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}

	/**
	 * Reads the flag as stored. Nothing in this class checks it before reporting or serializing
	 * the individual push flags.
	 */
	@Override
	public Boolean getDisablePushNotifications() {
		
		try 
		{
			return mNotificationInfo.getDisablePushNotifications();
		} 
		catch (Exception e) 
		{
			HandleExceptionUtils.handleException("getDisablePushNotifications", e, "com.melvovan.mobile.core.models.legacy");
		}		
		return null;		
	}
	
	/**
	 * The subscription setters below follow the same forwarding pattern. Each writes into the
	 * wrapped NotificationInfo and does nothing when none is held.
	 */
	@Override
	public void setSubscribedPromoOffers(Boolean bIsSubscribedPromoOffers)
	{
		try
		{
			mNotificationInfo.setSubscribedPromoOffers(bIsSubscribedPromoOffers);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setSubscribedPromoOffers", e, "com.melvovan.mobile.core.models.legacy");
		}

	}
	@Override
	public void setSubscribedProductReview(Boolean bIsSubscribedProductReview)
	{
		try
		{
			mNotificationInfo.setSubscribedProductReview(bIsSubscribedProductReview);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setSubscribedProductReview", e, "com.melvovan.mobile.core.models.legacy");
		}

	}
	
	@Override
	public void setSubscribedQnA(Boolean bIsSubscribedQnA)
	{
		try
		{
			mNotificationInfo.setSubscribedQnA(bIsSubscribedQnA);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setSubscribedQnA", e, "com.melvovan.mobile.core.models.legacy");
		}

	}

	@Override
	public void setSubscribedLoyaltyCredit(Boolean bIsSubscribedLoyaltyCredit)
	{
		try
		{
			mNotificationInfo.setSubscribedLoyaltyCredit(bIsSubscribedLoyaltyCredit);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setSubscribedLoyaltyCredit", e, "com.melvovan.mobile.core.models.legacy");
		}

	}
	@Override
	public void setSubscribedRewards(Boolean bIsSubscribedRewards)
	{
		try
		{
			mNotificationInfo.setSubscribedRewards(bIsSubscribedRewards);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setSubscribedRewards", e, "com.melvovan.mobile.core.models.legacy");
		}

	}
	@Override
	public void setRewardsEmailDailyNotif(Boolean bEnable)
	{
		try
		{
			mNotificationInfo.setRewardsEmailDailyNotif(bEnable);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setRewardsEmailDailyNotif", e, "com.melvovan.mobile.core.models.legacy");
		}

	}

	@Override
	public void setRewardsEmailHourlyNotif(Boolean bEnable)
	{
		try
		{
			mNotificationInfo.setRewardsEmailHourlyNotif(bEnable);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setRewardsEmailHourlyNotif", e, "com.melvovan.mobile.core.models.legacy");
		}

	}
	@Override
	public void setRewardsEmailInstantNotif(Boolean bEnable)
	{
		try
		{
			mNotificationInfo.setRewardsEmailInstantNotif(bEnable);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setRewardsEmailInstantNotif", e, "com.melvovan.mobile.core.models.legacy");
		}

	}

	@Override
	public void setSubscribedRewardsSurvey(Boolean bEnable) {
		try
		{
			mNotificationInfo.setSubscribedRewardsSurvey(bEnable);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setSubscribedRewardsSurvey", e, "com.melvovan.mobile.core.models.legacy");
		}
	}

	@Override
	public void setSubscribedRecommendations(Boolean bEnable) {
		try
		{
			mNotificationInfo.setSubscribedRecommendations(bEnable);
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("setSubscribedRecommendations", e, "com.melvovan.mobile.core.models.legacy");
		}
	}

	/**
	 * Sets only this flag. The individual email subscription flags keep their values whatever is
	 * passed here.
	 */
	@Override
	public void setUnsubscribeAllEmail(Boolean bEnable) {

		try 
		{
			mNotificationInfo.setUnsubscribeAllEmail(bEnable);
		} 
		catch (Exception e) {
			HandleExceptionUtils.handleException("setUnsubscribeAllEmail", e, "com.melvovan.mobile.core.models.legacy");
		}
	}

	/**
	 * Records the flag in NotificationInfo only. toJsonObjectString neither includes it nor
	 * changes the push flags it outputs because of it.
	 */
	@Override
	public void setDisablePushNotifications(Boolean bDisable) 
	{
		try 
		{
			mNotificationInfo.setDisablePushNotifications(bDisable);
		} 
		catch (Exception e) {
			HandleExceptionUtils.handleException("setDisablePushNotifications", e, "com.melvovan.mobile.core.models.legacy");
		}
	}
	
	/**
	 * Builds a JSON string from twelve push flags read through this class's own getters, so their
	 * null and false handling applies. It returns null when filling or converting the object
	 * fails.
	 */
	public String toJsonObjectString()
	{
		try
		{
			JSONObject jsonPushNotifications = new JSONObject();
			
			try
			{
				// Each getter handles its own exceptions and returns null on failure. In org.json,
				// putting a null value removes the key, so an unset flag leaves its key out of the
				// output instead of writing null. Example: if the ship flag is null, the string
				// has no shipNotif key.
				jsonPushNotifications.put("shipNotif"				, getOrderShipNotif());
				jsonPushNotifications.put("inventoryNotif"			, isInStockNotif());
				jsonPushNotifications.put("orderConfirmNotif"		, getOrderConfirmNotif());
				jsonPushNotifications.put("orderModifNotif"			, getOrderModifNotif());
				jsonPushNotifications.put("orderCancelNotif"		, getOrderCancelNotif());
				jsonPushNotifications.put("passResetNotif"			, getPassResetNotif());
				jsonPushNotifications.put("emailModifNotif"			, getEmailModifNotif());
				jsonPushNotifications.put("rewardsDailyNotif"		, getRewardsDailyNotif());
				jsonPushNotifications.put("rewardsHourlyNotif"		, getRewardsHourlyNotif());
				jsonPushNotifications.put("rewardsInstantlyNotif"	, getRewardsInstantlyNotif());
				// The key used here is loyaltyExpiringNotif, matching the field that
				// getLoyaltyCreditNotif actually reads.
				jsonPushNotifications.put("loyaltyExpiringNotif"	, getLoyaltyCreditNotif());
				// Because isPromotionsNotif turns null into false, the promotionsNotif key is
				// present whenever a NotificationInfo is held, even if its promotions flag was
				// never set.
				jsonPushNotifications.put("promotionsNotif"			, isPromotionsNotif());						
			}
			catch (Exception e) {
				
				// A failure while filling the object is logged through both helpers and gives
				// null, never a partly filled string.
				NonBusinessUtils.handleException(e);
				Utils.setLog("PushNotificationsModel", "toJsonObjectString", e.toString());
				return null;
			}

			// Converts the filled object to text. Any failure at this step reaches the outer catch
			// and also ends in null.
			return jsonPushNotifications.toString();
		}
		catch (Exception e) {
			HandleExceptionUtils.handleException("toJsonObjectString", e, "com.melvovan.mobile.core.models.legacy");
		}
		return null;
	}
	

}
