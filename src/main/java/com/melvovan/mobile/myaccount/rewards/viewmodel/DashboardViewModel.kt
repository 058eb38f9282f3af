/*
 * Backs the rewards dashboard screen. Each request method subscribes to an Rx call on the io
 * scheduler, observes on the main thread, and posts a ViewData to its own LiveData: SUCCESS with
 * the payload, or ERROR with the throwable. All subscriptions share compositeDisposable, which
 * onCleared clears. Recent transactions are paged: currPage and totalPage are taken from each
 * successful response and used to clamp the next page request. A confirmed auto cash-out change is
 * also written into the summary object already held by the summary LiveData.
 */
package com.melvovan.mobile.myaccount.rewards.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.rewards.model.AutoCashOutResponse
import com.melvovan.mobile.myaccount.rewards.model.RewardsRecentTransactionsModel
import com.melvovan.mobile.myaccount.rewards.model.RewardsRecentTransactionsRequestModel
import com.melvovan.mobile.myaccount.rewards.model.RewardsSummaryModel
import com.melvovan.mobile.myaccount.rewards.view.filter.FilterUtils
import com.melvovan.mobile.rewards.GenerateRewardsCodePALResp
import com.melvovan.mobile.rewards.RewardsCodeRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class DashboardViewModel constructor(
    private val apiService: ApiService
) : LifecycleViewModel() {

    /**
     * Every request is added here, so clearing it in onCleared disposes any call still in flight
     * and its callbacks no longer post.
     */
    private val compositeDisposable = CompositeDisposable()
    private val rewardsSummaryLiveData = MutableLiveData<ViewData<RewardsSummaryModel, Throwable>>()
    private val autoCashOutLiveData = MutableLiveData<ViewData<AutoCashOutResponse, Throwable>>()
    private val rewardsRecentTransactionsLiveData = MutableLiveData<ViewData<RewardsRecentTransactionsModel, Throwable>>()
    private val rewardsFilterSelectLiveData = MutableLiveData<Map<String, List<String>>>()

    /**
     * Paging state changes only on a successful transactions response. Until then totalPage is 1,
     * so every page request is clamped to page 1.
     */
    private var currPage: Int = 1
    private var totalPage: Int = 1

    fun getApiService() = apiService

	fun getRewardsSummaryLiveData() = rewardsSummaryLiveData

	fun getAutoCashOutLiveData() = autoCashOutLiveData

	fun getRewardsRecentTransactionsLiveData() = rewardsRecentTransactionsLiveData

    fun getRewardsFilterSelectLiveData() = rewardsFilterSelectLiveData

    fun getPalSharedReferralResponseLiveData() = palSharedReferralResponseLiveData

    private val palSharedReferralResponseLiveData = MutableLiveData<ViewData<GenerateRewardsCodePALResp, Throwable>>()

    /**
     * lastClickTime is passed to the API unchanged and is null by default.
     */
    fun getRewardsSummary(lastClickTime: Long? = null) {
        compositeDisposable.addSafely(
            getApiService().getPALCentralApi()!!.getRewardsSummary(lastClickTime = lastClickTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        getRewardsSummaryLiveData().postValue(
                            ViewData(
                                ViewData.Status.SUCCESS,
                                it?.data
                            )
                        )
                    },
                    {
                        getRewardsSummaryLiveData().postValue(
                            ViewData(
                                ViewData.Status.ERROR,
                                errorBody = it
                            )
                        )
                    }
                )
        )
    }

    /**
     * specifyPage defaults to 1, so paging relative to currPage needs an explicit null. params
     * defaults to a fresh filter model built at each call.
     */
    fun getRewardsRecentTransactions(
        specifyPage: Int? = 1,
        offsetPage: Int = 0,
        params: RewardsRecentTransactionsRequestModel? = FilterUtils.buildFilterRequestModel()
    ) {
        // For example, specifyPage null, currPage 3, offsetPage 1 and totalPage 3 gives newPage 4,
        // which is clamped to 3; offsetPage -5 gives -2, which is raised to 1.
        val newPage = (specifyPage ?: currPage) + offsetPage
        // coerceAtLeast(1) also covers a totalPage of 0 from the server: the newPage > totalPage
        // branch yields 0, which is then raised to 1.
        val result = when {
            newPage < 1 -> 1
            newPage > totalPage -> totalPage
            else -> newPage
        }.coerceAtLeast(1)

        // A null params falls back to an empty request model. The copy always overrides page with
        // the clamped value and pageSize with 6.
        compositeDisposable.addSafely(
            getApiService().getPALCentralApi()!!
                .getRewardsRecentTransactions(
                    (params ?: RewardsRecentTransactionsRequestModel()).copy(page = result, pageSize = 6)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        getRewardsRecentTransactionsLiveData().postValue(
                            ViewData(
                                ViewData.Status.SUCCESS,
                                it?.data
                            )
                        )
                        // A response without data resets both counters to 1. These assignments run
                        // before observers see the posted value, because postValue delivers it
                        // later on the main thread.
                        currPage = it?.data?.currentPage ?: 1
                        totalPage = it?.data?.totalPage ?: 1
                    },
                    {
                        getRewardsRecentTransactionsLiveData().postValue(
                            ViewData(
                                ViewData.Status.ERROR,
                                errorBody = it
                            )
                        )
                    }
                )
        )

    }

    /**
     * The caller's map is copied, not changed. Any existing "Status" entry is replaced by the
     * pending value alone, and other keys are kept.
     */
    fun updateFilterSelectPendingStatus(filterSelectedData: Map<String, List<String>>) {
        val updatedStatusMap = filterSelectedData.toMutableMap().apply {
            this["Status"] = listOf("0") // Pending
        }
        getRewardsFilterSelectLiveData().postValue(updatedStatusMap)
    }

    fun updateAutoCashOut(autoCashOut: Boolean) {
        compositeDisposable.addSafely(
            getApiService().getPALCentralApi()!!
                .updateAuthCashOut(autoCashOut)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response?.data?.autoCashOutResult == true) {
                            // Mutates the summary object in place without posting, so summary
                            // observers are not notified. If no summary has loaded yet, nothing
                            // changes.
                            getRewardsSummaryLiveData().value?.data?.totalAvailableRewards?.autoCashOut =
                                autoCashOut
                        }
                        // SUCCESS is posted even when autoCashOutResult is false or missing, so
                        // observers must check the response.
                        getAutoCashOutLiveData().postValue(
                            ViewData(
                                ViewData.Status.SUCCESS,
                                response
                            )
                        )
                    },
                    { error ->
                        getAutoCashOutLiveData().postValue(
                            ViewData(
                                ViewData.Status.ERROR,
                                errorBody = error
                            )
                        )
                    }
                )
        )
    }

    /**
     * request.rewardsCode must be non-null: the !! throws before any call is made. isLoginPage
     * reflects the login state at call time.
     */
    fun getPalSharedReferralCode(request: RewardsCodeRequest) {
        compositeDisposable.addSafely(
            getApiService().getPALApi()!!.generateRewardsCode(
                shareLink = request.url,
                isLoginPage = MelvoVanAccountManager.isLoggedIn(),
                memberId = request.rewardsCode!!
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        getPalSharedReferralResponseLiveData().postValue(
                            ViewData(
                                ViewData.Status.SUCCESS,
                                it
                            )
                        )
                    },
                    {
                        getPalSharedReferralResponseLiveData().postValue(
                            ViewData(
                                ViewData.Status.ERROR,
                                errorBody = it
                            )
                        )
                    }
                )
        )
    }

    /**
     * Subscriptions are cleared before the base class cleanup runs.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
