/*
 * Loads the account screen's data by starting three independent requests: customer details,
 * default shipping address, and default billing address with card. Each request runs on the io
 * scheduler and delivers its result on the main thread to its own callback method. Because nothing
 * orders the requests, the callback can receive the results in any order, or only some of them.
 * The error handlers are empty, so a failed request produces no callback at all.
 */
package com.melvovan.mobile.myaccount.myinfo

import android.content.Context
import com.melvovan.mobile.myaccount.myinfo.view.MyAccountContract
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.DefaultBillingModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DefaultShippingAddress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyAccountInteractor(val context: Context?, private val apiService: ApiService) : MyAccountContract.Interactor {
    override fun getAccountInfo(callback: MyAccountContract.Callback) {
        apiService.getCustomerApi()!!.getCustomers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result is CustomerModel) {
                        callback.handleCustomerInfo(result)
                    }
                }, { })
        apiService.getAddressApi()!!.getDefaultShippingAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result is DefaultShippingAddress) {
                        callback.handleShippingAddress(result)
                    }
                }, { })
        apiService.getPaymentMethodApiV3()!!.getDefaultBillingAddressAndCC()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result is DefaultBillingModel) {
                        callback.handleBillingAddressAndMaskCard(result)
                    }
                }, { })
    }
}
