/*
 * Runs two independent share requests, each on the IO thread with results observed on the main
 * thread. Each request reports through its own LiveData as SUCCESS or ERROR, with no LOADING
 * state, so observers see only the outcome. getRewardsShareLink reads the link from the central
 * PAL API. getPalSharedReferralCode asks the PAL API for a rewards code, built from the request
 * and the current login state.
 */
package com.melvovan.mobile.myaccount.rewards.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.rewards.model.RewardsShareLink
import com.melvovan.mobile.rewards.GenerateRewardsCodePALResp
import com.melvovan.mobile.rewards.RewardsCodeRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ShareViewModel(val apiService: ApiService) : LifecycleViewModel() {
    private val compositeDisposable = CompositeDisposable()
    /**
     * A SUCCESS here holds only the response's data field, which may be null.
     */
    val rewardsShareLinkLiveData = MutableLiveData<ViewData<RewardsShareLink, Throwable>>()
    /**
     * A SUCCESS here holds the whole GenerateRewardsCodePALResp.
     */
    val palSharedReferralResponseLiveData =
        MutableLiveData<ViewData<GenerateRewardsCodePALResp, Throwable>>()

    fun getRewardsShareLink() {
        try {
            // If getPALCentralApi() returns null, the !! throws before any request; the catch only
            // logs it, and no value is posted.
            compositeDisposable.addSafely(
                apiService.getPALCentralApi()!!.getRewardsShareLink().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        {
                            rewardsShareLinkLiveData.postValue(
                                ViewData(
                                    ViewData.Status.SUCCESS, data = it?.data
                                )
                            )
                        },
                        {
                            rewardsShareLinkLiveData.postValue(
                                ViewData(
                                    ViewData.Status.ERROR, errorBody = it
                                )
                            )
                        }
                    )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRewardsShareLink", e)
        }
    }

    /**
     * isLoginPage is read from MelvoVanAccountManager.isLoggedIn() at call time, and
     * request.rewardsCode is sent as memberId. A null rewardsCode throws through !! before the
     * request and is only logged, so the LiveData stays unchanged.
     */
    fun getPalSharedReferralCode(request: RewardsCodeRequest) {
        try {
            compositeDisposable.addSafely(
                apiService.getPALApi()!!.generateRewardsCode(
                    request.url, isLoginPage = MelvoVanAccountManager.isLoggedIn(),
                    memberId = request.rewardsCode!!
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        palSharedReferralResponseLiveData.postValue(
                            ViewData(
                                ViewData.Status.SUCCESS, data = it
                            )
                        )

                    },
                    {
                        palSharedReferralResponseLiveData.postValue(
                            ViewData(
                                ViewData.Status.ERROR, errorBody = it
                            )
                        )
                    }
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPalSharedReferralCode", e)
        }
    }

    /**
     * Clearing disposes both requests, so late responses no longer post values.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
