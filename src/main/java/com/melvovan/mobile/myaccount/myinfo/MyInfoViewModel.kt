/*
 * Fetches customer locales with country codes, and the SMS stop message, publishing each result to
 * its own LiveData. Both subscriptions go into compositeDisposable, so they can be disposed
 * together. If that field is set to null, the safe call skips the entire add expression, so no
 * request is even built.
 */
package com.melvovan.mobile.myaccount.myinfo

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.myaccount.myinfo.model.SmsStopMessageModel
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel
import io.reactivex.disposables.CompositeDisposable

class MyInfoViewModel(private val apiService: ApiService) : LifecycleViewModel() {
    var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    val customerLocalesData = MutableLiveData<CustomerLocalesAndCountryCodeModel>()
    val smsStopMessageLiveData = MutableLiveData<SmsStopMessageModel>()
    fun getCustomerLocales() {
        compositeDisposable?.add(apiService.getCustomerApi()!!.getCustomerLocalesAndCountryCode()
                .compose(schedulers())
                .subscribe({ model -> customerLocalesData.postValue(model) }) { error: Throwable? ->
                    customerLocalesData.postValue(null)
                    AnalyticsUtil.getInstance().logException(error)
                })
    }

    fun getSmsStopMessage() {
        compositeDisposable?.add(apiService.getPalCheckoutApi()!!.getSmsStopMessage()
                .compose(schedulers())
                .subscribe({ model -> smsStopMessageLiveData.postValue(model) }) { error: Throwable? ->
                    AnalyticsUtil.getInstance().logException(error)
                })
    }
}
