/*
 * Loads the user's profile for the my-account screen by starting three independent requests:
 * customer details, default shipping address, and default billing address with masked card. Each
 * runs on the IO scheduler and reports its result to the callback on the main thread. Results can
 * arrive in any order. A null result or a failed request leads to no callback call.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.profile.model

import android.content.Context
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.commons.utils.legacy.useV3CreditCardAPI
import com.melvovan.mobile.postpay.legacy.myaccount.profile.view.MyAccountContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyAccountInteractor(val context: Context?, private val apiService: ApiService) : MyAccountContract.Interactor {
    /**
     * All three requests start at once without waiting on each other, so the callback must handle
     * each part arriving separately or not at all.
     */
    override fun getAccountInfo(callback: MyAccountContract.Callback) {// user information

        apiService.customerApi.getCustomers().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ customerInfo ->
                customerInfo?.let {
                    callback.handleCustomerInfo(customerInfo)
                }
            }, {})

        apiService.addressApi.getDefaultShippingAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ address ->
                    address?.let {
                        callback.handleShippingAddress(address)
                    }
                }, {})

        // The flag only picks which payment API to call. Both branches pass their result to the
        // same callback method.
        if (useV3CreditCardAPI()) {
            apiService.paymentMethodApiV3.getDefaultBillingAddressAndCC()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info ->
                    info?.let {
                        callback.handleBillingAddressAndMaskCard(info)
                    }
                }, {})
        } else {
            apiService.paymentMethodApi.getDefaultBillingAddressAndCC()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info ->
                    info?.let {
                        callback.handleBillingAddressAndMaskCard(info)
                    }
                }, {})
        }

    }
}
