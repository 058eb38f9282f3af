/*
 * Loads one RMA record by RMA number and order number and publishes the outcome through a single
 * LiveData. getRMA runs the API call on the IO scheduler and observes it on the main thread. On
 * success it posts a SUCCESS ViewData with the response data, and on failure it posts an ERROR
 * ViewData carrying the throwable. Each callback catches its own exceptions, so a failure while
 * posting is reported rather than thrown.
 */
package com.melvovan.mobile.myaccount.rma.confirmation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.rma.confirmation.model.RmaConfirmationModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RmaConfirmationViewModel(val apiService: ApiService) : LifecycleViewModel() {

    private val rmaConfirmationLiveData: MutableLiveData<ViewData<RmaConfirmationModel, Throwable>> = MutableLiveData()

    /**
     * Every call returns the same instance that getRMA posts to. The null return is reached only
     * if the return statement throws.
     */
    fun getRmaConfirmationLiveData(): MutableLiveData<ViewData<RmaConfirmationModel, Throwable>>? {
        try {
            return rmaConfirmationLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRmaConfirmationLiveData", e, "MyAccount")
        }
        return null
    }

    fun getRMA(rmaNumber: String, orderNumber: String) {
        try {
            // The RMA number comes before the order number here, the reverse of the activity's
            // newIntent order.
            apiService.getPALCentralApi()!!.getRMA(rmaNumber, orderNumber)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                try {
                                    // The data may be null when the response or its data field is
                                    // null, while the status is still SUCCESS.
                                    rmaConfirmationLiveData.postValue(ViewData(ViewData.Status.SUCCESS, it?.data))
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getRMA\$lambda\$0", e, "MyAccount")
                                }
                            },
                            {
                                try {
                                    // ERROR carries null data with the throwable as the third
                                    // argument.
                                    rmaConfirmationLiveData.postValue(ViewData(ViewData.Status.ERROR, null, it))
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getRMA\$lambda\$2", e, "MyAccount")
                                }
                            }
                    )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRMA", e, "MyAccount")
        }
    }
}
