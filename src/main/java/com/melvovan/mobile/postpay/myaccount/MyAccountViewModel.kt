/*
 * Builds the account screen's view state from login changes, view intents and several network
 * requests, and folds every result into one BehaviorSubject through updateViewState. initViewModel
 * subscribes to the account manager's login state. Each logged-in emission starts page-load
 * tracking and then requests the profile, the new-message count and recent orders together.
 * Intents from the view enter through accept, where refresh, avatar upload and logout are
 * dispatched. Every subscription is held in one CompositeDisposable, so cleanViewModel ends all
 * pending work and no later response can change the state.
 */
package com.melvovan.mobile.postpay.myaccount

import android.os.Build
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.extentions.updateViewState
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidMfaHintEnable
import com.melvovan.mobile.core.models.legacy.ProfilePictureJsonModel
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel
import com.melvovan.mobile.postpay.myaccount.fingerprint.FingerprintFlowManager
import com.melvovan.mobile.postpay.myaccount.fingerprint.IFingerprintFlowManager
import com.melvovan.mobile.postpay.myaccount.menu.recentorders.OrderHistoryRequestModel
import com.melvovan.mobile.postpay.myaccount.model.RecentOrderItemModel
import com.melvovan.mobile.postpay.myaccount.model.AvatarModel
import com.melvovan.mobile.postpay.myaccount.model.CustomerModel
import com.melvovan.mobile.postpay.myaccount.model.LogoutIntent
import com.melvovan.mobile.postpay.myaccount.model.MyAccountIntent
import com.melvovan.mobile.postpay.myaccount.model.NewMessageCounts
import com.melvovan.mobile.postpay.myaccount.model.RefreshIntent
import com.melvovan.mobile.postpay.myaccount.model.UpdateAvatarIntent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Implementing Consumer lets this view model be passed wherever an RxJava consumer of
 * MyAccountIntent is expected; accept is that entry point.
 */
class MyAccountViewModel(val apiService: ApiService) : ViewModel(), Consumer<MyAccountIntent> {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Seeded with a default state, so `value` is never empty here. Subscribers also receive the
     * current state at once, and handlers can read fields such as isLogin and customerModel
     * synchronously.
     */
    private val viewStateSubject = BehaviorSubject.createDefault(MyAccountViewState())
    /**
     * distinctUntilChanged drops a state equal to the previous one, using MyAccountViewState's
     * equals. hide keeps callers from casting the stream back to the subject and emitting into it.
     */
    val viewStateObservable: Observable<MyAccountViewState> = viewStateSubject.distinctUntilChanged().hide()
    /**
     * Millisecond timestamp taken just before the recent-orders request is made in
     * getRefreshableData.
     */
    private var startCallRecentOrders:Long = 0L

    private val loginStatusConsumer: Consumer<Boolean> = Consumer { t ->
        val isLogin = t ?: false
        Timber.v("TEST--- LoginStatusConsumer isLogin:$isLogin ")
        viewStateSubject.updateViewState(LoginEvent(isLogin))
        // Decides from the state produced by the LoginEvent update rather than from the raw flag.
        if (viewStateSubject.value?.isLogin == true) {
            getRefreshableData()
        }else{
            // When logged out, no data is fetched and the recent-orders part of the state is
            // cleared.
            viewStateSubject.updateViewState(ClearRecentOrderUpdate())
            Timber.v("TEST--- LoginStatusConsumer not getRefreshableData")
        }
    }

    fun patchMfaInfo() {
        // Sends mfaEnabled=true. Success is ignored and a failure is only logged, so the view
        // state does not change either way.
        compositeDisposable.addSafely(apiService.customerApi.patchMfaInfo(mutableMapOf("mfaEnabled" to true)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe({ }, { t -> Timber.w(t) }))
    }

    fun refreshPrefetchMyaccount(list: List<RecentOrderItemModel>, customerModel: CustomerModel, avatar: AvatarModel, msgAccount: Int) {
        // Puts already loaded data straight into the state without any network call.
        viewStateSubject.updateViewState(RefreshPrefetchUpdate(msgAccount, list, customerModel, avatar))
    }

    private fun getPalProfile() {
        // One me-tab response feeds two state updates from the same customerModel,
        // MeTabUpdateEvent first and then GetProfileSuccess. A null model causes no update and no
        // trackEnd call, while an error goes to fetchProfilePalFailed.
        compositeDisposable.addSafely(apiService.palCheckoutApi.meTab.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe({ meTabModel ->
                    if (meTabModel != null) {
                        viewStateSubject.updateViewState(MeTabUpdateEvent(meTabModel.customerModel))
                        viewStateSubject.updateViewState(GetProfileSuccess(meTabModel.customerModel))
                        Timber.v("test--- MyAccountViewModel init meTAbModel")
                        // Passing the current time closes the profile step of the page-load
                        // measurement as a success; the failure path passes 0 instead.
                        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.MyAccountPageLoadData,
                                System.currentTimeMillis(),
                                OptimizeEventManager.TrackAPI.My_Account_Get_Profile)
                    }
                }, this::fetchProfilePalFailed))
    }

    private fun getProfile() {
        // Makes two independent requests: customers and account profile. Only a customers failure
        // goes through fetchProfilePalFailed, which sets the error state and closes tracking. An
        // account-profile failure only sets its own error state. Neither success path calls
        // trackEnd.
        compositeDisposable.addSafely(apiService.customerApi.customers.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ customerModel ->
                    viewStateSubject.updateViewState(CustomerModelStateUpdate(customerModel))
                }, { throwable ->
                    fetchProfilePalFailed(throwable)
                    // Already logged as a warning inside onProfileFetchError, so this failure is
                    // logged twice.
                    Timber.e(throwable)
                }))
        compositeDisposable.addSafely(apiService.customerApi.getAccountProfile().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ accountProfile ->
                    viewStateSubject.updateViewState(GetAccountProfileSuccess(accountProfile))
                }, { throwable ->
                    viewStateSubject.updateViewState(GetAccountProfileError(throwable))
                    Timber.e(throwable)
                }))
    }

    private fun fetchProfilePalFailed(throwable: Throwable) {
        onProfileFetchError(throwable)
        // Same tracking key as the success path in getPalProfile, with 0 in place of a timestamp.
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.MyAccountPageLoadData, 0, OptimizeEventManager.TrackAPI.My_Account_Get_Profile)
    }

    private fun getCustomerModel(): CustomerModel {
        // Without a customer in the state an empty CustomerModel is returned. Otherwise a new
        // object is filled with just the seven fields below, and every other field keeps its
        // default.
        val customerModel = viewStateSubject.value?.customerModel ?: return CustomerModel()
        return CustomerModel().apply {
            name = customerModel.name
            rewardsAvailable = customerModel.rewardsAvailable
            rewardsCode = customerModel.rewardsCode
            registerYearMonth = customerModel.registerYearMonth
            hasRewardsCode = customerModel.hasRewardsCode
            displayMfaHint = customerModel.displayMfaHint
            hasPhoneNumber = customerModel.hasPhoneNumber
        }
    }

    private fun onProfileFetchError(throwable: Throwable) {
        viewStateSubject.updateViewState(ProfileFetchErrorUpdate(throwable))
        Timber.w(throwable)
    }

    private fun getAvatar() {
        // Uses the access token held at call time, and each response is routed to
        // onAvatarFetchSuccess or onAvatarFetchError.
        compositeDisposable.addSafely(apiService.secureMyAccountApi.getProfilePictureRx(MelvoVanAccountManager.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAvatarFetchSuccess
                        , this::onAvatarFetchError))
    }

    private fun onAvatarFetchSuccess(avatar: ProfilePictureJsonModel) {
        // A response that arrives after the user has logged out is dropped, so no avatar is shown
        // for a signed-out state.
        if (viewStateSubject.value?.isLogin == true) {
            viewStateSubject.updateViewState(AvatarFetchSuccessUpdate(avatar))
        }
    }

    private fun onAvatarFetchError(throwable: Throwable) {
        viewStateSubject.updateViewState(AvatarFetchErrorUpdate(throwable))
        Timber.w(throwable)
    }

    private fun putAvatar(imgBase64: String?) {
        compositeDisposable.addSafely(apiService.secureMyAccountApi
                .putProfilePicture(MelvoVanAccountManager.getAccessToken(),
                        MyAccountV3ViewModel.AvatarData(imgBase64))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ getAvatar() }
                        , this::onAvatarPutError))
    }

    private fun onAvatarPutError(throwable: Throwable) {
        Timber.w(throwable)
    }

    private fun getNewMessageCount() {
        // With no session ID the request is skipped, so the message count is neither updated nor
        // tracked.
        MelvoVanAccountManager.getSessionID()?.let {
            compositeDisposable.addSafely(apiService.commsPreferenceApi
                    .getMessagesCount().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onNewMessageSuccess,
                            this::onNewMessageError))
        }
    }

    private fun onNewMessageSuccess(counts: NewMessageCounts) {
        val accountMessage = counts.Account
        val importMessage = counts.Important
        val orderMessage = counts.Order
        var totalMessageCount = 0
        // A total is only computed when all three counts are present. For example, Account 2,
        // Important 1 and Order 3 give 6, but a null in any one of them gives 0.
        if (accountMessage != null && importMessage != null && orderMessage != null) {
            totalMessageCount = orderMessage + importMessage + accountMessage
        }
        viewStateSubject.updateViewState(NewMessageCountUpdate(totalMessageCount))
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.MyAccountPageLoadData,
                System.currentTimeMillis(),
                OptimizeEventManager.TrackAPI.My_Account_Get_Message)
    }

    private fun onNewMessageError(throwable: Throwable) {
        viewStateSubject.updateViewState(NewMessageErrorUpdate(throwable))
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.MyAccountPageLoadData,
                0,
                OptimizeEventManager.TrackAPI.My_Account_Get_Message)
    }

    private fun signOut() {
        // The fingerprint flag is only read on API 23 and above. It comes from the Koin binding
        // for IFingerprintFlowManager, cast to FingerprintFlowManager.
        val isFingerOpened = if (Build.VERSION.SDK_INT >= 23) (KoinJavaComponent.get(IFingerprintFlowManager::class.java) as FingerprintFlowManager).getFingerprintOpened()
                else false
        // The refresh token is read before removeLoginCredentials runs below.
        val refreshToken = MelvoVanAccountManager.getRefreshToken()
        ThreatMetrixUtil.logThreatMetrixSessionId(object {}.javaClass.canonicalName, "remove", ThreatMetrixUtil.getThreatMetrixSessionId())
        LoginUtil.removeLoginCredentials()
        // Local credentials are removed in every case. The server-side revoke is skipped when
        // fingerprint login is on or when there is no refresh token.
        if (isFingerOpened) {
            return
        } else {
            if (refreshToken.isNullOrEmpty())
                return
            // Revokes the refresh token with the "refresh_token" type hint. Both result handlers
            // are empty, so the outcome does not affect the view state.
            compositeDisposable.addSafely(apiService.secureCheckoutWebsiteApi
                    .authRevokeTokenRx(refreshToken, "refresh_token", "global.android")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSignOutSuccess,
                            this::onSignOutError))
        }
    }

    private fun onSignOutSuccess(response: ResponseBody? = null) {
    }

    private fun onSignOutError(e: Throwable) {}

    override fun accept(intent: MyAccountIntent?) {
        // A refresh only runs while logged in. A null intent or any other intent type falls
        // through with no effect.
        when (intent) {
            is RefreshIntent -> {
                if (viewStateSubject.value?.isLogin == true) {
                    getRefreshableData()
                }
            }
            is UpdateAvatarIntent -> putAvatar(intent.imgBase64)
            is LogoutIntent -> signOut()
        }
    }

    fun initViewModel() {
        // No observeOn is applied, so loginStatusConsumer and its state updates run on the thread
        // that delivers the login state. Each call adds one more subscription, so calling it twice
        // starts every fetch twice.
        compositeDisposable.addSafely(MelvoVanAccountManager.loginStateObservable.subscribeOn(Schedulers.single()).subscribe(loginStatusConsumer))
        Timber.v("TEST--- MyAccountViewModel initViewModel ")
    }

    fun cleanViewModel() {
        // Disposes the login subscription and any pending requests together. Responses that arrive
        // afterwards no longer reach the state.
        compositeDisposable.dispose()
        Timber.v("TEST--- MyAccountViewModel cleanViewModel ")
    }

    private fun getRefreshableData() {
        // Tracking starts before any request, and each handler closes its own step. The MFA-hint
        // flag picks the me-tab profile path or the two-request customer path, and the message and
        // order requests then run in parallel with it.
        OptimizeEventManager.getInstance().trackStart(OptimizeEventManager.TrackPage.MyAccountPageLoadData,
                System.currentTimeMillis())
        if (isAndroidMfaHintEnable()) {
            getPalProfile()
        } else {
            getProfile()
        }

        getNewMessageCount()
        startCallRecentOrders =System.currentTimeMillis()
        getRecentOrders()
    }

    /**
     * Requests the order history of the last 30 days.
     */
    private fun getRecentOrders() {
        // Without a stored language code the method returns before any request is sent, so the
        // recent-orders state stays as it was.
        val languageCode = PreferenceManager.getInstance().getStringValue("languageCode") ?: return
        val toDate = Date()
        val calendarTo = GregorianCalendar()
        calendarTo.time = toDate
        // The range runs from exactly 30 days before now up to now. GregorianCalendar moves the
        // month and year back as needed.
        calendarTo.add(Calendar.DATE, -30)
        val fromDate = calendarTo.time
        // Without a session ID the method also returns without sending a request.
        val currentAccountId = MelvoVanAccountManager.getSessionID() ?: return
        // The subscription here is added to compositeDisposable, so cleanViewModel disposes it
        // and a late response no longer updates the view state. Success with a null or
        // empty list emits RecentOrdersEmptyUpdate; an empty non-null list also emits
        // RecentOrdersSuccessUpdate first.
        compositeDisposable.addSafely(apiService.secureMyAccountApi.getOrderHistory(
                OrderHistoryRequestModel(currentAccountId, 0, fromDate, toDate,
                        false, 0, 0, languageCode, null, null, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ orders ->
                    orders?.let { viewStateSubject.updateViewState(RecentOrdersStateUpdate(it)) }
                    if (orders.isNullOrEmpty()){
                        viewStateSubject.updateViewState(RecentOrdersEmptyUpdate())
                    }
                }, {
                    // A failure replaces the order data with an error update and is neither logged
                    // nor tracked.
                    viewStateSubject.updateViewState(RecentOrdersErrorUpdate())
                }))
    }

}
