/*
 * Declares the contract for account-area services: regional data and postal codes, app-launch
 * counts, chatbot launch, intents for account, order, rewards and messaging screens, sharing and
 * rating, and communication or opt-in dialog handlers. Abstract members must be supplied by an
 * implementation. Members with bodies return placeholder values such as an empty Intent, 0, false,
 * null or a fixed Observable, so callers get a usable value even when an implementation does not
 * override them. Several default bodies catch Exception and report it through
 * HandleExceptionUtils.handleException with the method name and the tag "Service".
 */
package com.melvovan.mobile.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel
import com.melvovan.mobile.service.myaccount.RegionalModel
import com.melvovan.mobile.service.myaccount.RegionalResponse
import com.melvovan.mobile.service.myaccount.ShareContent
import com.melvovan.mobile.service.myaccount.VideoModel
import io.reactivex.Observable
import retrofit2.Response

interface MyAccountService {
    /**
     * Abstract, as is inAppRating, so every implementation must supply both rating entry points.
     */
    fun checkInAppRating(activity: FragmentActivity?)

    // 获取当前locale下的REGIONAL
    fun getRegionalObservable(): Observable<RegionalResponse> = Observable.just(RegionalResponse())

    /**
     * Nullable result, so callers must handle the case where no regional response is available.
     */
    fun getLastRegionalResponse(): RegionalResponse?

    fun getCclZipCode(countryCode: String? = null): String? = null

    /**
     * Defaults to 0 when an implementation does not override it; recordAppLaunch is the abstract
     * counterpart that implementations provide.
     */
    fun getAppLaunchRecord(): Int = 0

    /**
     * Accepts null, so implementations must handle a null response.
     */
    fun setRegionalResponse(regionalResponse: RegionalResponse?)

    /**
     * Both arguments default to null, and the default body returns Unit, so a call has no effect
     * unless an implementation overrides it.
     */
    fun setCclZipCode(countryCode: String? = null, zipCode: String? = null) = Unit

    fun recordAppLaunch()

    /**
     * The Bundle overload reads only the "intent" key and passes it on as a String. A null bundle
     * passes a null intent.
     */
    fun launchChatbot(activity: Activity?, params: Bundle? = null) {
        try {
            // Delegates to the abstract String overload. Any exception thrown by the
            // implementation is caught below and reported as "launchChatbot", so it never reaches
            // the caller.
            launchChatbot(activity, params?.getString("intent"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("launchChatbot", e, "Service")
        }
    }

    /**
     * The Bundle overload has a default for its second parameter and this overload does not. A
     * call with only an activity therefore resolves to the Bundle overload. A bare null literal as
     * the second argument matches both overloads and is ambiguous.
     */
    fun launchChatbot(activity: Activity?, intent: String?)

    fun launchRmaChatbot(activity: Activity?, map: HashMap<String, String>) {
        try {

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("launchRmaChatbot", e, "Service")
        }
    }

    /**
     * order tracking
     */
    fun provideOrderTrackingIntent(
        context: Context?,
        orderNumber: String?,
        trackingNumber: String?,
        from: String?
    ): Intent?

    fun triggerSubscribeIntent(context: Context?, subscriptionId: String?): Intent?

    fun provideOrderHistoryIntent(context: Context?): Intent?

    fun provideChangePwdActivityIntent(context: Context?): Intent?

    fun providePaymentMethodsActivityIntent(context: Context?): Intent?

    // 启动MFA 验证界面
    fun provideMfaActivityIntent(context: Context?): Intent?

    // 获取个人信息
    fun providePersonalInfoIntent(context: Context?): Intent?

    fun provideMyAccountActivityIntent(context: Context?): Intent?

    fun provideCommunicationActivityIntent(context: Context?): Intent?

    fun provideSubscribeListActivityIntent(context: Context?): Intent?

    fun provideMyPageActivityIntent(context: Context?): Intent?

    // order detail page
    fun provideOrderDetailIntent(context: Context?, from: String?): Intent?

    fun provideVideoPlayerIntent(context: Context, videoModel: VideoModel): Intent {
        // The empty Intent has no component or action. Starting it fails with
        // ActivityNotFoundException unless an implementation overrides this method. The same holds
        // for the other methods below that return Intent().
        return Intent()
    }

    fun provideNewWebASIntent(context: Context, url: String): Intent {
        return Intent()
    }

    /**
     * Nullable result, like the other abstract provide methods, so callers must check for null
     * before starting an activity.
     */
    fun provideMyInfoNavigationIntent(context: Context?): Intent?

    fun provideCustomerServiceIntent(context: Context?, query: String? = null): Intent?

    fun launchMyRewards(context: Context) {}

    fun provideModifyOrderIntent(context: Context?, orderNumber: String?): Intent?

    fun isLaunchMessageCenterActivity(intent: Intent): Boolean {
        // By default no intent counts as a message-center launch.
        return false
    }

    fun provideMessageCenterIntent(context: Context): Intent {
        return Intent()
    }

    fun provideMePageIntent(
        context: Context,
        customerProfileLink: String?,
        rcode: String? = null
    ): Intent {
        // rcode defaults to null, so callers may pass only the context and profile link.
        return Intent()
    }

    fun provideMyRewardsIntent(context: Context): Intent {
        return Intent()
    }

    fun provideMyRewardsIntentWithoutLogin(context: Context): Intent {
        return Intent()
    }

    fun provideSalesAndOffersIntent(context: Context): Intent {
        return Intent()
    }

    /**
     * region is a plain Int. Its meaning is left to the implementation.
     */
    fun provideRMAIntent(context: Context?, orderNumber: String?, region: Int): Intent?

    fun provideOpenWhatsappIntent(context: Context): Intent {
        return Intent()
    }

    fun provideMyPageIntent(context: Context): Intent {
        return Intent()
    }

    fun provideSuperRewardsIntent(context: Context): Intent {
        return Intent()
    }

    fun triggerSubscribeNextOrderIntent(context: Context, nextOrderId: String): Intent {
        return Intent()
    }

    fun triggerMobileWebSubscriptionIntent(context: Context, subscriptionId: String?): Intent {
        return Intent()
    }

    fun triggerRecurringIntent(context: Context, orderId: String?): Intent {
        return Intent()
    }

    /**
     * Both tutorial view providers may return null, so callers must handle a missing view.
     */
    fun provideTutorialCommunicationView(activity: Activity?): View?

    fun provideTutorialRewardView(activity: Activity?): View?

    fun saveCurrency(currencyCode: String) {
        try {

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("saveCurrency", e, "Service")
        }
    }

    @CallSuper
    fun setCCL(activity: Activity?, regionalModel: RegionalModel?, callback: ((Boolean) -> Unit)? = null)

    @CallSuper
    fun syncCountryCode(activity: Activity?, countryCode: String, zipcode: String?, callback: (Boolean) -> Unit) {
        try {

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("syncCountryCode", e, "Service")
        }
    }

    // 检查邮编/region是否存在
    fun validateZipCode(zipCode: String, countryCode: String): Observable<Response<Map<String, Any>>> {
        // The default emits one successful Response with an empty map, so any zip code and country
        // code is reported as valid unless this is overridden.
        return Observable.just(Response.success(emptyMap()))
    }

    fun inAppRating(activity: FragmentActivity?)

    // fetch unread message count
    fun getUnreadMessageCount(callback: (Int) -> Unit) = Unit

    // mark message read
    fun markMessageReadByMessageId(messageId: String?, callback: ((String) -> Unit)? = null) = Unit

    // mark all message
    fun markAllMessageRead(callback: (() -> Unit)? = null)

    // share content
    fun startShare(activity: FragmentActivity?, shareContent: ShareContent) {
        try {

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startShare", e, "Service")
        }
    }

    /**
     * type is an Int whose values are interpreted only by the implementation.
     */
    fun showRatingAndFeedback(activity: FragmentActivity?, type: Int, screenName: String?)

    fun showRewardsEducation(
        activity: Activity?,
        sharedLink: String?,
        shareDialogShowCallBack: () -> Unit,
        closeShareBtnClickCallBack: () -> Unit,
        shareRewardsBtnClickCallBack: (String) -> Unit
    ) { /** do nothing */
    }

    fun showRewardsEducationWithFullParam(
        activity: Activity?,
        msg: String?,
        sharedLink: String?,
        toUseRewardsCode: Boolean?,
        getShareTarget: Boolean?,
        locationDetail: String?,
        contentType: String?,
        shareDialogShowCallBack: () -> Unit,
        closeShareBtnClickCallBack: () -> Unit,
        shareRewardsBtnClickCallBack: (String) -> Unit
    ) { /** do nothing */
    }

    /**
     * Fragment is written fully qualified here, although it is also imported. Both forms name the
     * same type.
     */
    fun provideNotifyMeCommunicationDialogHandler(
        fragment: androidx.fragment.app.Fragment,
        callback: ((Boolean) -> Unit)? = null
    ): ICommunicationDialogHandler?

    fun provideCommsPermissionDialogHandler(
        fragment: androidx.fragment.app.Fragment,
        callback: ((Boolean) -> Unit)? = null
    ): ICommunicationDialogHandler?

    // action类型属于CommunicationFlowType
    fun provideDialogHandler(
        type: CommunicationFlowType,
        fragment: androidx.fragment.app.Fragment,
        callback: (() -> Unit)? = null
    ): ICommunicationDialogHandler?

    fun handleNotificationAccessGrantForOptIn(activity: Activity) {
        try {

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleNotificationAccessGrantForOptIn", e, "Service")
        }
    }

    fun provideOptInDialogHandler(
        types: Array<OptInFlowType>,
        fragment: androidx.fragment.app.Fragment,
        callback: (() -> Unit)? = null
    ): ICommunicationDialogHandler? {
        try {
            // The default handler implements destroy, initData and refresh as empty bodies, so
            // calling them in any order has no effect.
            return object : ICommunicationDialogHandler {
                override fun destroy() {}

                override fun initData() {}

                override fun refresh() {}
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideOptInDialogHandler", e, "Service")
        }
        // Reached only if building the handler throws, after the exception has been reported as
        // "provideOptInDialogHandler".
        return null
    }

    /**
     * checkSubscription defaults to false and launchStatus to null, so callers may pass only the
     * flow types and the fragment.
     */
    fun provideOptInDialogHandler2(
        types: Array<OptInFlowType>,
        fragment: androidx.fragment.app.Fragment,
        checkSubscription: Boolean = false,
        launchStatus: ((Int) -> Unit)? = null
    ): ICommunicationDialogHandler2? {
        try {
            return object : ICommunicationDialogHandler2 {
                override fun destroy() {}

                override fun initData() {}

                override fun refresh() {}
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideOptInDialogHandler2", e, "Service")
        }
        // Reached only if building the handler throws, after the exception has been reported as
        // "provideOptInDialogHandler2".
        return null
    }

    /**
     * This method differs from getRegionalIntent only in the default of isFromSplash: true here,
     * false there. Both default type to 1 and model to null.
     */
    fun getOnBoardingRegionalIntent(
        context: Context?,
        type: Int = 1,
        model: CustomerLocalesAndCountryCodeModel? = null,
        isFromSplash: Boolean = true
    ): Intent?

    fun getRegionalIntent(
        context: Context?,
        type: Int = 1,
        model: CustomerLocalesAndCountryCodeModel? = null,
        isFromSplash: Boolean = false
    ): Intent?
}
