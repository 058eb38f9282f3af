/*
 * Loads the country list for the checkout country picker and publishes it as a loading, success or
 * error state. A fetch calls the catalog country API and the CCL API in parallel on the IO
 * dispatcher. It keeps the catalog's countries and order, taking only the zip code flag from the
 * CCL entry with the same code. The last full list is held in fullDataBackup, so keyword filtering
 * always starts from it.
 */
package com.melvovan.mobile.prepay.cart.refactor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.cart.refactor.model.CountryListModel
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.RegionType
import com.melvovan.mobile.service.myaccount.RegionalResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.inject

class CountrySelectViewModel : ViewModel(), CheckoutComponent {

    private val apiService by inject<ApiService>()
    /**
     * Starts as Loading, so collectors see a loading state before any fetch or setter has run.
     */
    private val _countryState = MutableStateFlow<DataState<List<CountryListModel>>>(DataState.Loading)
    private val countryStateFlow = _countryState.asStateFlow()

    /**
     * Unfiltered list that filterList searches; only a successful fetch or the two setters replace
     * it.
     */
    private var fullDataBackup = listOf<CountryListModel>()

    fun fetchCountryListByCoroutine() {
        // Read once, before the coroutine starts, so a language change during the request does not
        // affect it.
        val languageCode = PreferenceManager.getInstance().languageCode
        viewModelScope.launch {
            _countryState.value = DataState.Loading

            try {
                val list = withContext(Dispatchers.IO) {

                    // Both requests run in parallel; the results are merged afterwards.
                    val countryDeferred = async {
                        // A null API object throws here; the failure leaves withContext and
                        // becomes an Error state in the catch below.
                        apiService.getCatalogV3Api()!!.getCountryCurrencyLanguageByCor(languageCode)
                    }

                    val cclDeferred = async {
                        apiService.getPALApi()!!.getCCLByCor()
                    }

                    val countryResponse = countryDeferred.await()
                    val cclResponse = cclDeferred.await()


                    // Null CCL entries are skipped. The CCL reply carries no zip code flag, so every
                    // country gets a null isZipCodeRequired, as it does for a null response, data or
                    // list.
                    val countries = cclResponse?.data?.countryList?.mapNotNull { country ->
                        country?.let {
                            val code = it.cclCode
                            CountryModels(
                                code = code,
                                isMetric = it.isMetric,
                                isZipCodeRequired = null,
                                label = it.displayName,
                                name = it.displayName
                            )
                        }
                    }

                    // The catalog reply decides which countries appear; CCL entries with no
                    // matching catalog code are dropped.
                    concatModel(countryResponse, countries)

                }.filterNotNull()

                fullDataBackup = list
                _countryState.value = DataState.Success(list)

            } catch (e: Exception) {
                // Exceptions that carry no message fall back to this text.
                _countryState.value = DataState.Error(e.message ?: "Network Error")
            }
        }
    }

    fun updateStateWithCityList(list: List<CountryListModel>) {
        fullDataBackup = list
        // Unlike syncExternalData, an empty list is published as an empty Success.
        _countryState.value = DataState.Success(fullDataBackup)
    }

    fun filterList(keyword: String, type: RegionType) {
        if (keyword.isBlank()) {
            _countryState.value = DataState.Success(fullDataBackup)
            return
        }
        // Filtering always starts from the full backup, so typing "sw" and then "swe" searches the
        // whole list each time, not the previous result.
        val currentData = fullDataBackup
        // A null displayName or code never matches; for example, keyword "de" keeps both code "DE"
        // and name "Sweden".
        val filteredList = currentData.filter { item ->
            item.displayName?.contains(keyword, ignoreCase = true) == true
                    || item.code?.contains(keyword, ignoreCase = true) == true
        }
        _countryState.value = DataState.Success(filteredList)
    }

    fun syncExternalData(list: List<CountryListModel>) {
        fullDataBackup = list
        // An empty list puts the state back to Loading rather than an empty Success.
        _countryState.value = if (list.isEmpty()) DataState.Loading
        else DataState.Success(list)
    }

    /**
     * Read-only view of the state for collectors; only this class writes to it.
     */
    val countryState: StateFlow<DataState<List<CountryListModel>>> get() = countryStateFlow

    private fun concatModel(
        regionalResponse: RegionalResponse?,
        cclCountries: List<CountryModels?>?
    ): List<CountryListModel?> {

        // A null response or country list gives an empty result; a null country element still
        // yields an entry with null code and name.
        return regionalResponse?.countryList?.map { country ->
            val targetCode = country?.cclCode
            val targetDisplayName = country?.displayName

            CountryListModel(
                code = targetCode,
                displayName = targetDisplayName,
                isZipCodeRequired = cclCountries?.find { it?.code == country?.cclCode }?.let { it.isZipCodeRequired }
            )
        } ?: emptyList()

    }


}
