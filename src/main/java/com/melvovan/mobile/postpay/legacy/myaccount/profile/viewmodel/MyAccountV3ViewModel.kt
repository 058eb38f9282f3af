/*
 * Serves an account screen by exposing profile and avatar state as LiveData. fetchAvatar,
 * putAvatar and signOut each run a repository call on subscribeOnScheduler, deliver the result on
 * observeOnScheduler, and add the subscription to one CompositeDisposable. onCleared clears that
 * container, so pending calls stop delivering once the view model is destroyed. An avatar load
 * moves avatarInfoLiveData from LOADING to SUCCESS or ERROR and records an end time with
 * OptimizeEventManager. signOut clears local credentials and resets both LiveData to EMPTY at
 * once, without waiting for the revoke request.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.MyAccountRepository
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AuthLogUtil
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.core.models.legacy.ProfileModel
import com.melvovan.mobile.core.models.legacy.ProfilePictureJsonModel
import com.melvovan.mobile.service.LoginService
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import timber.log.Timber

class MyAccountV3ViewModel(
    private val myAccountRepository: MyAccountRepository,
    val subscribeOnScheduler: Scheduler,
    val observeOnScheduler: Scheduler
) : ViewModel(), KoinComponent {
    val profileInfoLiveData: MutableLiveData<ProfileViewData> = MutableLiveData()
    val avatarInfoLiveData: MutableLiveData<AvatarViewData> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Calling it with no arguments gives EMPTY with no data and no message, which is the reset
     * value signOut posts.
     */
    data class ProfileViewData(
        val status: STATUS = STATUS.EMPTY,
        val data: ProfileModel? = null,
        val errorMessage: String? = null
    )

    /**
     * A fetch fills data, while a successful upload fills only imgBase64 and leaves data null, so
     * observers must check both fields.
     */
    data class AvatarViewData(
            val status: STATUS = STATUS.EMPTY,
            val data: ProfilePictureJsonModel? = null,
            val imgBase64: String? = null,
            val errorMessage: String? = null
    )

    fun fetchAvatar() {
        /**
         * LOADING is posted before subscribing, so observers see it before any success or error
         * value.
         */
        avatarInfoLiveData.postValue(AvatarViewData(STATUS.LOADING))
        compositeDisposable.add(
                myAccountRepository.getAvatar()
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)
                        .subscribe(::onAvatarFetchSuccess, ::onAvatarFetchError)
        )
    }
    
    private fun onAvatarFetchSuccess(profileAvatar: ProfilePictureJsonModel) {
        avatarInfoLiveData.postValue(AvatarViewData(STATUS.SUCCESS, profileAvatar))
        // On success the current time is passed as the end of the measured load; the error path
        // passes 0 for the same page and API key.
        OptimizeEventManager.instance.trackEnd(OptimizeEventManager.TrackPage.MyReviewPageLoadData, System.currentTimeMillis(), OptimizeEventManager.TrackAPI.MyReivewPage_Get_Get_My_Reviews_Avatar)
    }

    private fun onAvatarFetchError(t: Throwable) {
        avatarInfoLiveData.value = AvatarViewData(STATUS.ERROR)
        Timber.w(t)
        OptimizeEventManager.instance.trackEnd(OptimizeEventManager.TrackPage.MyReviewPageLoadData, 0, OptimizeEventManager.TrackAPI.MyReivewPage_Get_Get_My_Reviews_Avatar)
    }

    fun putAvatar(imgBase64: String) {
        compositeDisposable.add(
                myAccountRepository.putAvatar(AvatarData(imgBase64))
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)
                        .subscribe({
                            // The sent string is published directly rather than fetched again;
                            // uploads post no LOADING or ERROR state, and failures are only
                            // logged.
                            avatarInfoLiveData.value = AvatarViewData(STATUS.SUCCESS, imgBase64 = imgBase64)
                        }, ::onAvatarPutError)
        )
    }

    private fun onAvatarPutError(t: Throwable) {
        Timber.w(t)
    }

    /**
     * Jackson serializes this as a JSON object with the single key imgStr, which is the body
     * putAvatar sends.
     */
    data class AvatarData(@JsonProperty("imgStr") val imgStr: String)

    /**
     * The revoke request is only started here, and the local cleanup below runs straight away, so
     * its outcome changes no state.
     */
    fun signOut() {
        compositeDisposable.add(
                myAccountRepository.revokeLoginToken()
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)
                        .subscribe({
                            onSignOutSuccess(it!!)
                        },
                                {
                                    onSignOutError(it)
                                })
        )
        
        AuthLogUtil.logAuthDebugEvent("login signOut")
   
        ThreatMetrixUtil.logThreatMetrixSessionId(this::javaClass.javaClass.canonicalName, "remove", ThreatMetrixUtil.provideThreatMetrixSessionIdForTracking())
        /**
         * LoginService is looked up from Koin when signOut runs instead of being passed to the
         * constructor.
         */
        val loginService: LoginService = getKoin().get()
        loginService.removeLoginCredentials()
        avatarInfoLiveData.value = AvatarViewData(STATUS.EMPTY)
        profileInfoLiveData.value = ProfileViewData(STATUS.EMPTY)
    }

    private fun onSignOutSuccess(response: ResponseBody?){
    }

    private fun onSignOutError(e: Throwable) {
        Timber.w(e)
    }
}
