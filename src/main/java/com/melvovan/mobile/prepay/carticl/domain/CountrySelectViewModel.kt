/*
 * Builds the country list for a selection screen by running two network calls at the same time,
 * merging their results into CountryListModel rows, and publishing the outcome as a DataState
 * through countryState. fetchCountryListByCoroutine stores the merged list in fullDataBackup, and
 * filterList searches that stored list. updateStateWithCityList and syncExternalData replace the
 * stored list from outside. Every public method overwrites countryState, so the last call decides
 * what is shown.
 */
package com.melvovan.mobile.prepay.carticl.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.model.CountryListModel
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.RegionType
import com.melvovan.mobile.service.myaccount.RegionalListItem
import com.melvovan.mobile.service.myaccount.RegionalResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountrySelectViewModel : ViewModel(), CheckoutComponent {
    // ApiService resolved lazily from the Koin root scope
    private val apiServiceDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // A failed lookup is reported and cached as null, so later reads get null without trying
        // again.
        try {
            getKoin().scopeRegistry.rootScope.get<ApiService>(clazz = ApiService::class)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }

    private fun getApiService(): ApiService? {
        return try {
            apiServiceDelegate.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getApiService", e, "Checkout")
            null
        }
    }


    private val _countryState = MutableStateFlow<DataState<List<CountryListModel>>>(DataState.Loading)
    val countryState = _countryState.asStateFlow()

    /**
     * The unfiltered list, kept so a blank keyword can bring the whole list back after a search.
     */
    private var fullDataBackup: List<CountryListModel> = emptyList()

    fun fetchCountryListByCoroutine() {
        val languageCode = PreferenceManager.getInstance().languageCode
        viewModelScope.launch {
            _countryState.value = DataState.Loading
            try {
                val combineData = withContext(Dispatchers.IO) {
                    // Both requests start before either is awaited, so they run concurrently. A
                    // null service or API throws here, and the catch below turns that into
                    // DataState.Error.
                    val deferredT1 = async { getApiService()!!.getCatalogV3Api()!!.getCountryCurrencyLanguageByCor(languageCode) }
                    val deferredT2 = async { getApiService()!!.getPALApi()!!.getCCLByCor() }
                    val result = deferredT1.await()
                    val model = deferredT2.await()
                    // Null entries in the second response's country list are dropped before
                    // merging.
                    concatModel(result, model?.data?.countryList?.mapNotNull { country ->
                        country?.let { CountryModels(it.cclCode, it.isMetric, null, it.displayName, it.displayName) }
                    })
                }
                // If concatModel failed and returned null, this throws and ends as Error;
                // otherwise null rows are removed.
                val finalData = combineData!!.filterNotNull()
                fullDataBackup = finalData
                _countryState.value = DataState.Success(finalData)
            } catch (e: Exception) {
                // The exception's message is shown, or "Network Error" when it has none.
                _countryState.value = DataState.Error(e.message ?: "Network Error")
            }
        }
    }

    fun updateStateWithCityList(list: List<CountryListModel>) {
        this.fullDataBackup = list
        _countryState.value = DataState.Success(list)
    }

    fun filterList(keyword: String, type: RegionType) {
        if (keyword.isBlank()) {
            _countryState.value = DataState.Success(fullDataBackup)
            return
        }
        // The search always starts from the full list, so searches do not narrow each other.
        // Matching is a case-insensitive substring test on displayName or code, so "ge" matches
        // "Germany" or a code "GE".
        val filtered = fullDataBackup.filter { item ->
            item.displayName?.contains(keyword, ignoreCase = true) == true ||
                    item.code?.contains(keyword, ignoreCase = true) == true
        }

        _countryState.value = DataState.Success(filtered)
    }

    fun syncExternalData(list: List<CountryListModel>) {
        this.fullDataBackup = list
        // An empty list is shown as Loading, not as an empty success.
        _countryState.value = if (list.isEmpty()) DataState.Loading else DataState.Success(list)
    }

    private fun concatModel(
        result: RegionalResponse?,
        countryModels: List<CountryModels?>?
    ): List<CountryListModel?>? {
        return try {
            // Rows keep the first response's order. The zip flag comes from the first
            // second-response entry with the same code, or is null when none matches. A null first
            // response gives an empty list.
            result?.countryList?.map { country: RegionalListItem? ->
                CountryListModel(
                    country?.cclCode,
                    country?.displayName,
                    countryModels?.firstOrNull { model -> model?.code == country?.cclCode }?.isZipCodeRequired
                )
            } ?: emptyList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("concatModel", e, "Checkout")
            null
        }
    }
}
