/*
 * Fetches customer rewards through an Rx stream and user rewards through a Retrofit callback, and
 * publishes each outcome as a SUCCESS or ERROR ViewData on its own LiveData. The two overloads of
 * each fetch write to the same LiveData. The callback versions also hand the payload to the
 * caller, or null on failure. Observers read state and userRewards, while only this class writes
 * the mutable backing fields.
 */
package com.melvovan.mobile.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.addSafely

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomerRewardsViewModel(private val apiService: ApiService) : ViewModel() {
    /**
     * Holds the latest customer-rewards result; only the data part of the response is kept, so a
     * SUCCESS can carry null.
     */
    private val _state = MutableLiveData<ViewData<CustomerRewardsModel, Throwable>>()
    val state: LiveData<ViewData<CustomerRewardsModel, Throwable>> get() = _state
    private val _userRewards = MutableLiveData<ViewData<UserRewards, Throwable>>()
    val userRewards: LiveData<ViewData<UserRewards, Throwable>> get() = _userRewards

    fun getCustomerRewards() {
        val compositeDisposable = CompositeDisposable()
        val palCentralApi = apiService.palCentralApi
        // The request runs on the io scheduler and results arrive on the main thread, going to
        // onSuccess or onError.
        val observable = palCentralApi.getCustomerRewards(MelvoVanAccountManager.getAuthorizationHeader())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.addSafely(observable.subscribe(::onSuccess, ::onError))
    }

    fun getUserRewards() {
        apiService.catalogV3Api.getUserRewards().enqueue(object :
            Callback<UserRewards> {
            override fun onResponse(call: Call<UserRewards>, response: Response<UserRewards>) {
                // Retrofit calls onResponse for every HTTP reply, so a non-2xx status arrives here
                // too, with a null body marked SUCCESS.
                _userRewards.postValue(ViewData(ViewData.Status.SUCCESS, response.body()))
            }

            override fun onFailure(call: Call<UserRewards>, t: Throwable) {
                _userRewards.postValue(ViewData(ViewData.Status.ERROR, errorBody = t))
            }
        })
    }

    fun getCustomerRewards(callBack: (CustomerRewardsModel?) -> Unit) {
        val compositeDisposable = CompositeDisposable()
        val palCentralApi = apiService.palCentralApi
        val observable = palCentralApi.getCustomerRewards(MelvoVanAccountManager.getAuthorizationHeader())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // On success, state is posted before the callback runs; on failure, the callback gets null
        // first and the error is posted afterwards.
        compositeDisposable.addSafely(observable.subscribe({
            _state.postValue(ViewData(ViewData.Status.SUCCESS, it.data))
            callBack.invoke(it.data)
        }, {
            callBack.invoke(null)
            _state.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
        }))
    }

    fun getUserRewards(callBack: (UserRewards?) -> Unit) {
        apiService.catalogV3Api.getUserRewards().enqueue(object :
            Callback<UserRewards> {
            override fun onResponse(call: Call<UserRewards>, response: Response<UserRewards>) {
                // LiveData is updated before the callback here, the reverse of the order in
                // onFailure.
                _userRewards.postValue(ViewData(ViewData.Status.SUCCESS, response.body()))
                callBack.invoke(response.body())

            }

            override fun onFailure(call: Call<UserRewards>, t: Throwable) {
                callBack.invoke(null)
                _userRewards.postValue(ViewData(ViewData.Status.ERROR, errorBody = t))
            }
        })

    }

    /**
     * Keeps only the data field, so a response without data still posts SUCCESS with null.
     */
    private fun onSuccess(customerRewardsModel: CustomerRewardsModelResponse) {
        _state.postValue(ViewData(ViewData.Status.SUCCESS, customerRewardsModel.data))
    }

    private fun onError(throwable: Throwable) {
        _state.postValue(ViewData(ViewData.Status.ERROR, errorBody = throwable))
    }

}
