/*
 * Loads the data for an account screen (profile, avatar, recent orders, quick links, unread
 * message count, retention campaign and customer role) and hands each result to its own LiveData
 * as a ViewData with a status. Each request is an RxJava chain subscribed on the io scheduler and
 * observed on the main thread, and every subscription goes into one CompositeDisposable.
 * getRefreshableData starts a round of requests. Quick-links success chains into the unread-count
 * request, whose value then seeds the message-center link on the next quick-links load. Page-load
 * timing starts in getRefreshableData; each profile, recent-order or message call that reaches its
 * end or failure path reports trackEnd, with the current time or 0.
 */
package com.melvovan.mobile.myaccount.account.v2.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventObject
import com.melvovan.mobile.commons.utils.getCamDeviceId
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.AuthLogUtil
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.optimizely.OptimizelyProvider
import com.melvovan.mobile.core.models.legacy.ProfilePictureJsonModel
import com.melvovan.mobile.myaccount.account.v2.model.ImportantUnreadCount
import com.melvovan.mobile.myaccount.account.v2.model.PALQuickLinks
import com.melvovan.mobile.myaccount.account.v2.model.PALRecentOrderV2
import com.melvovan.mobile.myaccount.account.v2.model.QuickLinkItem
import com.melvovan.mobile.myaccount.account.v2.model.RecentOrders
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.exception.MyAccountRException
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.retention.viewmodel.CampaignData
import com.melvovan.mobile.myaccount.retention.viewmodel.RetentionResponseData
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel
import com.melvovan.mobile.postpay.myaccount.model.AvatarModel
import com.melvovan.mobile.postpay.myaccount.model.CustomerModel
import com.melvovan.mobile.postpay.myaccount.model.MeTabModel
import com.melvovan.mobile.service.LoginService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Every request reaches its endpoint through an ApiService getter followed by !!, so a null
 * sub-API throws in the calling method itself rather than reaching the subscription's error
 * callback.
 */
class MyAccountViewModelR(private val apiService: ApiService) :
    ViewModel(), MyAccountComponent {

    /**
     * Holds every subscription this class starts; only cleanViewModel empties it.
     */
    private val compositeDisposable = CompositeDisposable()
    private val meTabLiveData = MutableLiveData<ViewData<CustomerModel, Throwable?>>()
    private val avatarLiveData = MutableLiveData<ViewData<AvatarModel, Throwable?>>()
    private val recentOrdersLiveData = MutableLiveData<ViewData<RecentOrders, Throwable?>>()
    private val quickLinksLiveData = MutableLiveData<ViewData<List<QuickLinkItem>, Throwable?>>()
    /**
     * Holds the latest unread message count. onQuickLinksSuccess also reads it back to fill the
     * message-center link, so it is both an output and an input.
     */
    private val quickLinksMessageLiveData = MutableLiveData<ViewData<Int, Throwable?>>()

    private val loginStatusLiveData = MutableLiveData<Boolean>()
    /**
     * Starts as null so the first login state always differs and is posted; after that only
     * changes are posted.
     */
    private var lastPostedLoginStatus: Boolean? = null

    private val retentionLiveData = MutableLiveData<ViewData<CampaignData, Throwable?>>()
    /**
     * Compose state that starts as false and is exposed for outside code to read and set.
     */
    var isShowHealthGoalDrawer = mutableStateOf(false)

    /**
     * Epoch millis taken just before getRecentOrdersV3 starts; the success callback subtracts it
     * to get the load duration.
     */
    private var startCallRecentOrders = 0L

    fun getApiService() = apiService

    fun getMeTabLiveData() = meTabLiveData

    fun getAvatarLiveData() = avatarLiveData

    fun getRecentOrdersLiveData() = recentOrdersLiveData

    fun getQuickLinksLiveData() = quickLinksLiveData

    fun getQuickLinksMessageLiveData() = quickLinksMessageLiveData

    fun getLoginStatusLiveData() = loginStatusLiveData

    fun getRetentionLiveData() = retentionLiveData

    /**
     * Read fresh on each call, so callbacks that run after a network round trip see the login
     * state at that moment.
     */
    private fun isLogin(): Boolean {
        return MelvoVanAccountManager.isLoggedIn()
    }

    /**
     * Builds a new CustomerModel from the profile response and posts it. A response whose code is
     * anything but 1 goes to the same failure path as a network error.
     */
    private fun getPalProfile() {
        compositeDisposable.addSafely(
            apiService.getPalCheckoutApi()!!.getMeTab(getCamDeviceId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseBody: MeTabModel? ->
                    if (responseBody?.code != null && responseBody.code == 1) {
                        // When logged out at this point, nothing is posted to meTabLiveData, but
                        // the success trackEnd below still runs.
                        if (isLogin()) {
                            // A new model on each response means any field the response lacks
                            // stays at the model's default instead of keeping an older value.
                            val customerModel = getCustomerModel()
                            responseBody.data?.let {
                                // Copies names, email and the E.164 phone number into the account
                                // manager before the model is posted.
                                MelvoVanAccountManager.setUserInfo(
                                    it.firstName,
                                    it.firstName,
                                    it.lastName,
                                    it.emailAddress,
                                    it.phoneNumber?.e164
                                )
                                customerModel.name = it.firstName
                                // Left unset when dateRegistered is null.
                                it.dateRegistered?.let { date ->
                                    customerModel.registerYearMonth = Utils.getFormatDateStringFromLong(date)
                                }
                            }
                            responseBody.data?.let {
                                customerModel.storeBalance = it.storeBalance
                            }
                            responseBody.data?.let {
                                customerModel.rewardsCode = it.rewardsCode
                                customerModel.rewardsAvailable = it.availableRewards
                                customerModel.hasRewardsCode = it.hasRewardsCode
                            }
                            customerModel.selectedHealthGoals = responseBody.data?.selectedHealthGoals
                            customerModel.displayMfaHint = responseBody.data?.displayMfaHint
                            customerModel.hasPhoneNumber = responseBody.data?.hasPhoneNumber
                            customerModel.smsStopMessage = responseBody.data?.smsStopMessage
                            // True only when personalEmail is non-null and not blank; a null data
                            // block gives false.
                            customerModel.hasEmail = responseBody.data?.personalEmail.isNotNullOrBlank()
                            customerModel.availableRewardsInLocal = responseBody.data?.availableRewardsInLocal
                            customerModel.availableRewardExpireTime = responseBody.data?.availableRewardExpireTime
                            customerModel.totalRewardsAvailable = responseBody.data?.totalRewardsAvailable
                            // Logged in: the UI gets SUCCESS with the model; otherwise it gets
                            // EMPTY.
                            if (isLogin()) {
                                meTabLiveData.postValue(
                                    ViewData(
                                        ViewData.Status.SUCCESS,
                                        customerModel
                                    )
                                )
                            } else {
                                meTabLiveData.postValue(ViewData(ViewData.Status.EMPTY))
                            }
                        }
                        // Reports a real end time for the profile call on every code-1 response,
                        // whatever the login state.
                        OptimizeEventManager.instance
                            .trackEnd(
                                OptimizeEventManager.TrackPage.MyAccountPageLoadData,
                                System.currentTimeMillis(),
                                OptimizeEventManager.TrackAPI.My_Account_Get_Account_Profile
                            )
                    } else {
                        // For a null response body the Throwable's message is also null.
                        fetchProfilePalFailed(Throwable(message = responseBody?.message))
                    }
                }) { throwable: Throwable -> fetchProfilePalFailed(throwable) }
        )
    }

    /**
     * Sets the analytics attribute isNewUser from the customer role. The role is uppercased first,
     * so "new" or "New" gives true, and a missing role gives false. Errors are only logged and
     * leave the attribute unchanged.
     */
    fun getProfileForCustomerRole(){
        compositeDisposable.addSafely(apiService.getCustomerApi()!!.getCustomers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t: com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel? ->
                /**
                 * true: New user
                 * false: Existing user
                 */
                val customerRole = t?.customerRole?.uppercase()
                AnalyticsUtil.getInstance().getSpecifiedProvider(OptimizelyProvider::class.java)?.setCustomAttribute("isNewUser", customerRole == "NEW")
            }){
                Timber.e("get profile call, error")
            })
    }

    /**
     * Passes 0 instead of a timestamp as the end time, which separates a failed profile load from
     * a successful one in the timing data.
     */
    private fun fetchProfilePalFailed(throwable: Throwable) {
        onFetchError(throwable)
        OptimizeEventManager.instance
            .trackEnd(
                OptimizeEventManager.TrackPage.MyAccountPageLoadData,
                0,
                OptimizeEventManager.TrackAPI.My_Account_Get_Account_Profile
            )
    }

    private fun getCustomerModel(): CustomerModel {
        return CustomerModel()
    }

    private fun onFetchError(throwable: Throwable) {
        handleError(throwable)
        Timber.w(throwable)
    }

    /**
     * Signs the user out locally, then revokes the refresh token on the server. The fingerprint
     * flag and the refresh token are read before credentials are removed, so the later steps use
     * the values from before removal.
     */
    fun signOutCredential() {
        AuthLogUtil.logAuthDebugEvent("login signOut")
        val versatileLoginService = GlobalContext.get().get<LoginService>()
        val isFPLogin = versatileLoginService.getFingerprintOpened()
        val refreshToken = MelvoVanAccountManager.getRefreshToken()
        ThreatMetrixUtil.logThreatMetrixSessionId(
            this::javaClass.javaClass.canonicalName,
            "remove",
            ThreatMetrixUtil.provideThreatMetrixSessionIdForTracking()
        )
        // A failure to remove credentials is logged and reported but does not stop the revoke step
        // below.
        val throwable = runCatching { versatileLoginService.removeLoginCredentials() }.exceptionOrNull()
        if (throwable != null) {
            handleError(throwable)
        }
        // After a fingerprint login, this method returns before the server revoke.
        if (isFPLogin) {
            return
        }
        // With a null or empty refresh token, no revoke request is sent.
        if (!refreshToken.isNullOrEmpty()) {
            val deviceId = getCamDeviceId()
            compositeDisposable.addSafely(
                apiService.getSecureCheckoutWebsiteApi()!!
                    .authRevokeTokenRx(deviceId, refreshToken, "refresh_token", "global.android")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: ResponseBody? -> onSignOutSuccess(response) })
                     { throwable: Throwable -> handleError(throwable) }
            )
        }
    }

    /**
     * sign out
     */
    private fun onSignOutSuccess(response: ResponseBody? = null) {
        Timber.d("sign out success $response")
    }

    /**
     * Subscribes to login-state changes on the single scheduler and posts them with postValue,
     * which hands them to the main thread. Calling this twice adds a second subscription; both
     * share lastPostedLoginStatus, so repeated values are still filtered.
     */
    fun initViewModel() {
        compositeDisposable.addSafely(
            MelvoVanAccountManager.loginStateObservable
                .subscribeOn(Schedulers.single())
                .subscribe({
                    if (lastPostedLoginStatus != it) {
                        lastPostedLoginStatus = it
                        loginStatusLiveData.postValue(it)
                    }
                }, {
                    handleError(it)
                })
        )

    }

    /**
     * Stops all requests in flight and the login-state subscription.
     */
    fun cleanViewModel() {
        // Cleared, not disposed, so initViewModel and the requests of a recreated view can add to
        // this CompositeDisposable again.
        compositeDisposable.clear()
        Timber.v("TEST--- MyAccountViewModel cleanViewModel ")
    }

    /**
     * Logged out: only quick links are requested. Logged in: the retention request starts before
     * trackStart, so its time is not included in the page-load timing.
     */
    fun getRefreshableData() {
        if (isLogin()) {
            getRetentionCampaign()
            OptimizeEventManager.instance
                .trackStart(
                    OptimizeEventManager.TrackPage.MyAccountPageLoadData,
                    System.currentTimeMillis()
                )
            getAvatar()
            getPalProfile()
            // Set immediately before the recent-orders request so the measured interval covers
            // only that call and its wait.
            startCallRecentOrders = System.currentTimeMillis()
            getRecentOrdersV3()
            getProfileForCustomerRole()
        }
        getQuickLinks()

    }

    /**
     * Posts the recent orders on success (the data can be null) and ERROR on failure. Only the
     * success path reports timing.
     */
    private fun getRecentOrdersV3() {
        compositeDisposable.addSafely(
            apiService.getPALCentralApi()!!.getRecentOrderV3()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ recentOrdersResponse: PALRecentOrderV2? ->
                    if (isLogin()) {
                        // SUCCESS is posted even when the response or its data is null, so
                        // observers must handle null data.
                        recentOrdersLiveData.postValue(
                            ViewData(
                                ViewData.Status.SUCCESS,
                                recentOrdersResponse?.data
                            )
                        )
                    } else {
                        recentOrdersLiveData.postValue(ViewData(ViewData.Status.EMPTY))
                    }
                    // For example, a response that arrives 1500 ms after startCallRecentOrders is
                    // reported as 1.5 seconds.
                    val timeInterval = System.currentTimeMillis() - startCallRecentOrders
                    OptimizeEventManager.instance.trackEvent(
                        OptimizeEventObject(
                            timeInterval / 1000.0,
                            AnalyticsEvent.EventType.MY_ACCOUNT_RECENT_ORDERS_LOAD_DATA
                        )
                    )
                    // Reports an end time even when the user is logged out by the time the
                    // response arrives.
                    OptimizeEventManager.instance.trackEnd(
                        OptimizeEventManager.TrackPage.MyAccountPageLoadData,
                        System.currentTimeMillis(),
                        OptimizeEventManager.TrackAPI.My_Account_Get_Recent_Order
                    )

                }) { e: Throwable ->
                    recentOrdersLiveData.postValue(ViewData(ViewData.Status.ERROR))
                    handleError(e)
                }
        )
    }

    /**
     * On success, the avatar model carries the fetched picture and no local image. Errors are only
     * reported, so avatarLiveData keeps its previous value.
     */
    private fun getAvatar() {
        compositeDisposable.addSafely(
            apiService.getSecureMyAccountApi()!!
                .getProfilePictureRx(MelvoVanAccountManager.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t: ProfilePictureJsonModel? ->
                    if (isLogin()) {
                        avatarLiveData.postValue(
                            ViewData(
                                ViewData.Status.SUCCESS,
                                AvatarModel(t, null)
                            )
                        )
                    } else {
                        avatarLiveData.postValue(ViewData(ViewData.Status.EMPTY))
                    }
                })
                { e: Throwable -> handleError(e) }
        )
    }

    /**
     * Uploads a new avatar. On success it posts the same Base64 string the caller passed in, so
     * the UI can show the new image without fetching it again.
     */
    fun putAvatar(imgBase64 : String) {
        val stringRequestData : MyAccountV3ViewModel.AvatarData = MyAccountV3ViewModel.AvatarData(imgBase64)
        compositeDisposable.addSafely(
            apiService.getSecureMyAccountApi()!!
                .putProfilePicture(MelvoVanAccountManager.getAccessToken(),stringRequestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t: ResponseBody? ->
                    if (isLogin() ) {
                        // Logged out when the upload succeeds: nothing is posted.
                        avatarLiveData.postValue(
                            ViewData(
                                ViewData.Status.SUCCESS,
                                AvatarModel(null, imgBase64)
                            )
                        )
                    }
                })
                { e: Throwable -> handleError(e) }
        )
    }


    /**
     * Logged out: returns before any request, so no trackEnd is sent for the message API.
     */
    private fun getNewMessageCount() {
        if (!isLogin()) {
            return
        }
        compositeDisposable.addSafely(
            apiService.getCommsPreferenceApi()!!.getImportantUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t: ImportantUnreadCount -> onNewMessageSuccess(t) })
                { t: Throwable -> onNewMessageError(t) }
        )
    }

    /**
     * A null count, or a user who logged out before the response arrived, gives 0. That 0 is still
     * posted as SUCCESS.
     */
    fun onNewMessageSuccess(importantUnreadCount: ImportantUnreadCount) {
        val messageCount = if (isLogin()) {
            importantUnreadCount.count ?: 0
        } else {
            0
        }
        postMessageCount(messageCount)
        OptimizeEventManager.instance.trackEnd(
            OptimizeEventManager.TrackPage.MyAccountPageLoadData,
            System.currentTimeMillis(),
            OptimizeEventManager.TrackAPI.My_Account_Get_Message
        )
    }

    /**
     * Like fetchProfilePalFailed, it reports the message API end time as 0.
     */
    private fun onNewMessageError(throwable: Throwable) {
        handleError(throwable)
        OptimizeEventManager.instance.trackEnd(
            OptimizeEventManager.TrackPage.MyAccountPageLoadData,
            0,
            OptimizeEventManager.TrackAPI.My_Account_Get_Message
        )
    }

    /**
     * Every count change goes through here, including the reset to 0 in signOutView.
     */
    private fun postMessageCount(messageCount: Int) {
        quickLinksMessageLiveData.postValue(ViewData(ViewData.Status.SUCCESS, messageCount))
    }

    private fun getQuickLinks() {
        compositeDisposable.addSafely(
            apiService.getPALCentralApi()!!.getQuickLinks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ palQuickLinks: PALQuickLinks? -> onQuickLinksSuccess(palQuickLinks) })
                { throwable: Throwable -> handleError(throwable) }
        )
    }

    private fun onQuickLinksSuccess(palQuickLinks: PALQuickLinks?) {
        // A null response or null data gives an empty list, and null entries are dropped before
        // anything is posted.
        val quickLinks = palQuickLinks?.data?.filterNotNull()?: emptyList()
        // Only the first message-center link gets a count; any later matches keep their own value.
        val messageCenterQuickLink = quickLinks.firstOrNull {
            it.isMsgCenter()
        }
        // Reads the current value, not the count being fetched below, so a first load shows 0 and
        // later loads show the previous fetch's count. A value still pending from postValue is not
        // visible here yet.
        messageCenterQuickLink?.messageCount = quickLinksMessageLiveData.value?.data?: 0
        quickLinksLiveData.postValue(ViewData(ViewData.Status.SUCCESS, quickLinks))
        // The fresh count goes to quickLinksMessageLiveData only; the quick-links list just posted
        // is not updated with it.
        getNewMessageCount()
    }

    /**
     * Resets the screen to logged-out: avatar and profile become EMPTY and the message count
     * becomes 0 with SUCCESS status. Recent orders, quick links and retention data keep their
     * values.
     */
    fun signOutView() {
        avatarLiveData.postValue(ViewData(ViewData.Status.EMPTY))
        meTabLiveData.postValue(ViewData(ViewData.Status.EMPTY))
        postMessageCount(0)
    }

    /**
     * Shared failure handler: logs the error and reports it to analytics, wrapped in
     * MyAccountRException.
     */
    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        AnalyticsUtil.getInstance().logException(MyAccountRException(throwable))
    }

    //for retention
    fun getRetentionCampaign() {
        // Posts the campaign data as SUCCESS, even when it is null. Failures are only logged at
        // debug level and do not go through handleError, so they are not reported to analytics and
        // retentionLiveData keeps its previous value.
        compositeDisposable.addSafely(
            apiService.getPALCentralApi()!!.getRetentionCampaign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: RetentionResponseData? ->
                    retentionLiveData.postValue(
                        ViewData(
                            ViewData.Status.SUCCESS,
                            response?.data
                        )
                    )
                    Timber.d("Fetch Retention Success")
                }) { e: Throwable ->
                    Timber.d("Fetch Retention Failure: $e")
                }
        )
    }
}
