/*
 * A view model that asks the catalog API for the user's city, postal code and country code and
 * publishes each outcome to a LiveData as a SUCCESS or ERROR ViewData. It holds one subscription
 * at a time, so a new fetch cancels the previous one, and clearing the view model disposes it.
 */
package com.melvovan.mobile.postpay.ccl.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.logger.LoggerEvents
import com.melvovan.logger.LoggerException
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CCLBannerViewModel(val apiService: ApiService) : LifecycleViewModel() {

    val cclLiveData = MutableLiveData<ViewData<CityZipData, Throwable>>()

    data class CityZipData(val cityName: String?, val zipCode: String?, val countryCode: String?)

    var disposable: Disposable = Disposables.empty()

    /**
     * Looks up the city, postal code and country code after the given delay and posts the result.
     *
     * @param delay seconds to wait before the request is made
     * */
    fun fetchLocationFromNet(delay: Int = 0) {
        // Disposing the pending request first keeps an older, slower response from posting after a
        // newer fetch has started.
        if (!disposable.isDisposed) {
            disposable.dispose()
        }

        // The delay shifts the delivery of the response, not the call itself: with delay 3, the
        // result is handled about three seconds after it arrives.
        disposable = apiService.catalogV3Api.getCclLocation()
                .delay(delay.toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (it == null) return@subscribe
                            val data = it?.body()
                            val cityName = data?.getOrDefault("city", "")
                            val postalCode = data?.getOrDefault("postalCode", "")
                            val countryCode = data?.getOrDefault("countryCode", "")

                            // Success needs both an HTTP success and a non-empty postal code, so a
                            // successful response missing postalCode still posts ERROR.
                            if (it?.isSuccessful == true && !postalCode.isNullOrEmpty()) {
                                cclLiveData.postValue(ViewData(ViewData.Status.SUCCESS, CityZipData(cityName, postalCode, countryCode)))
                            } else {
                                cclLiveData.postValue(ViewData(ViewData.Status.ERROR))
                            }
                        },
                        {
                            // Only thrown errors are logged, not unsuccessful responses.
                            cclLiveData.postValue(ViewData(ViewData.Status.ERROR))
                            LoggerEvents.sendException(LoggerException(it))
                        }
                )
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
        cclLiveData.value = null
    }
}
