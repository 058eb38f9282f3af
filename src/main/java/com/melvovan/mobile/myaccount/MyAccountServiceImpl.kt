/*
 * Acts as the my-account service facade. Most methods build Intents for account, order,
 * subscription, rewards, messaging and regional screens. The rest forward to regional, rating,
 * share and communication-preference helpers. Nearly every method catches Exception and reports it
 * through HandleExceptionUtils with its own name and the "MyAccount" tag. It then returns null, an
 * empty Intent, false, 0 or nothing, so callers get a fallback instead of a crash. Several screens
 * switch between a native activity and a WebView2Activity page on feature checks such as
 * enableMyInfoWeb and enableNewMessageCenter, with web behaviour passed as Intent extras. The
 * message-center methods call ApiService on the IO scheduler and answer on the main thread.
 */
package com.melvovan.mobile.myaccount

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.basicservice.webview.legacy.WebViewRewardsInfoActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.enableMyInfoWeb
import com.melvovan.mobile.commons.utils.legacy.zipCodeCountryList
import com.melvovan.mobile.commons.utils.optimizely.enableNewMessageCenter
import com.melvovan.mobile.myaccount.account.MyAccountActivity
import com.melvovan.mobile.myaccount.ada.AdaLaunchUtil
import com.melvovan.mobile.myaccount.communicationprefs.CommunicationDialogHandler
import com.melvovan.mobile.myaccount.communicationprefs.CommunicationPrefsManager
import com.melvovan.mobile.myaccount.communicationprefs.CustomNotificationActivity
import com.melvovan.mobile.myaccount.communicationprefs.NewCommunicationDialogHandler
import com.melvovan.mobile.myaccount.communicationprefs.viewmodel.CommunicationDialogHandler2
import com.melvovan.mobile.myaccount.config.Configs
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MarkMessageRequest
import com.melvovan.mobile.myaccount.messagecenter.v2.view.NewMessageCenterActivityR
import com.melvovan.mobile.myaccount.messagecenter.v2.view.NewMessageListActivityR
import com.melvovan.mobile.myaccount.mfa.MfaActivity
import com.melvovan.mobile.myaccount.myinfo.view.MyInfoNavigationActivity
import com.melvovan.mobile.myaccount.myinfo.view.PersonalInfoActivity
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailActivityKT
import com.melvovan.mobile.myaccount.orderhistory.view.OrderHistoryActivityKT
import com.melvovan.mobile.myaccount.ordertracking.OrderTrackingActivityR
import com.melvovan.mobile.myaccount.passwd.ChangePwdActivity
import com.melvovan.mobile.myaccount.paymentmethods.PaymentMethodsActivity
import com.melvovan.mobile.myaccount.rating.AppRating
import com.melvovan.mobile.myaccount.regional.CCLSyncUtil
import com.melvovan.mobile.myaccount.regional.RegionalActivity
import com.melvovan.mobile.myaccount.regional.RegionalService
import com.melvovan.mobile.myaccount.regional.RegionalUtil
import com.melvovan.mobile.myaccount.regional.viewmodel.onboarding.OnBoardingRegionalActivity
import com.melvovan.mobile.myaccount.rewards.view.dialog.RewardsEducationDialog
import com.melvovan.mobile.myaccount.salesandoffers.SalesAndOffersActivityR
import com.melvovan.mobile.myaccount.share.ShareHelper
import com.melvovan.mobile.myaccount.subscribe.HybridSubscriptionListActivity
import com.melvovan.mobile.service.CommunicationFlowType
import com.melvovan.mobile.service.ICommunicationDialogHandler
import com.melvovan.mobile.service.ICommunicationDialogHandler2
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.OptInFlowType
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel
import com.melvovan.mobile.service.myaccount.RegionalModel
import com.melvovan.mobile.service.myaccount.RegionalResponse
import com.melvovan.mobile.service.myaccount.ShareContent
import com.melvovan.mobile.service.myaccount.VideoModel
import com.melvovan.mobile.video.view.VideoPlayerActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import retrofit2.Response
import timber.log.Timber

/**
 * Besides clearResourceCallBack the class keeps no fields of its own. Regional responses, launch
 * counts and zip codes live in the helpers and preferences it calls, so every other method builds
 * its result fresh on each call.
 */
@Suppress("UNCHECKED_CAST")
class MyAccountServiceImpl : MyAccountService, MyAccountComponent {

    /**
     * Holds the cleanup callback returned by shareWithLocationWithRewardEducation in
     * showRewardsEducationWithFullParam. Both rewards-education methods pass its current value to
     * RewardsEducationDialog, so showRewardsEducation reuses whatever an earlier full-parameter
     * call stored, or null if none ran. The getter falls back to null on an exception, and the
     * setter leaves the field unchanged.
     */
    var clearResourceCallBack:(()->Unit)? = null
        get() = run {
            try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getClearResourceCallBack", e, "MyAccount")
                null
            }
        }
        set(value) {
            try {
                field=value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setClearResourceCallBack", e, "MyAccount")
            }
        }

    /**
     * Hands the activity and intent name to AdaLaunchUtil as they are. Null values are passed
     * through for AdaLaunchUtil to deal with, and any exception is reported rather than thrown.
     */
    override fun launchChatbot(activity: Activity?, intent: String?) {
        try {
            AdaLaunchUtil.launchAdaSecurity(activity, intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("launchChatbot", e, "MyAccount")
        }
    }

    /**
     * Reads the "intent" and "from" strings out of params. A null bundle yields two null arguments
     * rather than an early return.
     */
    override fun launchChatbot(activity: Activity?, params: Bundle?) {
        try {
            AdaLaunchUtil.launchAdaSecurity(activity, params?.getString("intent"), params?.getString("from"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("launchChatbot", e, "MyAccount")
        }
    }

    /**
     * Puts the map under EXTRA_RMA_MAP as a Serializable extra, then launches with the fixed
     * cx_rma_page intent and an empty second string.
     */
    override fun launchRmaChatbot(activity: Activity?, map:java.util.HashMap<String, String >) {
        try {
            val data = Bundle()
            data.putSerializable("EXTRA_RMA_MAP", map)
            AdaLaunchUtil.launchAdaSecurityWithBundle(activity, "cx_rma_page","",data)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("launchRmaChatbot", e, "MyAccount")
        }
    }

    override fun getRegionalIntent(
        context: Context?,
        type: Int,
        model: CustomerLocalesAndCountryCodeModel?,
        isFromSplash: Boolean
    ): Intent? = try {
        // Type 2 is routed to the personal-info page only while enableMyInfoWeb is on. Any other
        // type, or type 2 with the flag off, opens RegionalActivity. Example: type 2 with the flag
        // on returns the web profile intent from provideMyInfoNavigationIntent. Type 1 with a null
        // context throws on context!!, is reported, and yields null.
        if(type == 2  && enableMyInfoWeb()){
           provideMyInfoNavigationIntent(context)
        }else{
            RegionalActivity.newIntent(context!!, type, model, isFromSplash)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getRegionalIntent", e, "MyAccount")
        null
    }

    override fun getOnBoardingRegionalIntent(
        context: Context?,
        type: Int,
        model: CustomerLocalesAndCountryCodeModel?,
        isFromSplash: Boolean
    ): Intent? = try {
        // A null context makes context!! throw, so the exception is reported and null is returned.
        OnBoardingRegionalActivity.newIntent(context!!, type, model, true);
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getOnBoardingRegionalIntent", e, "MyAccount")
        null
    }

    override fun setCCL(
        activity: Activity?,
        regionalModel: RegionalModel?,
        callback: ((Boolean) -> Unit)?
    ) {
        try {
            // Both activity and regionalModel must be non-null. If either is null, the !! throws
            // and the exception is reported, but callback is never invoked, so a caller waiting on
            // it gets no answer.
            RegionalUtil.setCCL(activity!!, regionalModel!!, callback)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCCL", e, "MyAccount")
        }
    }

    /**
     * This method has no try/catch and creates a new RegionalService per call. Failures arrive
     * through the returned Observable's error path, or reach the caller if thrown while building
     * it.
     */
    override fun validateZipCode(zipCode: String, countryCode: String): Observable<Response<Map<String, Any>>> = RegionalService().validateZipCode(
        zipCode,
        countryCode
    )

    override fun syncCountryCode(activity: Activity?,countryCode: String, zipcode:String?,callback: (Boolean) -> Unit) {
        try {
            // The Boolean from CCLSyncUtil.syncCountry is forwarded to callback unchanged. If
            // syncCountry itself throws, the exception is reported and callback is not called.
            CCLSyncUtil.syncCountry(countryCode,zipcode) {
                callback(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("syncCountryCode", e, "MyAccount")
        }
    }

    override fun getCclZipCode(countryCode: String?): String? = try {
        // A null, empty or blank countryCode falls back to the account's stored country code.
        val targetCountryCode = if (countryCode?.isBlank() == false) {
            countryCode
        } else {
            MelvoVanAccountManager.getCountryCode()
        }
        // Example: countryCode " " with an account country of "CA" that appears in
        // zipCodeCountryList looks up the CA preference key. If that stored value is blank, the
        // list's own value for "CA" is returned.
        val zipCodeCountryList = zipCodeCountryList
        // Only countries in zipCodeCountryList have a zip code. The check uppercases the code, so
        // "us" and "US" both match, while an unlisted country returns null without touching
        // preferences.
        if (zipCodeCountryList?.containsKey(targetCountryCode?.uppercase()) == true) {
            // Each country's zip code is kept in preferences under the key RegionalUtil derives
            // from the code as given. setCclZipCode uses the same derivation, so reads and writes
            // meet.
            val zipCodeKey = RegionalUtil.getZipCodeKeyOfCountry(targetCountryCode!!)
            var zipString = PreferenceManager.getInstance().getStringValue(zipCodeKey)
            // This fallback compares case-sensitively, so only an exact "US" takes it. It reads
            // the shared cclZipCode preference and copies it to the per-country key, so the next
            // call finds it there directly.
            @Suppress("SENSELESS_COMPARISON")
            if ((zipString.isNullOrBlank()) && targetCountryCode == "US") {
                zipString = PreferenceManager.getInstance().getStringValue("cclZipCode", "92571")
                //save to zipCode key
                setCclZipCode("US",zipString)
            }
            // The default lookup uppercases targetCountryCode, matching the containsKey check.
            zipString.takeIf { it.isNotNullOrBlank() }
                ?: zipCodeCountryList[targetCountryCode.uppercase()]
        } else {
            null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCclZipCode", e, "MyAccount")
        null
    }

    override fun setCclZipCode(
        countryCode: String?,
        zipCode: String?
    ) {
        try {
            // A null or blank zip code is ignored, so this method never clears a stored value.
            if(!zipCode.isNullOrBlank()) {
                // Unlike getCclZipCode, only a null countryCode falls back to the account country.
                // A blank string is checked against the list as given.
                val targetCountryCode = countryCode ?: MelvoVanAccountManager.getCountryCode()
                val zipCodeCountryList = zipCodeCountryList
                // Writes only for countries in zipCodeCountryList, with the same uppercase check
                // and key derivation as getCclZipCode.
                if(zipCodeCountryList?.containsKey(targetCountryCode?.uppercase()) == true){
                    val zipCodeKey = RegionalUtil.getZipCodeKeyOfCountry(targetCountryCode!!)
                    PreferenceManager.getInstance().setStringValue(zipCodeKey,zipCode)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCclZipCode", e, "MyAccount")
        }
    }

    override fun triggerMobileWebSubscriptionIntent(context: Context, subscriptionId: String?): Intent {
        return try {
            // With an id, the id is appended to the detail URL to open that subscription. Without
            // one, an AUTOSHIP_SUBSCRIPTION event with type "1" is tracked and the list page
            // opens. Both intents need auth, and a failure returns an empty Intent because the
            // return type is non-null.
            if (subscriptionId != null) {
                Intent(context, WebView2Activity::class.java)
                    .putExtra("url", Paths.getSubscriptionDetailUrl() + subscriptionId)
                    .putExtra("WEB_VIEW_NEEDS_AUTH", true)
            } else {
                OptimizeEventManager.instance.trackCommonEvent(AnalyticsEvent.EventType.AUTOSHIP_SUBSCRIPTION,
                    mutableMapOf(Pair("type", "1")));
                Intent(context, WebView2Activity::class.java)
                    .putExtra("url", Paths.getSubscriptionListUrl())
                    .putExtra("WEB_VIEW_NEEDS_AUTH", true)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("triggerMobileWebSubscriptionIntent", e, "MyAccount")
            Intent()
        }
    }

    override fun provideOptInDialogHandler(
        types: Array<OptInFlowType>,
        fragment: Fragment,
        callback: (() -> Unit)?
    ): ICommunicationDialogHandler? {
        return try {
            // The handler is created at once, so a constructor failure makes this method return
            // null. The returned wrapper forwards only initData, refresh and destroy, reporting
            // each call's exception under that method's name instead of propagating it.
            val dialogHandler = CommunicationDialogHandler2(types, fragment)
            object : ICommunicationDialogHandler {

                override fun initData() {
                    try {
                        dialogHandler.initData()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initData", e, "MyAccount")
                    }
                }

                override fun refresh() {
                    try {
                        dialogHandler.refresh()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("refresh", e, "MyAccount")
                    }
                }

                override fun destroy() {
                    try {
                        dialogHandler.destroy()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("destroy", e, "MyAccount")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideOptInDialogHandler", e, "MyAccount")
            null
        }
    }

    override fun provideOptInDialogHandler2(
        types: Array<OptInFlowType>,
        fragment: Fragment,
        checkSubscription: Boolean,
        launchStatus: ((Int) -> Unit)?
    ): ICommunicationDialogHandler2? {
        return try {
            // Uses the same wrapping as provideOptInDialogHandler, but passes checkSubscription
            // and launchStatus to the handler. It also exposes action so callers can send
            // commands.
            val dialogHandler = CommunicationDialogHandler2(types, fragment, checkSubscription, launchStatus)
            object : ICommunicationDialogHandler2 {
                override fun initData() {
                    try {
                        dialogHandler.initData()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initData", e, "MyAccount")
                    }
                }

                override fun refresh() {
                    try {
                        dialogHandler.refresh()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("refresh", e, "MyAccount")
                    }
                }

                override fun destroy() {
                    try {
                        dialogHandler.destroy()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("destroy", e, "MyAccount")
                    }
                }

                override fun action(command: String) {
                    try {
                        // Only "turn_on_opt_in" is recognised; any other command string is ignored
                        // without a report.
                        when (command) {
                            "turn_on_opt_in" -> dialogHandler.turnOnOptIn()
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("action", e, "MyAccount")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideOptInDialogHandler2", e, "MyAccount")
            null
        }
    }

    override fun provideDialogHandler(
        type: CommunicationFlowType,
        fragment: Fragment,
        callback: (() -> Unit)?
    ): ICommunicationDialogHandler? = try {
        // Builds the older CommunicationDialogHandler with the flow type and hands callback
        // straight to its constructor, then wraps the three lifecycle calls the same way.
        val dialogHandler = CommunicationDialogHandler(type, fragment, callback)
        object : ICommunicationDialogHandler {

            override fun initData() {
                try {
                    dialogHandler.initData()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initData", e, "MyAccount")
                }
            }

            override fun refresh() {
                try {
                    dialogHandler.refresh()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("refresh", e, "MyAccount")
                }
            }

            override fun destroy() {
                try {
                    dialogHandler.destroy()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("destroy", e, "MyAccount")
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideDialogHandler", e, "MyAccount")
        null
    }

    /**
     * The nullable context goes straight to the Intent constructor without !!. Null is returned
     * only if building the Intent throws.
     */
    override fun provideMyAccountActivityIntent(context: Context?): Intent? = try {
        Intent(context, MyAccountActivity::class.java)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideMyAccountActivityIntent", e, "MyAccount")
        null
    }

    override fun provideCommunicationActivityIntent(context: Context?): Intent? = try {
        Intent(context, CustomNotificationActivity::class.java)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideCommunicationActivityIntent", e, "MyAccount")
        null
    }

    override fun provideTutorialRewardView(activity: Activity?): View? = try {
        null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideTutorialRewardView", e, "MyAccount")
        null
    }

    override fun provideTutorialCommunicationView(activity: Activity?): View? = try {
        null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideTutorialCommunicationView", e, "MyAccount")
        null
    }

    override fun provideMfaActivityIntent(context: Context?): Intent? {
        return try {
            // MfaActivity.newIntent gets a non-null context. A null context throws on !! and the
            // method returns null.
            MfaActivity.newIntent(context!!)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideMfaActivityIntent", e, "MyAccount")
            null
        }
    }

    override fun providePaymentMethodsActivityIntent(context: Context?): Intent? {
        return try {
            // While enableMyInfoWeb is on, payment methods are reached through the same web
            // profile page as personal info instead of PaymentMethodsActivity.
            if(enableMyInfoWeb()){
                provideMyInfoNavigationIntent(context)
            }else{
                Intent(context, PaymentMethodsActivity::class.java)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("providePaymentMethodsActivityIntent", e, "MyAccount")
            null
        }
    }

    override fun triggerSubscribeIntent(context: Context?, subscriptionId: String?): Intent? = try {
        // Example: subscriptionId "123" gives the secure web URL plus
        // /myaccount/subscription?subId=123 and also sets the subscriptionId extra. A null id
        // gives /myaccount/subscription with no extra. The id is appended as given, and a null
        // context throws on context!!, so null is returned.
        if (subscriptionId != null) {
            provideNewWebASIntent(context!!, Paths.getSecureWebUrl() + "/myaccount/subscription?subId=$subscriptionId")
                ?.putExtra("subscriptionId", subscriptionId)
        } else {
            provideNewWebASIntent(context!!, Paths.getSecureWebUrl() + "/myaccount/subscription")
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("triggerSubscribeIntent", e, "MyAccount")
        null
    }

    override fun triggerSubscribeNextOrderIntent(context: Context, nextOrderId: String): Intent = try {
        val intent = Intent(context, HybridSubscriptionListActivity::class.java)
        // The URL comes from the PALS3 domain stored in preferences, while nextOrderId travels as
        // a separate extra rather than inside the URL.
        intent.putExtra("url", PreferenceManager.getInstance().getPALS3Domain() + "/h5/myaccount/subscription/index.html")
        intent.putExtra("nextOrderId", nextOrderId)
        intent
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("triggerSubscribeNextOrderIntent", e, "MyAccount")
        Intent()
    }

    override fun provideSubscribeListActivityIntent(context: Context?): Intent? = try {
        // Always builds the list form by delegating with a null id, so it shares
        // triggerSubscribeIntent's null-context handling.
        triggerSubscribeIntent(context, null)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideSubscribeListActivityIntent", e, "MyAccount")
        null
    }

    override fun provideChangePwdActivityIntent(context: Context?): Intent? = try {
        // Precedence runs as follows: the web profile page when enableMyInfoWeb is on, else the
        // edit-password web page when enableOTPPasswordlessWebview is on, else native
        // ChangePwdActivity. Example: both flags on still gives the profile page.
        if(enableMyInfoWeb()){
            provideMyInfoNavigationIntent(context)
        }else if (Configs.enableOTPPasswordlessWebview()) {
            Intent(context, WebView2Activity::class.java)
                .putExtra("url", Paths.getEditPwdUrl())
                .putExtra("title", "")
                .putExtra("isSensitive", true)
                .putExtra("WEB_VIEW_NEEDS_AUTH", true)
                .putExtra("is_from_review", false)
                .putExtra("navigation_task_root_id", R.id.myaccount_dest)
        } else {
            Intent(context, ChangePwdActivity::class.java)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideChangePwdActivityIntent", e, "MyAccount")
        null
    }

    override fun provideMyPageActivityIntent(context: Context?): Intent? {
        return try {
            // provideMyPageIntent needs a non-null context and logs a my_page screen view. A null
            // context is caught here and gives null.
            provideMyPageIntent(context!!)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideMyPageActivityIntent", e, "MyAccount")
            null
        }
    }

    override fun provideOrderHistoryIntent(context: Context?): Intent? {
        return try {
            // OrderHistoryActivityKT.newIntent gets context!!, so a null context is reported and
            // returns null.
            OrderHistoryActivityKT.newIntent(context!!)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideOrderHistoryIntent", e, "MyAccount")
            null
        }
    }

    override fun provideOrderDetailIntent(context: Context?, from: String?): Intent? {
        return try {
            // The context is passed on without !!, so what a null context does is decided by
            // OrderDetailActivityKT.newIntent.
            OrderDetailActivityKT.newIntent(context, from)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideOrderDetailIntent", e, "MyAccount")
            null
        }
    }

    override fun provideMyInfoNavigationIntent(context: Context?): Intent? = try {
        // Checks enableMyInfoWeb itself, so the callers that already checked it get the web intent
        // only while the flag is still on. With the flag off it returns MyInfoNavigationActivity.
        // The web URL is the checkout web domain plus /users/dashboardv2/profile.
        if(enableMyInfoWeb()){
            Intent(context, WebView2Activity::class.java)
                .putExtra("url", PreferenceManager.getInstance().checkoutWebDomain + "/users/dashboardv2/profile")
                .putExtra("title", "")
                .putExtra("enable_retrieve_web_title", true)
                .putExtra("enable_in_advance_url_intercept", true)
                .putExtra("enable_no_search_bar", true)
                .putExtra("isSensitive", true)
                .putExtra("WEB_VIEW_NEEDS_AUTH", true)
                .putExtra("is_only_verify_token_after_login", true)
                .putExtra("navigation_task_root_id", R.id.myaccount_dest)
        }else{
            Intent(context, MyInfoNavigationActivity::class.java)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideMyInfoNavigationIntent", e, "MyAccount")
        null
    }

    override fun provideModifyOrderIntent(context: Context?, orderNumber: String?): Intent? = try {
        // Starts from the order detail intent with from set to FROM_DEEPLINK, then adds the order
        // number and the deeplinkToModify flag. If provideOrderDetailIntent returns null, so does
        // this method.
        provideOrderDetailIntent(context, "FROM_DEEPLINK")?.apply {
            putExtra("orderNumber", orderNumber)
            putExtra("deeplinkToModify", true)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideModifyOrderIntent", e, "MyAccount")
        null
    }

    override fun provideOrderTrackingIntent(
        context: Context?,
        orderNumber: String?,
        trackingNumber: String?,
        from: String?
    ): Intent? = try {
        // orderNumber and from must be non-null, while trackingNumber may be null. A null context,
        // orderNumber or from throws on !!, is reported, and yields null.
        OrderTrackingActivityR.getLaunchIntent(context!!, orderNumber!!, trackingNumber, from!!)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideOrderTrackingIntent", e, "MyAccount")
        null
    }

    override fun provideRMAIntent(context: Context?, orderNumber: String?, region: Int): Intent? = try {
            // Opens the secure-web order page with orderNumber in the query string. It uses the
            // same web extras as provideNewWebASIntent.
            Intent(context, WebView2Activity::class.java)
                .putExtra("url", Paths.getSecureWebUrl() + "/myaccount/oi_v2" + "?orderNumber=" + orderNumber)
                .putExtra("title", "")
                .putExtra("enable_retrieve_web_title", true)
                .putExtra("enable_in_advance_url_intercept", true)
                .putExtra("enable_no_search_bar", true)
                .putExtra("isSensitive", true)
                .putExtra("WEB_VIEW_NEEDS_AUTH", true)
                .putExtra("is_only_verify_token_after_login", true)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideRMAIntent", e, "MyAccount")
        null
    }

    override fun providePersonalInfoIntent(context: Context?): Intent? {
        return try {
            Intent(context, PersonalInfoActivity::class.java)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("providePersonalInfoIntent", e, "MyAccount")
            null
        }
    }

    override fun showRatingAndFeedback(activity: FragmentActivity?, type: Int, screenName: String?) {
        try {
            // When AppRating.getInstance returns null, nothing happens. A null screenName throws
            // on !! and is reported, so no prompt is shown.
            AppRating.getInstance()?.showRatingAndFeedback(activity, type, screenName!!)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRatingAndFeedback", e, "MyAccount")
        }
    }

    override fun triggerRecurringIntent(context: Context, orderId: String?): Intent = try {
        // Example: a null orderId gives the recurring list URL. An orderId of "42" gives the
        // recurring detail URL followed directly by 42, and the title is read from the context's
        // resources.
        Intent(context, WebView2Activity::class.java)
            .putExtra("WEB_VIEW_NEEDS_AUTH", true)
            .putExtra("url", if (orderId == null) (Paths.getSubscriptionListRecurringUrl()) else (Paths.getSubscriptionDetailRecurringUrl() + orderId))
            .putExtra("title", context.getString(R.string.ids_header_title_od))
            .putExtra("enable_no_search_bar", true)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("triggerRecurringIntent", e, "MyAccount")
        Intent()
    }

    override fun inAppRating(activity: FragmentActivity?) {
        try {
            // Like checkInAppRating below, this is a no-op when AppRating.getInstance returns
            // null.
            AppRating.getInstance()?.inAppRating(activity)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("inAppRating", e, "MyAccount")
        }
    }

    override fun checkInAppRating(activity: FragmentActivity?) {
        try {
            AppRating.getInstance()?.checkInAppRating(activity)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkInAppRating", e, "MyAccount")
        }
    }

    override fun getLastRegionalResponse(): RegionalResponse? {
        return try {
            // The last regional response is stored on RegionalService rather than on this class.
            // Every caller that reads or writes it there sees the same value, and
            // setRegionalResponse below accepts null.
            RegionalService.regionalResponse
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLastRegionalResponse", e, "MyAccount")
            null
        }
    }

    override fun setRegionalResponse(regionalResponse: RegionalResponse?) {
        try {
            RegionalService.regionalResponse = regionalResponse
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRegionalResponse", e, "MyAccount")
        }
    }

    override fun recordAppLaunch() {
        try {
            // Launch records are kept by CommunicationPrefsManager. getAppLaunchRecord reads the
            // count back and returns 0 if the read throws.
            CommunicationPrefsManager.recordAppLaunch()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("recordAppLaunch", e, "MyAccount")
        }
    }

    override fun getAppLaunchRecord(): Int {
        return try {
            CommunicationPrefsManager.getLaunchAppTimes()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAppLaunchRecord", e, "MyAccount")
            0
        }
    }

    override fun provideNotifyMeCommunicationDialogHandler(
        fragment: Fragment,
        callback: ((Boolean) -> Unit)?
    ): ICommunicationDialogHandler? {
        return try {
            // Uses the fixed TYPE_TRANSACTION_NOTIFY_ME flow type.
            val dialogHandler = CommunicationDialogHandler(CommunicationFlowType.TYPE_TRANSACTION_NOTIFY_ME, fragment)
            // callBack is set after construction but before the wrapper is returned, so it is in
            // place before any caller can invoke initData.
            dialogHandler.callBack = callback
            object : ICommunicationDialogHandler {
                override fun initData() {
                    try {
                        dialogHandler.initData()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initData", e, "MyAccount")
                    }
                }

                override fun refresh() {
                    try {
                        dialogHandler.refresh()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("refresh", e, "MyAccount")
                    }
                }

                override fun destroy() {
                    try {
                        dialogHandler.destroy()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("destroy", e, "MyAccount")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideNotifyMeCommunicationDialogHandler", e, "MyAccount")
            null
        }
    }

    override fun provideCommsPermissionDialogHandler(
        fragment: Fragment,
        callback: ((Boolean) -> Unit)?
    ): ICommunicationDialogHandler? = try {
        // Follows the notify-me pattern, but with NewCommunicationDialogHandler and the fixed
        // TYPE_LAW_PROMOTION flow type.
        val dialogHandler = NewCommunicationDialogHandler(CommunicationFlowType.TYPE_LAW_PROMOTION, fragment)
        dialogHandler.callBack = callback
        object : ICommunicationDialogHandler {
            override fun initData() {
                try {
                    dialogHandler.initData()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initData", e, "MyAccount")
                }
            }

            override fun refresh() {
                try {
                    dialogHandler.refresh()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("refresh", e, "MyAccount")
                }
            }

            override fun destroy() {
                try {
                    dialogHandler.destroy()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("destroy", e, "MyAccount")
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideCommsPermissionDialogHandler", e, "MyAccount")
        null
    }

    override fun provideCustomerServiceIntent(context: Context?, query: String?): Intent? = try {
        Intent(context, WebView2Activity::class.java).apply {
            // Example: query "orderId=9" gives the contact URL plus ?orderId=9, while a null or
            // blank query gives the bare contact URL.
            if (query.isNullOrBlank()) {
                putExtra("url", Paths.getContactWebviewUrl())
            } else {
                putExtra("url", Paths.getContactWebviewUrl() + "?" + query)
            }
        }
            .putExtra("title", (context!!.getString(R.string.ids_lbl_customer_service)))
            .putExtra("enable_no_search_bar", true)
            .putExtra("isSensitive", true)
            .putExtra("WEB_VIEW_NEEDS_AUTH", true)
            .putExtra("is_only_verify_token_after_login", true)
            .putExtra("navigation_task_root_id", R.id.myaccount_dest)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideCustomerServiceIntent", e, "MyAccount")
        null
    }

    override fun provideMyPageIntent(context: Context): Intent = try {
        // The my_page screen view is logged before the Intent is built, so it is recorded on every
        // call whether or not the caller starts the activity. If logging throws, an empty Intent
        // is returned.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                .withBundle(Bundle().apply {
                    putString("screenName", "my_page")
                }).build()
        )
        Intent(context, WebView2Activity::class.java)
            .putExtra("url", Paths.getMyPageUrl())
            .putExtra("title", (context.getString(R.string.ids_my_page)))
            .putExtra("optimized_web_loading", true)
            .putExtra("enable_no_search_bar", true)
            .putExtra("isSensitive", true)
            .putExtra("WEB_VIEW_NEEDS_AUTH", true)
            .putExtra("navigation_task_root_id", R.id.myaccount_dest)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideMyPageIntent", e, "MyAccount")
        Intent()
    }

    override fun provideMePageIntent(context: Context, customerProfileLink: String?, rcode: String?): Intent = try{
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                .withBundle(Bundle().apply {
                    putString("screenName", "me_page")
                }).build()
        )
        // Example: a null customerProfileLink with rcode "AB" passes an empty string to
        // getMePageUrl and appends ?rcode=AB, while a blank rcode appends nothing. Unlike
        // provideMyPageIntent, no WEB_VIEW_NEEDS_AUTH or navigation_task_root_id extra is set.
        Intent(context, WebView2Activity::class.java)
            .putExtra("url", Paths.getMePageUrl(customerProfileLink ?: "") + if (rcode.isNullOrBlank()) "" else "?rcode=$rcode")
            .putExtra("title", context.getString(R.string.ids_header_title_profile))
            .putExtra("optimized_web_loading", true)
            .putExtra("enable_no_search_bar", true)
            .putExtra("isSensitive", true)
            .putExtra("is_only_verify_token_after_login", true)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideMePageIntent", e, "MyAccount")
        Intent()
    }

    override fun provideMessageCenterIntent(context: Context): Intent = try {
        // The activity chosen here must match isLaunchMessageCenterActivity, which reads the same
        // enableNewMessageCenter flag.
        if (enableNewMessageCenter()) {
            Intent(context, NewMessageCenterActivityR::class.java)
        } else {
            Intent(context, NewMessageListActivityR::class.java)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideMessageCenterIntent", e, "MyAccount")
        Intent()
    }

    override fun provideMyRewardsIntent(context: Context): Intent = try {
        // Opens WebViewRewardsInfoActivity. provideMyRewardsIntentWithoutLogin below sets the same
        // extras but targets WebView2Activity.
        Intent(context, WebViewRewardsInfoActivity::class.java)
            .putExtra("url", Paths.getRewardsUnifiedWebviewUrl())
            .putExtra("title", (context.getString(R.string.ids_header_title_mrw)))
            .putExtra("isSensitive", true)
            .putExtra("WEB_VIEW_NEEDS_AUTH", true)
            .putExtra("is_only_verify_token_after_login", true)
            .putExtra("navigation_task_root_id", R.id.myaccount_dest)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideMyRewardsIntent", e, "MyAccount")
        Intent()
    }

    override fun provideMyRewardsIntentWithoutLogin(context: Context): Intent = try {
        Intent(context, WebView2Activity::class.java)
            .putExtra("url", Paths.getRewardsUnifiedWebviewUrl())
            .putExtra("title", (context.getString(R.string.ids_header_title_mrw)))
            .putExtra("isSensitive", true)
            .putExtra("WEB_VIEW_NEEDS_AUTH", true)
            .putExtra("is_only_verify_token_after_login", true)
            .putExtra("navigation_task_root_id", R.id.myaccount_dest)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideMyRewardsIntentWithoutLogin", e, "MyAccount")
        Intent()
    }

    override fun provideSuperRewardsIntent(context: Context): Intent = try {
        // Applies the saved languageCode locale to context before the title string is read, so the
        // title resolves in that language. With no saved code, the locale is left as it is.
        PreferenceManager.getInstance().getStringValue("languageCode",null)?.also {
            LocaleUtil.setLocale(context, it)
        }
        Intent(context, WebView2Activity::class.java)
            .putExtra("url", Paths.getSuperRewardsWebviewUrl())
            .putExtra("enable_no_search_bar", true)
            .putExtra("title", context.getString(R.string.ids_lbl_rewards_program))
            .putExtra("WEB_VIEW_NEEDS_AUTH", true)
            .putExtra("navigation_task_root_id", R.id.myaccount_dest)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideSuperRewardsIntent", e, "MyAccount")
        Intent()
    }

    override fun launchMyRewards(context: Context) {
        try {
            (context as? Activity)?.also {
                // Only an Activity context does anything; other contexts are skipped silently.
                // LoginService comes from the Koin root scope and starts the rewards intent
                // through launchSecureActivity. The slide transition is then applied to the same
                // activity.
                GlobalContext.get().scopeRegistry.rootScope.get<LoginService>(LoginService::class, null, null).launchSecureActivity(it,provideMyRewardsIntent(context))
                it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("launchMyRewards", e, "MyAccount")
        }
    }

    override fun getRegionalObservable():Observable<RegionalResponse>{
        // Has no try/catch, like validateZipCode. A new RegionalService is created, and failures
        // arrive through the Observable or as exceptions while building it.
        return RegionalService().getRegionalObservable()
    }
    override fun saveCurrency(currencyCode: String) {
        try {
            // Hands the currency code to CCLSyncUtil; an exception is reported and the code is not
            // saved by this call.
            CCLSyncUtil.saveCurrency(currencyCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("saveCurrency", e, "MyAccount")
        }
    }

    override fun startShare(activity: FragmentActivity?, shareContent: ShareContent) {
        try {
            // The share drawer receives a possibly null activity as it is; any exception is
            // reported.
            ShareHelper.showAllInOneShareDrawer(activity, shareContent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startShare", e, "MyAccount")
        }
    }

    override fun provideSalesAndOffersIntent(context: Context): Intent {
        return try {
            Intent(context, SalesAndOffersActivityR::class.java)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideSalesAndOffersIntent", e, "MyAccount")
            Intent()
        }
    }

    override fun provideNewWebASIntent(context: Context, url: String): Intent {
        return try {
            // Shared builder for authenticated web pages whose title comes from the page itself,
            // via an empty title plus enable_retrieve_web_title. triggerSubscribeIntent builds on
            // it.
            Intent(context, WebView2Activity::class.java)
                .putExtra("title", "")
                .putExtra("url", url)
                .putExtra("enable_retrieve_web_title", true)
                .putExtra("enable_no_search_bar", true)
                .putExtra("isSensitive", true)
                .putExtra("WEB_VIEW_NEEDS_AUTH", true)
                .putExtra("is_only_verify_token_after_login", true)
                .putExtra("enable_in_advance_url_intercept", true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideNewWebASIntent", e, "MyAccount")
            Intent()
        }
    }

    override fun provideVideoPlayerIntent(context: Context, videoModel: VideoModel): Intent {
        return try {
            // The result of newIntent is forced non-null. A null result throws, is reported, and
            // becomes an empty Intent.
            VideoPlayerActivity.newIntent(context, videoModel)!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideVideoPlayerIntent", e, "MyAccount")
            Intent()
        }
    }

    override fun showRewardsEducation(
        activity: Activity?,
        sharedLink: String?,
        shareDialogShowCallBack: () -> Unit,
        closeShareBtnClickCallBack: () -> Unit,
        shareRewardsBtnClickCallBack: (String) -> Unit
    ) {
        // Shows the dialog only when activity both implements BaseActivityInterface and is a
        // FragmentActivity; otherwise nothing happens. sharedLink goes through toString, so a null
        // link reaches the dialog as the text "null". The dialog also receives whatever
        // clearResourceCallBack holds now.
        try {
            (activity as? BaseActivityInterface)?.let {
                (activity as? FragmentActivity)?.let {
                    Timber.d("Reward Education PAL Url:$sharedLink")
                    val dialog = RewardsEducationDialog.Factory.newInstance(
                        sharedLink.toString(),
                        shareDialogShowCallBack,
                        closeShareBtnClickCallBack,
                        shareRewardsBtnClickCallBack,
                        clearResourceCallBack)
                    dialog.show(it.supportFragmentManager, "rewardEducationDialog")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRewardsEducation", e, "MyAccount")
        }
    }

    override fun showRewardsEducationWithFullParam(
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
    ) {
        // Requires a FragmentActivity. Null sharedLink, toUseRewardsCode and getShareTarget become
        // "", false and false.
        try {
            (activity as? FragmentActivity)?.let {
                // If activity does not implement BaseActivityInterface, no share call is made and
                // clearResourceCallBack is set to null.
                clearResourceCallBack = (activity as? BaseActivityInterface)?.shareWithLocationWithRewardEducation(
                    msg,
                    sharedLink ?: "",
                    toUseRewardsCode ?: false,
                    getShareTarget ?: false,
                    locationDetail,
                    contentType
                ) { url ->
                    try {
                        // This lambda runs when the share call delivers a url and reads
                        // clearResourceCallBack at that moment. It therefore sees the value
                        // assigned above only if the url arrives after
                        // shareWithLocationWithRewardEducation has returned. Its own try/catch
                        // covers runs that happen after the outer try has already finished.
                        Timber.d("Reward Education PAL Url:$url")
                        val dialog = RewardsEducationDialog.Factory.newInstance(
                            url.toString(),
                            shareDialogShowCallBack,
                            closeShareBtnClickCallBack,
                            shareRewardsBtnClickCallBack,
                            clearResourceCallBack)
                        dialog.show(it.supportFragmentManager, "rewardEducationDialog")
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("showRewardsEducationWithFullParam\$lambda\$0\$0", e, "MyAccount")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRewardsEducationWithFullParam", e, "MyAccount")
        }
    }

    override fun markAllMessageRead(callback: (() -> Unit)?) {
        // During unit-test runs, the callback runs immediately on the calling thread and no
        // request is sent. Such a run is one where the Koin Application is a MelvoVanApplication
        // reporting isUnitTest. A logged-out user gets the same immediate callback in the last
        // branch.
        if ((GlobalContext.get().scopeRegistry.rootScope.get<Application>(Application::class, null, null) as? MelvoVanApplication)?.isUnitTest() == true) {
            callback?.invoke()
        } else if (MelvoVanAccountManager.isLoggedIn()) {
            // Sends MarkMessageRequest(true, null, 2) on the IO scheduler and delivers on the main
            // thread. Success and error both only invoke callback, so callers learn that the call
            // finished but not whether it worked. The Koin lookup and !! sit outside any
            // try/catch, so an exception there reaches the caller.
            getKoin().scopeRegistry.rootScope.get<ApiService>(ApiService::class,null,null).getCommsPreferenceApi()!!.markAllMessagesRead(
                MarkMessageRequest(
                    true, null, 2
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        callback?.invoke()
                    }, {
                        callback?.invoke()
                    }
                )
        } else {
            callback?.invoke()
        }
    }

    override fun markMessageReadByMessageId(messageId: String?, callback: ((String) -> Unit)?) {
        // A logged-out user or a null or blank id skips the request and returns the id at once,
        // with null turned into an empty string.
        if ((!MelvoVanAccountManager.isLoggedIn() || (messageId.isNullOrBlank())) ) {
            callback?.invoke(messageId.orEmpty())
        }else{
            // messageId is known non-blank here, and the let only narrows its type. As in
            // markAllMessageRead, the callback receives the same id on success and on error.
            messageId?.let {
                getKoin().scopeRegistry.rootScope.get<ApiService>(ApiService::class,null,null).getCommsPreferenceApi()!!.markMessageReadByMessageId(
                   it
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            callback?.invoke(messageId)
                        }, {
                            callback?.invoke(messageId)
                        }
                    )
            }
        }
    }

    override fun isLaunchMessageCenterActivity(intent: Intent): Boolean = try {
        // Compares the intent's component class name with whichever activity
        // enableNewMessageCenter currently selects, mirroring provideMessageCenterIntent. An
        // intent without a component yields null, which never equals a class name, so the result
        // is false.
        if (enableNewMessageCenter()){
            (intent.component?.className == NewMessageCenterActivityR::class.java.getName())
        } else {
            (intent.component?.className == NewMessageListActivityR::class.java.name)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isLaunchMessageCenterActivity", e, "MyAccount")
        false
    }

    override fun getUnreadMessageCount(callback: (Int) -> Unit) {
        // Reports -1 when logged out or when the request fails, and the server's count otherwise,
        // with a missing count mapped to 0. So -1 means unknown and 0 means none unread.
        if (!MelvoVanAccountManager.isLoggedIn()) {
            callback?.invoke(-1)
            return
        }

        // Runs on IO and calls back on the main thread. Like the mark-read methods, the lookup has
        // no try/catch around it.
        getKoin().scopeRegistry.rootScope.get<ApiService>(ApiService::class,null,null).getCommsPreferenceApi()!!.getImportantUnreadCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {unreadCount ->
                    callback?.let {
                        it.invoke(unreadCount?.count ?: 0)
                    }
                }, {
                    callback?.invoke(-1)
                }
            )
    }

    override fun provideOpenWhatsappIntent(context: Context): Intent = try {
        // Targets the same CustomNotificationActivity as provideCommunicationActivityIntent, with
        // the open_whatsapp extra set to true.
        Intent(context, CustomNotificationActivity::class.java).apply {
            putExtra("open_whatsapp", true)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("provideOpenWhatsappIntent", e, "MyAccount")
        Intent()
    }
}
