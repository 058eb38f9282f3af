/*
 * Backs the checkout screen where the user picks a shipping destination and enters a zip code.
 * setData stores the chosen destination and copies its name and zip code into LiveData. save then
 * passes that stored destination to the caller and logs analytics events. fetchCountryList runs
 * two network calls at once, merges their replies into countryModel, and keeps the subscription in
 * disposables until onCleared. validZipCode checks a zip code in a coroutine and posts only
 * successful, non-null results to zipCodeState.
 */
package com.melvovan.mobile.prepay.cart.refactor

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.postpay.ccl.model.PALRegionalModel
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.cart.model.ZipCodeState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import com.melvovan.mobile.prepay.cart.refactor.model.CountryListModel
import com.melvovan.mobile.prepay.cart.refactor.model.DestinationViewState
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.service.myaccount.RegionalResponse
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class DestinationViewModel : LifecycleViewModel(), CheckoutComponent {

    /**
     * Koin resolves this lazily, so the service is first looked up when fetchCountryList runs.
     */
    private val apiService: ApiService by inject()

    private val _state = MutableLiveData<DestinationViewState>()
    val state: LiveData<DestinationViewState> get() = _state

    val countryName = MutableLiveData<String>()
    /**
     * save reads this LiveData rather than the stored destination, so any value written here after
     * setData is what the callback receives.
     */
    val zipCode = MutableLiveData<String>()
    val countryModel = MutableLiveData<List<CountryListModel>>()
    /**
     * Holds the fetchCountryList subscription so onCleared can dispose it and stop late replies
     * from being delivered.
     */
    private val disposables = CompositeDisposable()
    val zipCodeState = MutableLiveData<ZipCodeState>()

    /**
     * Stays null until setData is called; while it is null, save does nothing at all, with no
     * callback and no events.
     */
    private var shippingDestination: ShippingDestination? = null

    fun setData(shippingDestination: ShippingDestination) {
        try {
            this.shippingDestination = shippingDestination
            countryName.value = shippingDestination.name
            zipCode.value = shippingDestination.zipCode
        } catch (_t_: Exception) {
            HandleExceptionUtils.handleException("setData", _t_, "Checkout")
        }
    }

    /**
     * The callback runs before any event is logged. The first event uses the destination's own
     * zipCode, not the LiveData value: after setData with "12345" and an edit of zipCode to
     * "67890", the callback gets "67890" but the event logs "12345".
     */
    fun save(isCityNeeded: Boolean = false, callback: ((isCityNeeded: Boolean, zipCode: String?, destination: ShippingDestination) -> Unit)? = null) {
        try {
            shippingDestination?.let {
                callback?.invoke(isCityNeeded, zipCode.value, it)
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.CART_CHANGE_DESTINATION)
                    .withBundle(AnalyticsBundleFactory.getChangeDestinationEventParams(it.countryCode, it.zipCode))
                    .build()
                )
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asName("cart_change_shipping")
                        .withBundle(Bundle().apply {
                            putString("shipping_destination", it.countryCode)
                            putString("interaction_type", "destination")
                            putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                        }).build()
                )
                // from_destination is read from SharedShippingRegionalInfo as it is at call time,
                // and save itself never changes that value.
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("cart_change_shipping_destination")
                        .withBundle(Bundle().apply {
                            putString("interaction_type", "shipping destination")
                            putString("shipping_destination", it.countryCode)
                            putString("from_destination", SharedShippingRegionalInfo.countryCode)
                            putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                        }).build()
                )
            }
        } catch (_t_: Exception) {
            // This also catches an exception thrown by the callback, and in that case none of the
            // three events is logged.
            HandleExceptionUtils.handleException("save", _t_, "Checkout")
        }
    }

    @SuppressLint("CheckResult")
    fun fetchCountryList() {
        try {
            val deviceLanguage = PreferenceManager.getInstance().getLanguageCode()
            // The device language is passed only to the catalog call; the CCL call takes no
            // arguments.
            val observableCL = apiService.getCatalogV3Api()!!.getCountryCurrencyLanguage(deviceLanguage)
            val observableCCL = apiService.getPALApi()!!.getCCL()

            // Zip emits only after both calls reply, pairing their first results. If either call
            // fails, the whole stream fails and goes to the error handler below. The CCL countries
            // are turned into CountryModels only so concatModel can look them up by code.
            val zip = Observable.zip<RegionalResponse, PALRegionalModel, List<CountryListModel>>(observableCL, observableCCL){ a, b ->
                // A null model fails the zip (as RxJava does for a null zipper result).
                concatModel(a, b.data?.countryList?.map {
                    CountryModels(
                        code = it?.cclCode,
                        isMetric = it?.isMetric,
                        isZipCodeRequired = null,
                        name = it?.displayName
                    )
                })!!
            }.compose(schedulers())

            disposables.add(zip.subscribe({
                countryModel.postValue(it)
            }, {
                // Observers must read a null list as a failed fetch, while an empty list means the
                // regional reply held no countries.
                countryModel.postValue(null)
            }))
        } catch (_t_: Exception) {
            HandleExceptionUtils.handleException("fetchCountryList", _t_, "Checkout")
        }
    }

    override fun onCleared() {
        // Disposing first stops a pending zip from posting into a view model that is being
        // cleared.
        disposables.clear()
        super.onCleared()
    }

    private fun concatModel(response: RegionalResponse?, countryModels: List<CountryModels>?): List<CountryListModel>? {
        try {
            // The regional response decides which countries appear and in what order. The CCL
            // reply carries no zip code flag, so every country gets a null isZipCodeRequired, and a
            // null response or country list gives an empty list.
            return response?.countryList?.map { item ->
                CountryListModel(
                    code = item?.cclCode,
                    displayName = item?.displayName,
                    isZipCodeRequired = countryModels?.firstOrNull { it.code == item?.cclCode }?.isZipCodeRequired,
                )
            } ?: emptyList()
        } catch (_t_: Exception) {
            HandleExceptionUtils.handleException("concatModel", _t_, "Checkout")
            return null
        }
    }

    /**
     * The coroutine is tied to viewModelScope, so it is cancelled when the view model is cleared.
     * runCatching absorbs any failure of the call, so an error posts nothing, and the surrounding
     * try only covers starting the coroutine.
     */
    fun validZipCode(countryCode: String, zipCode: String) {
        try {
            viewModelScope.launch {
                runCatching {
                    CartManager.getCartApiV2().validateZipCode(
                        countryCode = countryCode,
                        zipCode = zipCode,
                        city = CartManager.getSelectedCity()
                    )
                }.onSuccess {
                    // A null reply is dropped silently. Each state keeps the zip code it checked,
                    // so an observer can match a result to the input even when several checks
                    // overlap.
                    it?.also { res ->
                        zipCodeState.postValue(ZipCodeState(res, zipCode))
                    }
                }
            }
        } catch (_t_: Exception) {
            HandleExceptionUtils.handleException("validZipCode", _t_, "Checkout")
        }
    }

}
