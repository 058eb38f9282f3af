/*
 * Loads cash-out data and submits cash-out requests, publishing each request's LOADING, SUCCESS or
 * ERROR state through its own LiveData. Each call posts LOADING first, then runs the request on
 * the IO scheduler and handles the result on the main thread. The subscription goes into a shared
 * CompositeDisposable, which onCleared disposes, so results that arrive after that are not posted.
 */
package com.melvovan.mobile.myaccount.rewards.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.rewards.model.CashOutModel
import com.melvovan.mobile.myaccount.rewards.model.CashOutRequest
import com.melvovan.mobile.myaccount.rewards.model.RewardsCashOutDataModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RewardsCashOutViewModel(
    val apiService: ApiService,
) : LifecycleViewModel() {
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Receives the result of getCashOutData; cashOutLiveData receives the result of cashOut.
     */
    val rewardsCashOutDataModelLiveData: MutableLiveData<ViewData<RewardsCashOutDataModel, Throwable>> =
        MutableLiveData()
    val cashOutLiveData: MutableLiveData<ViewData<CashOutModel, Throwable>> = MutableLiveData()

    fun getCashOutData() {
        // getPALCentralApi() must return non-null; if it does not, the !! below throws out of this
        // method after LOADING has already been posted.
        rewardsCashOutDataModelLiveData.postValue(ViewData(ViewData.Status.LOADING))
        compositeDisposable.add(
            apiService.getPALCentralApi()!!.getCashOutData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val data = response?.data
                    // SUCCESS can carry null data when the response or its data is null, so
                    // observers must check data even on success.
                    rewardsCashOutDataModelLiveData.postValue(ViewData(ViewData.Status.SUCCESS, data))
                }, { throwable ->
                    rewardsCashOutDataModelLiveData.postValue(
                        ViewData(ViewData.Status.ERROR, null, throwable)
                    )
                })
        )
    }

    fun cashOut(cashOutRequest: CashOutRequest) {
        // Repeated calls each add a new subscription; every request posts its own LOADING and
        // result to the same LiveData.
        cashOutLiveData.postValue(ViewData(ViewData.Status.LOADING))
        compositeDisposable.add(
            apiService.getPALCentralApi()!!.cashOut(cashOutRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val data = response?.data
                    cashOutLiveData.postValue(ViewData(ViewData.Status.SUCCESS, data))
                }, { throwable ->
                    cashOutLiveData.postValue(
                        ViewData(ViewData.Status.ERROR, null, throwable)
                    )
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops every pending request of both calls.
        compositeDisposable.dispose()
    }
}
