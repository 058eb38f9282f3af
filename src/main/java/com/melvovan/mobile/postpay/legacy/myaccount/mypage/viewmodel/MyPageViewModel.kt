/*
 * Backs a profile page: it sends page edits through MyPageRepository and loads the user's profile
 * through ApiService. Each request subscribes on the io scheduler, delivers on the main scheduler,
 * and is added to one CompositeDisposable that onCleared empties. Page-info and URL-name updates
 * report only to callbacks the caller passes in. The profile fetch and the rank toggle publish
 * their results to LiveData that the view observes.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.model.ErrorModel
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.model.MyPageRepository
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.model.PageInformationModel
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.model.UrlNameModel
import com.melvovan.mobile.postpay.myaccount.model.MyPageProfileInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import javax.inject.Named
import timber.log.Timber

class MyPageViewModel(
    val myPageRepository: MyPageRepository,
    @param:Named("io_thread")
    val subscribeOnScheduler: Scheduler,
    @Named("main_thread")
    val observeOnScheduler: Scheduler,
) : ViewModel(), KoinComponent {
    /**
     * Koin resolves this lazily on first access, so Koin must be started before fetchMyPageProfile
     * runs.
     */
    val apiService: ApiService by inject()

    /**
     * Collects every subscription started here so that they can all be disposed together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Disposing first stops late results from writing LiveData or calling handlers after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Stays null until the first fetch result, then holds either SUCCESS with the profile or ERROR
     * with a message.
     */
    val myPageProfileLiveData = MutableLiveData<MyPageProfileViewData?>()
    /**
     * The result goes only to the given callbacks; nothing is logged and no LiveData changes.
     */
    fun updateMyPageInfo(
        info: PageInformationModel, successHandler: (ResponseBody) -> Unit,
        errorHandler: (throwable: Throwable) -> Unit,
    ) {
        compositeDisposable.add(
            myPageRepository.setPageInfo(info)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe({ successHandler.invoke(it) }, { errorHandler.invoke(it) })
        )
    }

    fun updateUrlName(
        urlName: UrlNameModel, successHandler: (ErrorModel) -> Unit,
        errorHandler: (throwable: Throwable) -> Unit,
    ) {
        compositeDisposable.add(
            myPageRepository.setUrlName(urlName).subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe({ successHandler.invoke(it) }, { errorHandler.invoke(it) })
        )
    }

    /**
     * setValue must run on the main thread, so this depends on observeOnScheduler delivering
     * there.
     */
    internal fun onProfileFetchSuccess(data: MyPageProfileInfo) {
        myPageProfileLiveData.value = MyPageProfileViewData(
            status = STATUS.SUCCESS,
            profile = data,
            errorMessage = null
        )
    }
    internal fun onProfileFetchError(error: Throwable) {
        // The error is logged, but errorMessage can still be null if the throwable has no
        // localized message.
        Timber.w(error)
        myPageProfileLiveData.value =
            MyPageProfileViewData(
                status = STATUS.ERROR,
                profile = null,
                errorMessage = error.localizedMessage
            )
    }

    /**
     * The language code comes from preferences and falls back to "en-US" when none is stored.
     */
    fun fetchMyPageProfile() {
        val userLanguage = PreferenceManager.getInstance().getStringValue(
            "languageCode",
            "en-US"
        )
        compositeDisposable.add(
            apiService.ugcApi2.getUserProfile(userLanguage)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(::onProfileFetchSuccess, ::onProfileFetchError)
        )
    }

    val showProfileRankViewData = MutableLiveData<ShowProfileRankViewData?>()

    private fun onMyInfoUpdateError(throwable: Throwable) {
        Timber.w(throwable)
    }

    /**
     * The response body is never read; only the SUCCESS status is published, with showRank false.
     */
    internal fun onProfileRankUpdateSuccess(data: ResponseBody) {
        showProfileRankViewData.value = ShowProfileRankViewData(
            status = STATUS.SUCCESS,
            showRank = false,
            errorMessage = null
        )
    }
    /**
     * The error is not logged and errorMessage stays null, so observers see only the ERROR status.
     */
    internal fun onProfileRankUpdateError(item: Throwable) {
        showProfileRankViewData.value = ShowProfileRankViewData(
            status = STATUS.ERROR,
            showRank = false,
            errorMessage = null
        )
    }

    /**
     * The outcome reaches the view only through showProfileRankViewData, not through a callback.
     */
    fun updateShowProfileRank(shouldShowRank: Boolean) {
        compositeDisposable.add(
            myPageRepository.setShowProfileRank(
                shouldShowRank
            ).subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(::onProfileRankUpdateSuccess, ::onProfileRankUpdateError)
        )
    }

    /**
     * The default values describe a state with no result yet, using STATUS.EMPTY.
     */
    data class ShowProfileRankViewData(
        val status: STATUS = STATUS.EMPTY,
        val showRank: Boolean = false,
        val errorMessage: String? = null,
    )

    data class MyPageProfileViewData(
        val status: STATUS = STATUS.EMPTY,
        val profile: MyPageProfileInfo? = null,
        val errorMessage: String? = null,
    )
}
