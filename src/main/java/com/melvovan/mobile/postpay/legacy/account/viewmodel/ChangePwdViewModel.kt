/*
 * Sends a password change request built from the current and new passwords and reports the result
 * through LiveData; pending requests are dropped when the ViewModel is cleared.
 */
package com.melvovan.mobile.postpay.legacy.account.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.postpay.myaccount.model.CustomerInfo

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ChangePwdViewModel(val apiService: ApiService) : LifecycleViewModel() {

    val changePwdLiveModel = MutableLiveData<ViewData<Boolean, Throwable>>()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun changePassword(currentPassword: String, newPassword: String) {
        val customerInfo = CustomerInfo()
        customerInfo.currentPassword = currentPassword
        customerInfo.newPassword = newPassword
        // The request runs on the IO scheduler with no observeOn, so results arrive off the main
        // thread, which is why postValue is used. Success always posts true and ignores the body;
        // failure posts false with the error.
        disposables.add(apiService.customerApi.updateCustomerInfo(customerInfo)
                .subscribeOn(Schedulers.io())
                .subscribe({ body -> changePwdLiveModel.postValue(ViewData(ViewData.Status.SUCCESS, true)) }) { e -> changePwdLiveModel.postValue(ViewData(ViewData.Status.ERROR, false, e)) })
    }
}
