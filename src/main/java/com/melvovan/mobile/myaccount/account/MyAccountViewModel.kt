/*
 * Drives the My Account screen: one MyAccountViewState sits in a BehaviorSubject, every callback
 * replaces it through updateViewState with a copy, and views read it through viewStateObservable.
 * initViewModel must run first, because login-state emissions reach loginStatusConsumer, which
 * sets isLogin and wipes user data. A RefreshIntent passed to accept fetches only while isLogin is
 * true; it starts page-load timing and issues avatar, profile, message-count and recent-order
 * requests on the io scheduler, with results delivered on the main thread. compositeDisposable
 * holds every subscription until cleanViewModel disposes it. Every method catches its exceptions
 * and passes them to HandleExceptionUtils.handleException with a label.
 */
package com.melvovan.mobile.myaccount.account

import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.extentions.updateViewState
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventObject
import com.melvovan.mobile.commons.utils.camDeviceId
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AuthLogUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.isStoreCreditEnabled
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.core.models.legacy.ProfilePictureJsonModel
import com.melvovan.mobile.myaccount.account.model.LogoutIntent
import com.melvovan.mobile.myaccount.account.model.MyAccountIntent
import com.melvovan.mobile.myaccount.account.model.RefreshIntent
import com.melvovan.mobile.myaccount.account.model.UpdateAvatarIntent
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel
import com.melvovan.mobile.postpay.myaccount.MyAccountViewState
import com.melvovan.mobile.postpay.myaccount.model.AvatarModel
import com.melvovan.mobile.postpay.myaccount.model.CustomerModel
import com.melvovan.mobile.postpay.myaccount.model.NewMessageCounts
import com.melvovan.mobile.postpay.myaccount.model.RecentOrderItemModel
import com.melvovan.mobile.service.LoginService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import okhttp3.ResponseBody
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Takes intents as an RxJava Consumer, so a stream of MyAccountIntent can be subscribed straight
 * to this instance. apiService supplies every endpoint, and each is dereferenced with !!, so a
 * null API object throws inside the calling method's try and goes to handleException.
 */
class MyAccountViewModel(
    val apiService: ApiService
) : ViewModel(), Consumer<MyAccountIntent?>, MyAccountComponent {

    /**
     * Owns every request subscription plus the login-state subscription, so cleanViewModel can
     * cancel them all in one call.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts from a default MyAccountViewState. As a BehaviorSubject it replays the latest state
     * to each new subscriber, so a view that subscribes late still gets the current screen at
     * once.
     */
    private val viewStateSubject =
        BehaviorSubject.createDefault<MyAccountViewState>(MyAccountViewState())

    /**
     * Start time in epoch milliseconds of the latest recent-orders call, read in that call's
     * success callback. A second refresh before the first returns overwrites it, so the first
     * response then measures from the later start.
     */
    private var startCallRecentOrders :Long = 0

    /**
     * Resets the screen on every login-state emission. Besides setting isLogin, it clears the
     * message count, profile, avatar, orders and errors, so data from a previous session is never
     * shown; isLoaded is left as it was. This is the only place isLogin changes, so signOut
     * affects the state only through this path.
     */
    private val loginStatusConsumer = Consumer<Boolean> { status ->
        try {
            Timber.v("status = $status")
            // initViewModel subscribes this consumer without observeOn, so this update runs on
            // whatever thread the login observable emits on, which need not be the main thread the
            // request callbacks use.
            viewStateSubject.updateViewState {
                copy(
                    isLogin = status,
                    messageCount = 0,
                    customerModel = null,
                    avatar = null,
                    recentOrders = null,
                    errorMessage = null,
                    errorDetail = null
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loginStatusConsumer\$lambda\$0", e)
        }
    }

    /**
     * distinctUntilChanged skips a state equal to the previous one, so a refresh that changes
     * nothing does not re-render. hide keeps callers from casting back to the subject and pushing
     * states.
     */
    val viewStateObservable = viewStateSubject
        .distinctUntilChanged()
        .hide()

    /**
     * 获取 PAL profile
     */
    private fun getPalProfile() {
        // Fetches the profile for this device id and merges the response into a fresh
        // CustomerModel; the same response data also updates the account manager's user info.
        try {
            //profile
            compositeDisposable.addSafely(
                apiService.getPalCheckoutApi()!!.getMeTab(camDeviceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        try {
                            // A code of 1 counts as success. Any other code, or a null response
                            // (whose code is then null), goes to fetchProfilePalFailed carrying
                            // the response message, which may itself be null.
                            if (it?.code == 1) {
                                // isLogin is checked when the response arrives, not when the
                                // request was made, so a profile that returns after logout is
                                // dropped instead of repopulating a cleared screen. The timing end
                                // below is still recorded.
                                if (viewStateSubject.value?.isLogin == true) {
                                    // getCustomerModel yields a new object, so the setters below
                                    // never mutate the model held by a state already emitted. If
                                    // it returns null after an exception, every setter is skipped
                                    // and the state gets customerModel = null.
                                    val customerModel =
                                        getCustomerModel()
                                    it.data?.apply {
                                        MelvoVanAccountManager.setUserInfo(
                                            firstName, firstName, lastName, emailAddress,
                                            phoneNumber?.e164
                                        )
                                        customerModel?.name = it.data?.firstName
                                        // Only a non-null registration value replaces
                                        // registerYearMonth; otherwise the value copied over by
                                        // getCustomerModel stays.
                                        dateRegistered?.let { format ->
                                            customerModel?.registerYearMonth =
                                                Utils.getFormatDateStringFromLong(format)
                                        }
                                    }
                                    // With store credit disabled, storeBalance stays as a fresh
                                    // CustomerModel has it, because getCustomerModel does not copy
                                    // the old balance.
                                    if (isStoreCreditEnabled()) {
                                        customerModel?.storeBalance = it.data?.storeBalance
                                    }
                                    it.data?.apply {
                                        customerModel?.rewardsCode = rewardsCode
                                        customerModel?.rewardsAvailable = availableRewards
                                        customerModel?.hasRewardsCode = hasRewardsCode
                                    }
                                    customerModel?.displayMfaHint = it.data?.displayMfaHint
                                    customerModel?.hasPhoneNumber = it.data?.hasPhoneNumber
                                    customerModel?.smsStopMessage = it.data?.smsStopMessage
                                    viewStateSubject.updateViewState {
                                        copy(
                                            customerModel = customerModel,
                                            errorMessage = null,
                                            errorDetail = null
                                        )
                                    }
                                }
                                // Closes the profile part of the page-load timing with the current
                                // time whenever the code is 1, whether or not the state was
                                // updated.
                                OptimizeEventManager.instance.trackEnd(
                                    OptimizeEventManager.TrackPage.MyAccountPageLoadData,
                                    System.currentTimeMillis(),
                                    OptimizeEventManager.TrackAPI.My_Account_Get_Account_Profile
                                )
                            } else {
                                fetchProfilePalFailed(Throwable(message = it?.message))
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    }, {
                        try {
                            fetchProfilePalFailed(it)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    })
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPalProfile", e)
        }
    }

    /**
     * Shared failure path for both a non-success response code and a network error from
     * getPalProfile.
     */
    private fun fetchProfilePalFailed(throwable: Throwable) {
        try {
            onFetchError(throwable)
            // Failure closes the load timing with 0 as the end time instead of the current time,
            // under the same account profile key used on success.
            OptimizeEventManager.instance.trackEnd(
                OptimizeEventManager.TrackPage.MyAccountPageLoadData, 0L,
                OptimizeEventManager.TrackAPI.My_Account_Get_Account_Profile
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchProfilePalFailed", e)
        }
    }

    /**
     * Builds a new CustomerModel carrying over name, rewardsAvailable, rewardsCode,
     * registerYearMonth, hasRewardsCode and displayMfaHint from the current state, or from a blank
     * model when the state has none. storeBalance, hasPhoneNumber and smsStopMessage are not
     * copied, so getPalProfile must set them again on each success.
     */
    private fun getCustomerModel(): CustomerModel? {
        return try {
            val customerModel: CustomerModel? = if (viewStateSubject.value?.customerModel == null) {
                CustomerModel()
            } else {
                viewStateSubject.value?.customerModel
            }
            val tempCustomerModel = CustomerModel()
            customerModel?.let {
                tempCustomerModel.name = it.name
                tempCustomerModel.rewardsAvailable = it.rewardsAvailable
                tempCustomerModel.rewardsCode = it.rewardsCode
                tempCustomerModel.registerYearMonth = it.registerYearMonth
                tempCustomerModel.hasRewardsCode = it.hasRewardsCode
                tempCustomerModel.displayMfaHint = it.displayMfaHint
            }
            tempCustomerModel
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("getCustomerModel", e)
            null
        }
    }

    /**
     * Common error sink for the profile and avatar fetches. It shows localizedMessage and clears
     * errorDetail but leaves every loaded field intact, so earlier data stays on screen.
     */
    private fun onFetchError(throwable: Throwable) {
        try {
            viewStateSubject.updateViewState {
                copy(errorMessage = throwable.localizedMessage, errorDetail = null)
            }
            Timber.w(throwable)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFetchError", e)
        }
    }

    /**
     * The avatar fetch is not part of the page-load timing, since neither outcome calls trackEnd.
     * A failure goes through onFetchError and overwrites the error message shared with the other
     * requests.
     */
    private fun getAvatar() {
        try {
            compositeDisposable.addSafely(
                apiService.getSecureMyAccountApi()!!.getProfilePictureRx(MelvoVanAccountManager.getAccessToken())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        try {
                            onAvatarFetchSuccess(it)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    }, {
                        try {
                            onFetchError(it)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    })
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAvatar", e)
        }
    }

    /**
     * Stores the server picture as the first AvatarModel argument with no local image. Like the
     * profile, it is dropped if the user logged out before the response arrived.
     */
    private fun onAvatarFetchSuccess(avatar: ProfilePictureJsonModel) {
        try {
            if (viewStateSubject.value?.isLogin == true) {
                viewStateSubject.updateViewState {
                    copy(avatar = AvatarModel(avatar, null), errorMessage = null, errorDetail = null)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAvatarFetchSuccess", e)
        }
    }

    /**
     * Uploads the new picture. On success the state shows the same base64 string locally as the
     * second AvatarModel argument, so no refetch is needed to display it.
     */
    private fun putAvatar(imgBase64: String) {
        try {
            compositeDisposable.addSafely(
                apiService.getSecureMyAccountApi()!!.putProfilePicture(
                    MelvoVanAccountManager.getAccessToken(),
                    MyAccountV3ViewModel.AvatarData(imgBase64)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        try {
                            if (viewStateSubject.value?.isLogin == true) {
                                viewStateSubject.updateViewState {
                                    copy(
                                        avatar = AvatarModel(null, imgBase64),
                                        errorMessage = null,
                                        errorDetail = null
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    }, {
                        try {
                            onAvatarPutError(it)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    })
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("putAvatar", e)
        }
    }

    /**
     * A failed upload is only logged: the view state keeps the previous avatar and gets no error
     * message.
     */
    private fun onAvatarPutError(throwable: Throwable) {
        try {
            Timber.w(throwable)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAvatarPutError", e)
        }
    }

    private fun getNewMessageCount() {
        try {
            // This gate reads MelvoVanAccountManager rather than the view state's isLogin, so it
            // can disagree with the check in accept. When it fails, no request is made and the
            // message timing key is never closed.
            if (MelvoVanAccountManager.isLoggedIn()) {
                compositeDisposable.addSafely(
                    apiService.getCommsPreferenceApi()!!.getMessagesCount()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            try {
                                onNewMessageSuccess(it)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e)
                            }
                        }, {
                            try {
                                onNewMessageError(it)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e)
                            }
                        })
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getNewMessageCount", e)
        }
    }

    private fun onNewMessageSuccess(counts: NewMessageCounts) {
        try {
            var messageCount = 0
            // messageCount stays 0 unless ifAllNotNull runs the block, which sums both counts; for
            // example, account 2 and order 3 give 5.
            ifAllNotNull(counts.account, counts.order) { account, order ->
                messageCount = account + order
            }

            // Lower the stored previous count when the current count drops below it
            val previousMessageCount =
                PreferenceManager.getInstance().getIntValue("PROPERTY_PREVIOUS_MESSAGE_COUNT", 0)

            // The stored count is only ever lowered here, never raised. With a stored 7, a new
            // count of 5 stores 5, while a new count of 9 leaves 7.
            if (messageCount < previousMessageCount) {
                PreferenceManager.getInstance()
                    .setIntValue("PROPERTY_PREVIOUS_MESSAGE_COUNT", messageCount)
            }
            // Unlike the other success paths, errorDetail is not touched here.
            viewStateSubject.updateViewState {
                copy(
                    messageCount = messageCount,
                    errorMessage = null
                )
            }
            OptimizeEventManager.instance.trackEnd(
                OptimizeEventManager.TrackPage.MyAccountPageLoadData,
                System.currentTimeMillis(),
                OptimizeEventManager.TrackAPI.My_Account_Get_Message
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onNewMessageSuccess", e)
        }
    }

    private fun onNewMessageError(throwable: Throwable) {
        try {
            // Uses throwable.message rather than the localizedMessage used by the other error
            // paths. It ends the message timing with 0 as the end time, matching the profile
            // failure.
            viewStateSubject.updateViewState {
                copy(errorMessage = throwable.message, errorDetail = null)
            }
            OptimizeEventManager.instance.trackEnd(
                OptimizeEventManager.TrackPage.MyAccountPageLoadData, 0L,
                OptimizeEventManager.TrackAPI.My_Account_Get_Message
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onNewMessageError", e)
        }
    }

    /**
     * Clears stored login credentials and, unless fingerprint login is on, revokes the refresh
     * token on the server. The revoke result is only logged, and signOut never writes the view
     * state itself.
     */
    private fun signOut() {
        try {
            AuthLogUtil.logAuthDebugEvent("login signOut")
            // LoginService comes from the global Koin container, so Koin must be started before a
            // logout intent arrives.
            val loginService = GlobalContext.get().get<LoginService>()
            // Both the fingerprint flag and the refresh token are read before
            // removeLoginCredentials runs, so the checks below use the values in place before
            // removal.
            val isFingerprintOpen = loginService.fingerprintOpened
            val refreshToken = MelvoVanAccountManager.getRefreshToken()
            ThreatMetrixUtil.logThreatMetrixSessionId(
                this::javaClass.javaClass.canonicalName,
                "remove",
                ThreatMetrixUtil.provideThreatMetrixSessionIdForTracking()
            )
            loginService.removeLoginCredentials()
            // With fingerprint login on, credentials are still removed locally but the refresh
            // token is not revoked.
            if (isFingerprintOpen) {
                return
            }
            // A null or empty token skips the revoke call, leaving only the local removal.
            if (!refreshToken.isNullOrEmpty()) {
                compositeDisposable.addSafely(
                    apiService.getSecureCheckoutWebsiteApi()!!.authRevokeTokenRx(
                        refreshToken,
                        "refresh_token",
                        "global.android"
                    )
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            try {
                                onSignOutSuccess(it)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e)
                            }
                        }, {
                            try {
                                onSignOutError(it)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e)
                            }
                        })
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("signOut", e)
        }
    }

    private fun onSignOutSuccess(response: ResponseBody? = null) {
        try {
            Timber.d("sign out success $response")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSignOutSuccess", e)
        }
    }

    private fun onSignOutError(e: Throwable) {
        try {
            Timber.w(e)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSignOutError", e)
        }
    }

    /**
     * Entry point for view intents. A null intent is ignored, and any intent type not matched
     * below does nothing.
     */
    override fun accept(intent: MyAccountIntent?) {
        try {
            when (intent) {
                null -> {
                }
                is RefreshIntent -> {
                    // A refresh while logged out is dropped, so nothing is fetched until
                    // loginStatusConsumer has set isLogin to true.
                    if (viewStateSubject.value?.isLogin == true) {
                        getRefreshableData()
                    }
                }
                is UpdateAvatarIntent -> putAvatar(intent.imgBase64)
                is LogoutIntent -> signOut()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("accept", e)
        }
    }

    /**
     * 初始化ViewModel
     */
    fun initViewModel() {
        // Must be called before refresh intents can do anything, because only this subscription
        // sets isLogin.
        try {
            compositeDisposable.addSafely(
                MelvoVanAccountManager.loginStateObservable
                    .subscribeOn(Schedulers.single())
                    .subscribe(loginStatusConsumer)

            )
            Timber.v("TEST--- MyAccountViewModel initViewModel ")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initViewModel", e)
        }
    }

    fun cleanViewModel() {
        try {
            // dispose, unlike clear, leaves the CompositeDisposable disposed for good rather than
            // empty and reusable.
            compositeDisposable.dispose()
            Timber.v("TEST--- MyAccountViewModel cleanViewModel ")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cleanViewModel", e)
        }
    }

    /**
     * Starts the page-load timing, then fires the requests without waiting on one another. The
     * profile, message and recent-order callbacks each close their own timing key, so results can
     * arrive and be applied in any order.
     */
    private fun getRefreshableData() {
        try {
            OptimizeEventManager.instance.trackStart(OptimizeEventManager.TrackPage.MyAccountPageLoadData, System.currentTimeMillis())
            getAvatar()
            getPalProfile()
            getNewMessageCount()
            // Set immediately before the orders call, so the elapsed time in its success callback
            // covers only that request.
            startCallRecentOrders = System.currentTimeMillis()
            getRecentOrders()
        }catch (e:Exception){
            HandleExceptionUtils.handleException("getRefreshableData", e)
        }
    }

    private fun getRecentOrders() {
        try {
            // Like the other requests, this subscription is added to compositeDisposable, so
            // cleanViewModel cancels it and the callbacks no longer update the view state
            // after disposal.
            compositeDisposable.addSafely(
            apiService.getPALCentralApi()!!.getRecentOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ recentOrders ->
                    try {
                        // Flattens the groups into one item per order, keeping group order and
                        // then order order. Null groups and null order lists are skipped, and a
                        // null response still yields an empty list.
                        val accountModels: MutableList<RecentOrderItemModel> = mutableListOf()
                        recentOrders?.data?.orderGroups?.forEach { orderGroup ->
                            orderGroup?.orders?.forEach { recentOrder ->
                                accountModels.add(
                                    RecentOrderItemModel.from(orderGroup, recentOrder)
                                )
                            }
                        }
                        // isLoaded is set true only by this callback and the error callback, so it
                        // marks that the orders request has finished either way.
                        viewStateSubject.updateViewState {
                            copy(
                                recentOrders = accountModels,
                                errorMessage = null,
                                errorDetail = null,
                                isLoaded = true
                            )
                        }
                        // Reports the load time in seconds: a call started at 10000 ms and
                        // answered at 11500 ms gives (11500 - 10000) / 1000.0 = 1.5.
                        OptimizeEventManager.instance.trackEvent(
                            OptimizeEventObject(
                                (System.currentTimeMillis() - startCallRecentOrders)/1000.0,
                                AnalyticsEvent.EventType.MY_ACCOUNT_RECENT_ORDERS_LOAD_DATA)
                        )
                        OptimizeEventManager.instance.trackEnd(
                            OptimizeEventManager.TrackPage.MyAccountPageLoadData,
                            System.currentTimeMillis(),
                            OptimizeEventManager.TrackAPI.My_Account_Get_Recent_Order
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                }, {
                    try {
                        // Failure clears the orders and still marks the screen loaded. It does not
                        // close the recent-order timing key, unlike the profile and message
                        // failures, which close theirs with 0.
                        viewStateSubject.updateViewState {
                            copy(
                                recentOrders = null,
                                errorMessage = it.localizedMessage,
                                errorDetail = null,
                                isLoaded = true
                            )
                        }
                        Timber.w(it)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                })
            )
        }catch (e: Exception){
            HandleExceptionUtils.handleException("getRecentOrders", e)
        }
    }

    /**
     * Fills the state from data fetched elsewhere, so the screen can render before a refresh
     * returns. isLogin, isLoaded and errorMessage are left as they are, and the list is cast to
     * MutableList to fit the state field.
     */
    fun refreshPrefetchMyaccount(list:List<RecentOrderItemModel>,customerModel:CustomerModel,avatar :AvatarModel,msgAccount:Int){
        try {
            viewStateSubject.updateViewState {
                copy(
                    messageCount = msgAccount,
                    customerModel = customerModel,
                    avatar = avatar,
                    recentOrders = list as MutableList<RecentOrderItemModel>,
                    errorDetail = null
                )
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("refreshPrefetchMyaccount", e)
        }
    }
}
