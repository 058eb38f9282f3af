/*
 * Loads the customer's locales and country code from the customer API and exposes them as
 * LiveData. getCustomerLocales adds its subscription to compositeDisposable, posts each emitted
 * value to customerLocalesData, and only logs errors, so observers receive nothing on failure.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel
import io.reactivex.disposables.CompositeDisposable

class MyInfoViewModel(private val apiService: ApiService) : LifecycleViewModel() {


    /**
     * Public and nullable: once set to null, the safe call skips building the request, so
     * getCustomerLocales does nothing.
     */
    var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    val customerLocalesData = MutableLiveData<CustomerLocalesAndCountryCodeModel?>()

    fun getCustomerLocales() {
        compositeDisposable?.add(apiService.customerApi.getCustomerLocalesAndCountryCode()
                .compose(schedulers())
                .subscribe(
                        { customerLocalesData.postValue(it) },
                        { AnalyticsUtil.getInstance().logException(it) })
        )
    }
}
