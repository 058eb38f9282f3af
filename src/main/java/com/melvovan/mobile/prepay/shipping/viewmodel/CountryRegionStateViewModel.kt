/*
 * Loads a country list, plus per-country state and city lists, from the injected service and
 * caches them in this view model. It exposes the country list through LiveData and a Compose state
 * list. Two load paths exist: stream loaders that subscribe to service calls, and coroutine
 * loaders that run the country, city and state requests concurrently in viewModelScope. The lookup
 * methods translate between codes, names and labels by searching the cached lists. Before any load
 * succeeds, they return null, an empty result or false.
 */
package com.melvovan.mobile.prepay.shipping.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.CityItem
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.api.CityStateItem
import com.melvovan.mobile.prepay.api.ICclService
import com.melvovan.mobile.service.prepay.model.ViewData

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Every lookup reads countryModels, statesList and citiesList, so results depend on which loader
 * last replaced them.
 */
class CountryRegionStateViewModel(val cclService: ICclService) :
    LifecycleViewModel() {

    /**
     * The payload differs by loader. getCountryStateCityList posts SUCCESS without data,
     * getCountryList posts a list, and the coroutine loaders post mutableCountryModelsState
     * itself.
     */
    var countryModelsLiveData = MutableLiveData<ViewData<List<CountryModels>, String?>>()

    /**
     * getCountryList treats a non-empty value as a cache hit and skips the request.
     */
    var countryModels: List<CountryModels> = emptyList()

    /**
     * getStateItemList and getCityItemList index these maps by country code. The other lookups
     * flatten all values and filter on each item's countryCode instead.
     */
    private var statesList: Map<String, List<CityItem?>?> = LinkedHashMap()
    private var citiesList: Map<String, List<CityItem?>?> = LinkedHashMap()

    // state of list
    var mutableCountryModelsState = mutableStateListOf<CountryModels>()

    // 获取 国家、州、城市列表，并缓存国家列表
    fun getCountryStateCityList() {
        // Only a non-null success payload replaces all three caches together. A null payload
        // changes nothing, and an error only logs an analytics event, without posting to the
        // LiveData.
        cclService.getCountriesCitiesStatesZipData()
            .compose(schedulers())
            .subscribe({ countriesCitiesStates ->
                if (countriesCitiesStates != null) {
                    countryModels = countriesCitiesStates.countriesList?.filterNotNull() ?: emptyList()
                    // Clearing and refilling the same state list, rather than assigning a new one,
                    // keeps the instance that composables already hold.
                    mutableCountryModelsState.clear()
                    mutableCountryModelsState.addAll(countryModels)
                    statesList = countriesCitiesStates.statesList ?: LinkedHashMap()
                    citiesList = countriesCitiesStates.citiesList ?: LinkedHashMap()
                    countryModelsLiveData.postValue(ViewData(ViewData.Status.SUCCESS))

                    // The list has already been posted, so runCatching stops a serialization or
                    // preference failure from affecting the load.
                    kotlin.runCatching {
                        PreferenceManager.getInstance().setStringValue(
                            "COUNTRY_LIST",
                            Gson().toJson(countryModels)
                        )
                    }
                }
            }) { t: Throwable? ->
                AnalyticsUtil.getInstance()
                    .logNewRelicEvent(AnalyticsEvent.Builder().asName("get country city state failed").build())
            }
    }

    fun getCountryList(completed: ((CountryRegionStateViewModel)->Unit)? = null) {
        // On a cache hit, completed runs synchronously before the method returns, and no request
        // is made.
        if (countryModels.isNotEmpty()) {
            countryModelsLiveData.postValue(ViewData(ViewData.Status.SUCCESS, countryModels))
            completed?.invoke(this)
            return
        }
        cclService.getCountriesListFromCatalog()
            .compose(schedulers())
            .subscribe({ countries ->
                countryModels = countries?.filterNotNull() ?: emptyList()
                // mutableCountryModelsState is not updated on this path. If the request errors,
                // completed is not invoked.
                countryModelsLiveData.postValue(ViewData(ViewData.Status.SUCCESS, countries?.filterNotNull() ?: emptyList()))
                completed?.invoke(this)
            }) { t: Throwable? ->
                AnalyticsUtil.getInstance()
                    .logNewRelicEvent(AnalyticsEvent.Builder().asName("get country list failed").build())
            }
    }

    // 获取 城市列表
    fun fetchCityList(completed: (CountryRegionStateViewModel) -> Unit) {
        cclService.getCitiesListFromCatalog()
            .compose(schedulers())
            .subscribe({ cities ->
                citiesList = cities ?: LinkedHashMap()
                // completed also runs on error, in which case citiesList keeps its previous
                // value.
                completed(this)
            }) { t: Throwable? ->
                completed(this)
            }
    }

    // 获取 州列表
    fun fetchStateList(completed: (CountryRegionStateViewModel) -> Unit) {
        cclService.getStatesListFromCatalog()
            .compose(schedulers())
            .subscribe({ states ->
                statesList = states ?: LinkedHashMap()
                // completed also runs on error, in which case statesList keeps its previous
                // value.
                completed(this)
            }) { t: Throwable? ->
                completed(this)
            }
    }

    // 获取国家的 displayName
    fun getCountryNameWithCountryCode(countryCode: String?): String? {
        try {
            // When nothing matches, the result is "" rather than null; null comes only from a
            // caught exception. For example, a code absent from countryModels gives "".
            return countryModels.find { it.code == countryCode }?.label ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCountryNameWithCountryCode", e, "Checkout")
        }
        return null
    }

    // 获取州的 DisplayName
    fun getRegionNameByRegionCode(countryCode: String?, regionCode: String?): String? {
        try {
            // Searches every country's list for the first item whose code and countryCode both
            // match. Unlike getRegionCodeByRegionName, a miss gives null, not "".
            return statesList.values.filterNotNull().flatten().find { it?.code == regionCode && it?.countryCode == countryCode }?.label
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRegionNameByRegionCode", e, "Checkout")
        }
        return null
    }

    fun getRegionCodeByRegionName(countryCode: String?, regionName: String?): String? {
        try {
            // regionName may equal either the item's name or its label. A miss returns "".
            return statesList.values.filterNotNull().flatten().find { (it?.name == regionName || it?.label == regionName) && it?.countryCode == countryCode }?.code ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRegionCodeByRegionName", e, "Checkout")
        }
        return null
    }

    // 获取国家名称数组
    fun getCountryNameArray(): Array<String>? {
        try {
            // Null labels are dropped, so indexes can shift. With three countries where the second
            // has a null label, the array has two entries, and index 1 is the third country.
            return countryModels.mapNotNull { it.label }.toTypedArray()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCountryNameArray", e, "Checkout")
        }
        return null
    }

    // 获取城市名称
    fun getCityNameByCityLabel(countryCode: String?, cityLabel: String?): String? {
        try {
            // Uses the same match as getCityLabelByCityName but returns the name. A miss gives
            // null.
            return citiesList.values.filterNotNull().flatten().find { (it?.name == cityLabel || it?.label == cityLabel) && it?.countryCode == countryCode }?.name
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCityNameByCityLabel", e, "Checkout")
        }
        return null
    }

    fun getCityLabelByCityName(countryCode: String?, cityName: String?): String? {
        try {
            // The input may be either the name or the label, so passing a label returns that same
            // label when it matches.
            return citiesList.values.filterNotNull().flatten().find { (it?.name == cityName || it?.label == cityName) && it?.countryCode == countryCode }?.label
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCityLabelByCityName", e, "Checkout")
        }
        return null
    }

    // 获取城市列表
    fun getCityItemList(countryCode: String?): List<CityStateItem>? {
        try {
            // Returns null when countryCode is not a key. A null item still yields a CityStateItem
            // whose fields are all null.
            return citiesList[countryCode]?.map {
                CityStateItem(
                    value = it?.id?.toString(),
                    name = it?.name,
                    code = it?.code
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCityItemList", e, "Checkout")
        }
        return null
    }

    // 获取州列表
    fun getStateItemList(countryCode: String?): List<CityStateItem>? {
        try {
            return statesList[countryCode]?.map { CityStateItem(value = it?.id?.toString(), name = it?.name, code = it?.code) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getStateItemList", e, "Checkout")
        }
        return null
    }

    // 获取城市名称列表
    fun getCityList(countryCode: String?): List<String>? {
        try {
            // Matches on each item's countryCode across all keys, so this can differ from
            // getCityItemList(countryCode).
            return citiesList.values.filterNotNull().flatten().filter { it?.countryCode == countryCode }.mapNotNull { it?.label }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCityList", e, "Checkout")
        }
        return null
    }

    // 获取州名称列表
    fun getStateList(countryCode: String?): List<String>? {
        try {
            return statesList.values.filterNotNull().flatten().filter { it?.countryCode == countryCode }.mapNotNull { it?.label }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getStateList", e, "Checkout")
        }
        return null
    }

    // 国家是否需要 zipcode
    fun getCountryRequiresZipWithCountryName(displayName: String?): Boolean {
        try {
            // Returns the first country whose label matches; an unknown or null name gives false.
            return countryModels.find { displayName == it.label }?.isZipCodeRequired ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCountryRequiresZipWithCountryName", e, "Checkout")
        }
        return false
    }

    // 通过国家 displayName 获取国家 code
    fun getCountryCodeByDisplayName(displayName: String?): String? {
        try {
            // A miss returns null; this method has no "" fallback, unlike
            // getCountryNameWithCountryCode.
            return countryModels.find { displayName == it.label }?.code
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCountryCodeByDisplayName", e, "Checkout")
        }
        return null
    }

    // 并行获取国家、城市和州列表
    fun getNewCountryCityStateList() {
        // The three requests start together, and the awaits only order how the results are
        // collected. getShippingAddressCountryList turns any failure into an empty list, so
        // SUCCESS is posted even when no countries loaded.
        viewModelScope.launch {
            val deferredShippingAddress = async {
               getShippingAddressCountryList()
            }
            val deferredCityList = async {
                fetchCityListOrEmpty()
            }
            val deferredStateList = async {
                fetchStateListOrEmpty()
            }

            val shippingAddressCountries = deferredShippingAddress.await()
            citiesList = deferredCityList.await()
            statesList = deferredStateList.await()

            // The posted value is this same list instance, so a later reload clears and refills
            // the list that observers already received.
            mutableCountryModelsState.clear()
            mutableCountryModelsState.addAll(shippingAddressCountries)
            countryModels = shippingAddressCountries
            countryModelsLiveData.postValue(ViewData(ViewData.Status.SUCCESS, mutableCountryModelsState))
        }
    }

    // 超时或失败时返回空列表
    internal suspend fun getShippingAddressCountryList(): List<CountryModels> {
        return try {
            // withTimeout throws after 15000 ms, that is 15 s. The catch below turns that, and any
            // other throwable, into an empty list.
            val countryList = withTimeout(15000L) {
                loadShippingAddressCountryList()
            }
            // A null result from the loader is also mapped to an empty list.
            countryList ?: emptyList()
        } catch (e: Throwable) {
            emptyList()
        }
    }


    // 超时或失败时返回空列表
    internal suspend fun getBillingAddressCountryList(): List<CountryModels> {
        return try {
            // Uses the same 15 s limit and the same empty-list fallback as the shipping loader.
            val countryList = withTimeout(15000L) {
                fetchBillingAddressCountryModels()
            }
            countryList ?: emptyList()
        } catch (e: Throwable) {
            emptyList()
        }
    }


    /**
     * Works like getNewCountryCityStateList, except that countryModels and the state list are
     * filled from getBillingAddressCountryList.
     */
    fun getNewCountryCityStateListWithBillingAddress() {
        viewModelScope.launch {
            val deferredShippingAddress = async {
                getBillingAddressCountryList()
            }
            val deferredCityList = async {
                fetchCityListOrEmpty()
            }
            val deferredStateList = async {
                fetchStateListOrEmpty()
            }

            // The countries await comes first, so cities and states are stored only after it
            // resolves. It takes at most about 15 s, given the timeout.
            val shippingAddressCountries = deferredShippingAddress.await()
            citiesList = deferredCityList.await()
            statesList = deferredStateList.await()

            mutableCountryModelsState.clear()
            mutableCountryModelsState.addAll(shippingAddressCountries)
            countryModels = shippingAddressCountries
            // Posts the shared state list instance, so later clears are visible to anyone holding
            // this payload.
            countryModelsLiveData.postValue(ViewData(ViewData.Status.SUCCESS, mutableCountryModelsState))
        }
    }
}
