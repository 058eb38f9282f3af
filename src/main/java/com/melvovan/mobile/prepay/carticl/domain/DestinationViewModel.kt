/*
 * Holds the state behind the cart's shipping-destination picker. setData seeds the selected
 * destination and its country-name and zip-code LiveData, and save reads them back.
 * fetchCountryList combines two API responses into the country list, and validZipCode posts a zip
 * validation result. save does nothing until setData has been called. It hands the current zip
 * code to the caller's callback and then logs three analytics events. The only Rx subscription
 * lives in disposables and is cleared in onCleared.
 */
package com.melvovan.mobile.prepay.carticl.domain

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
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CountryListModel
import com.melvovan.mobile.prepay.carticl.model.DestinationViewState
import com.melvovan.mobile.prepay.carticl.model.ZipCodeState
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.postpay.ccl.model.PALRegionalModel
import com.melvovan.mobile.service.myaccount.RegionalResponse
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

class DestinationViewModel : LifecycleViewModel(), CheckoutComponent {

    /**
     * Resolves ApiService from Koin on first use, with synchronized initialisation. If resolution
     * throws, the error is reported and null becomes the cached value, so later reads return null
     * without trying again.
     */
    private val apiServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        try {
            getKoin().get<ApiService>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }

    /**
     * Every ApiService access goes through this getter, which yields null when the lazy resolution
     * failed.
     */
    private val apiService: ApiService?
        get() {
            return try {
                apiServiceLazy.value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getApiService", e, "Checkout")
                return null
            }
        }

    /**
     * Holds the country-list subscription so onCleared can dispose it.
     */
    private val disposables = CompositeDisposable()

    /**
     * The name and zip code are set only by setData. The country list is set only by
     * fetchCountryList, where null marks a failed fetch.
     */
    private val countryNameData = MutableLiveData<String>()
    private val zipCodeData = MutableLiveData<String>()
    private val countryModelData = MutableLiveData<List<CountryListModel>?>()
    private val stateData = MutableLiveData<DestinationViewState>()

    /**
     * The getters return the mutable LiveData itself, so the UI can write to it directly; save
     * passes on whatever zip code value is current at that moment.
     */
    fun getCountryName(): MutableLiveData<String>? {
        return try {
            countryNameData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCountryName", e, "Checkout")
            return null
        }
    }
    fun getZipCode(): MutableLiveData<String>? {
        return try {
            zipCodeData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getZipCode", e, "Checkout")
            return null
        }
    }
    fun getCountryModel(): MutableLiveData<List<CountryListModel>?>? {
        return try {
            countryModelData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCountryModel", e, "Checkout")
            return null
        }
    }
    fun getState(): LiveData<DestinationViewState>? {
        return try {
            stateData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getState", e, "Checkout")
            return null
        }
    }


    /**
     * Stays null until setData is called; while null, save skips the callback and all logging.
     */
    private var shippingDestination: ShippingDestination? = null

    /**
     * Uses setValue, so LiveData requires this to run on the main thread.
     */
    fun setData(shippingDestination: ShippingDestination) {
        try {
            this.shippingDestination = shippingDestination
            countryNameData.value = shippingDestination.name
            zipCodeData.value = shippingDestination.zipCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setData", e, "Checkout")
        }
    }

    /**
     * The callback gets the zip code from zipCodeData, which may have been edited since setData.
     * The analytics events below use the destination's own zipCode. Because the callback runs
     * first, an exception thrown there skips all three events and is only reported.
     */
    fun save(
        isCityNeeded: Boolean = false,
        callback: ((Boolean, String?, ShippingDestination) -> Unit)? = null,
    ) {
        try {
            shippingDestination?.also { shippingDestination ->

                callback?.invoke(isCityNeeded, zipCodeData.value, shippingDestination)

                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.CART_CHANGE_DESTINATION)
                        .withBundle(
                            AnalyticsBundleFactory.getChangeDestinationEventParams(
                                shippingDestination.countryCode,
                                shippingDestination.zipCode
                            )
                        )
                        .build()
                )

                // The second event records the chosen country code next to the account's own
                // country code.
                AnalyticsUtil.getInstance()
                    .logEvent(
                        AnalyticsEvent.Builder()
                            .asName("cart_change_shipping")
                            .withBundle(Bundle().apply {
                                putString("shipping_destination", shippingDestination.countryCode)
                                putString(
                                    "interaction_type",
                                    "destination"
                                )
                                putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                            }).build()
                    )
                // The third event goes through a separate logging method. It also records
                // SharedShippingRegionalInfo.countryCode as read at save time, as the previous
                // destination.
                AnalyticsUtil.getInstance()
                    .logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName("cart_change_shipping_destination")
                            .withBundle(Bundle().apply {
                                putString("interaction_type", "shipping destination")
                                putString("shipping_destination", shippingDestination.countryCode)
                                putString(
                                    "from_destination",
                                    SharedShippingRegionalInfo.countryCode
                                )
                                putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                            })
                            .build()
                    )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("save", e, "Checkout")
        }
    }

    /**
     * Runs both requests and zips them, so a result is produced only once each has emitted. Each
     * PAL entry becomes a CountryModels built from its cclCode, isMetric and displayName, and
     * concatModel then merges it with the regional list.
     */
    fun fetchCountryList() {
        val languageCode = PreferenceManager.getInstance().getLanguageCode()
        val countryCurrencyLanguage =
            apiService!!.getCatalogV3Api()!!.getCountryCurrencyLanguage(languageCode)
        val ccl = apiService!!.getPALApi()!!.getCCL()

        // If concatModel returns null after catching an exception, the non-null assertion throws
        // inside the zip function. The error reaches the error handler below, which posts null.
        disposables.add(Observable.zip<RegionalResponse, PALRegionalModel, List<CountryListModel>>(countryCurrencyLanguage, ccl) { response, pal ->
            concatModel(response, pal.data?.countryList?.map {
                CountryModels(
                    it?.cclCode,
                    it?.isMetric,
                    null,
                    it?.displayName,
                    it?.displayName
                )
            })!!
        }.compose(schedulers()).subscribe({
            // postValue is used because it may be called from any thread, whichever scheduler
            // schedulers() delivers on.
            countryModelData.postValue(it)
        }) {
            countryModelData.postValue(null)
        })
    }

    /**
     * Clearing disposes a country-list fetch still in flight, so nothing is posted after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    // Pairs each regional country with the zip code requirement of the matching CCL country.
    private fun concatModel(
        response: RegionalResponse?,
        countryModels: List<CountryModels>?
    ): List<CountryListModel>? {

        // For example, regional [US, CA] with a PAL list that holds only US gives US the PAL flag
        // and CA null. A response with no countryList gives an empty list rather than null.
        return try {
            response?.countryList?.map {
                CountryListModel(
                    it?.cclCode,
                    it?.displayName,
                    countryModels?.find { m -> m.code == it?.cclCode }?.isZipCodeRequired
                )
            } ?: emptyList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("concatModel", e, "Checkout")
            null
        }
    }

    /**
     * Written only by validZipCode.
     */
    private val zipCodeStateData = MutableLiveData<ZipCodeState>()

    fun getZipCodeState(): MutableLiveData<ZipCodeState>? {
        return try {
            zipCodeStateData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getZipCodeState", e, "Checkout")
            return null
        }
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The selected city
     * from domainManager is sent with the request. runCatching swallows any failure, so nothing is
     * posted when the call throws or returns null. The posted state carries the zip code that was
     * checked, so observers can match the result to their input.
     */
    fun validZipCode(countryCode: String, zipCode: String) {
        viewModelScope.launch {
            runCatching {
                CartComponents.domainManager.cartApiV2
                    .validateZipCode(countryCode, zipCode, city = CartComponents.domainManager.selectedCity)
            }.onSuccess {
                it?.let { response -> getZipCodeState()?.postValue(ZipCodeState(response, zipCode)) }
            }
        }
    }
}
