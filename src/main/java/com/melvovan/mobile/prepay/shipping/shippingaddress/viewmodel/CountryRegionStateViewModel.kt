/*
 * Loads country, state and city catalog data through ICclService and answers lookups against it
 * for address forms. The loaders either subscribe to Rx streams through the schedulers()
 * transformer or run three async calls in viewModelScope. They then replace the shared fields
 * countryModels, statesList, citiesList and mutableCountryModelsState, and post SUCCESS to
 * countryModelsLiveData. The lookup methods only read those fields, so they give empty, null or
 * false results until a loader has finished. Each public method sends caught exceptions to
 * HandleExceptionUtils under the "Checkout" tag, and the lookups then return null or false.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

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
import io.reactivex.functions.Consumer
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withTimeout

open class CountryRegionStateViewModel(
  val cclService: ICclService,
) : LifecycleViewModel() {
  /**
   * Each successful load posts a SUCCESS ViewData here. The country list rides along as data,
   * except in getCountryStateCityList, which posts the status alone.
   */
  var countryModelsLiveData: MutableLiveData<ViewData<List<CountryModels>, String>> = MutableLiveData()
  var countryModels: List<CountryModels> = emptyList()
  /**
   * Lookups flatten every value list of this map and of citiesList and then filter on each item's
   * countryCode, while getStateItemList and getCityItemList read the entry keyed by countryCode.
   */
  private var statesList: Map<String, List<CityItem?>?> = LinkedHashMap()
  private var citiesList: Map<String, List<CityItem?>?> = LinkedHashMap()

  /**
   * This list is cleared and refilled rather than reassigned, so any composable holding this
   * instance sees the new countries.
   */
  var mutableCountryModelsState = mutableStateListOf<CountryModels>()

  fun getCountryStateCityList() {
    try {
      // A single response carries countries, states and cities together. Errors are only logged as
      // an analytics event, so countryModelsLiveData gets no update on failure.
      cclService.getCountriesCitiesStatesZipData().compose(schedulers()).subscribe(
        Consumer { countriesCitiesAndStates ->
          if (countriesCitiesAndStates != null) {
            countryModels = countriesCitiesAndStates.countriesList?.filterNotNull() ?: listOf()
            mutableCountryModelsState.clear()
            mutableCountryModelsState.addAll(countryModels)
            statesList = countriesCitiesAndStates.statesList ?: LinkedHashMap()
            citiesList = countriesCitiesAndStates.citiesList ?: LinkedHashMap()
            countryModelsLiveData.postValue(ViewData(ViewData.Status.SUCCESS))
            // The country list is also stored as JSON under COUNTRY_LIST. runCatching ignores any
            // failure here, because the fields above are already updated.
            runCatching { PreferenceManager.getInstance().setStringValue("COUNTRY_LIST", Gson().toJson(countryModels)) }
          }
        },
        Consumer {
          AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
              .asName("get country city state failed")
              .build(),
          )
        },
      )
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getCountryStateCityList", e, "Checkout")
    }
  }

  fun getNewCountryCityStateList() {
    try {
      viewModelScope.launch {

        // All three async blocks start before any await, so the requests overlap and the wait is
        // about as long as the slowest one rather than the sum of all three.
        val jobs = listOf(
          async { getShippingAddressCountryList() },
          async { cclService.getCitiesListFromCatalog().awaitFirst() },
          async { cclService.getStatesListFromCatalog().awaitFirst() },
        )

        // Results are read by their position in listOf: 0 is countries, 1 is cities, 2 is states.
        // Reordering the async blocks without changing these indices would cast the wrong result.
        val countries = jobs[0].await() as List<CountryModels>

        citiesList = jobs[1].await() as Map<String, List<CityItem?>?>

        statesList = jobs[2].await() as Map<String, List<CityItem?>?>

        // The Compose list is refilled before the post, and that same list instance is then sent
        // as the LiveData data.
        mutableCountryModelsState.clear()
        mutableCountryModelsState.addAll(countries)
        countryModels = countries

        countryModelsLiveData.postValue(ViewData(ViewData.Status.SUCCESS, mutableCountryModelsState))
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getNewCountryCityStateList", e, "Checkout")
    }
  }

  // Falls back to an empty list on failure or after a 15 s timeout.
  internal suspend fun getShippingAddressCountryList(): List<CountryModels> =
    runCatching {
      withTimeout(15_000) {
        shippingAddressCountryList()
      }
    }.getOrNull() ?: emptyList()

  /**
   * Calls fetchBillingAddressCountryList under the same 15-second limit. withTimeout throws
   * TimeoutCancellationException, which runCatching catches, so a slow call also gives an empty
   * list.
   */
  internal suspend fun getBillingAddressCountryList(): List<CountryModels> =
    runCatching {
      withTimeout(15_000) {
        fetchBillingAddressCountryList()
      }
    }.getOrNull() ?: emptyList()

  /**
   * Follows getNewCountryCityStateList step for step, except that the countries at index 0 come
   * from getBillingAddressCountryList.
   */
  fun getNewCountryCityStateListWithBillingAddress() {
    try {
      viewModelScope.launch {
        val jobs = listOf(
          async { getBillingAddressCountryList() },
          async { cclService.getCitiesListFromCatalog().awaitFirst() },
          async { cclService.getStatesListFromCatalog().awaitFirst() },
        )

        val countries = jobs[0].await() as List<CountryModels>

        citiesList = jobs[1].await() as Map<String, List<CityItem?>?>

        statesList = jobs[2].await() as Map<String, List<CityItem?>?>

        mutableCountryModelsState.clear()
        mutableCountryModelsState.addAll(countries)
        countryModels = countries

        countryModelsLiveData.postValue(ViewData(ViewData.Status.SUCCESS, mutableCountryModelsState))
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getNewCountryCityStateListWithBillingAddress", e, "Checkout")
    }
  }

  /**
   * When countryModels is already filled, it posts that list and calls completed at once without a
   * request. Otherwise it fetches the catalog country list, and completed runs only on success, so
   * a caller gets no callback after an error.
   */
  fun getCountryList(completed: ((CountryRegionStateViewModel) -> Unit)? = null) {
    try {
      if (countryModels?.isNotEmpty() == true) {
        countryModelsLiveData.postValue(ViewData(ViewData.Status.SUCCESS, countryModels))
        completed?.invoke(this)
      } else {
        cclService.getCountriesListFromCatalog().compose(schedulers())
          .subscribe(
            Consumer { countries ->
              countryModels = countries?.filterNotNull() ?: listOf()
              countryModelsLiveData.postValue(
                ViewData(
                  ViewData.Status.SUCCESS,
                  countries?.filterNotNull() ?: listOf(),
                ),
              )
              completed?.invoke(this)
            },
            Consumer {
              AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                  .asName("get country list failed")
                  .build(),
              )
            },
          )
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getCountryList", e, "Checkout")
    }
  }

  /**
   * Unlike getCountryList, completed runs on both success and error, so the caller gets its
   * callback unless subscribe itself throws.
   */
  fun fetchCityList(completed: (CountryRegionStateViewModel) -> Unit) {
    try {
      cclService.getCitiesListFromCatalog().compose(schedulers())
        .subscribe(
          Consumer {
            // A null response replaces the cached cities with an empty map. Errors leave the
            // previous map in place and still call completed.
            citiesList = it ?: LinkedHashMap()
            completed.invoke(this)
          },
          Consumer { completed.invoke(this) },
        )
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("fetchCityList", e, "Checkout")
    }
  }

  fun fetchStateList(completed: (CountryRegionStateViewModel) -> Unit) {
    try {
      cclService.getStatesListFromCatalog().compose(schedulers())
        .subscribe(
          Consumer {
            // The same rule as for cities: a null result empties the states, and an error keeps
            // the old states and still calls completed.
            statesList = it ?: LinkedHashMap()
            completed.invoke(this)
          },
          Consumer { completed.invoke(this) },
        )
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("fetchStateList", e, "Checkout")
    }
  }

  /**
   * Returns "" when no country has this code, which includes the case where the list is not loaded
   * yet. It returns null only after a caught exception.
   */
  fun getCountryNameWithCountryCode(countryCode: String?): String? = try {
    countryModels.firstOrNull { it.code == countryCode }?.label ?: ""
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("getCountryNameWithCountryCode", e, "Checkout")
    null
  }

  fun getRegionNameByRegionCode(countryCode: String?, regionCode: String?): String? = try {
    // Searches the states of every country and needs both code and countryCode to match, so a
    // region code shared by two countries resolves only within the given country. No match gives
    // null.
    statesList.values.filterNotNull().flatten().firstOrNull { it?.code == regionCode && it?.countryCode == countryCode }?.label
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("getRegionNameByRegionCode", e, "Checkout")
    null
  }

  fun getRegionCodeByRegionName(countryCode: String?, regionName: String?): String? = try {
    // regionName may be either the item's name or its label. A miss returns "", whereas
    // getRegionNameByRegionCode returns null.
    statesList.values.filterNotNull().flatten().firstOrNull { (it?.name == regionName || it?.label == regionName) && it?.countryCode == countryCode }?.code ?: ""
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("getRegionCodeByRegionName", e, "Checkout")
    null
  }

  /**
   * Labels keep the order of countryModels, but countries without a label are skipped, so an index
   * here may not match the same index in countryModels.
   */
  fun getCountryNameArray(): Array<String>? = try {
    countryModels.mapNotNull { it.label }.toTypedArray()
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("getCountryNameArray", e, "Checkout")
    null
  }

  /**
   * Both city lookups match the input against either name or label within the country. Example: an
   * item with name A and label B turns A or B into A here, and into B in getCityLabelByCityName.
   */
  fun getCityNameByCityLabel(countryCode: String?, cityLabel: String?): String? = try {
    citiesList.values.filterNotNull().flatten().firstOrNull { (it?.name == cityLabel || it?.label == cityLabel) && it?.countryCode == countryCode }?.name
  } catch (e: java.lang.Exception) {
    HandleExceptionUtils.handleException("getCityNameByCityLabel", e, "Checkout")
    null
  }

  fun getCityLabelByCityName(countryCode: String?, cityName: String?): String? = try {
    citiesList.values.filterNotNull().flatten().firstOrNull { (it?.name == cityName || it?.label == cityName) && it?.countryCode == countryCode }?.label
  } catch (e: java.lang.Exception) {
    HandleExceptionUtils.handleException("getCityLabelByCityName", e, "Checkout")
    null
  }

  /**
   * Reads only the entry whose key equals countryCode, so a missing key gives null, not an empty
   * list. Each value field holds the item's id as a string.
   */
  fun getCityItemList(countryCode: String?): List<CityStateItem>? = try {
    citiesList[countryCode]?.mapNotNull {
      CityStateItem(
        code = it?.code,
        name = it?.name,
        value = it?.id?.toString(),
      )
    }
  } catch (e: java.lang.Exception) {
    HandleExceptionUtils.handleException("getCityItemList", e, "Checkout")
    null
  }

  /**
   * The same mapping as getCityItemList, applied to statesList.
   */
  fun getStateItemList(countryCode: String?): List<CityStateItem>? = try {
    statesList[countryCode]?.mapNotNull {
      CityStateItem(
        code = it?.code,
        name = it?.name,
        value = it?.id?.toString(),
      )
    }
  } catch (e: java.lang.Exception) {
    HandleExceptionUtils.handleException("getStateItemList", e, "Checkout")
    null
  }

  /**
   * Filters on each item's own countryCode across all map entries rather than using the map key,
   * and drops items without a label.
   */
  fun getCityList(countryCode: String?): List<String>? = try {
    citiesList.values.filterNotNull().flatten().filter { it?.countryCode == countryCode }?.mapNotNull { it?.label }
  } catch (e: java.lang.Exception) {
    HandleExceptionUtils.handleException("getCityList", e, "Checkout")
    null
  }

  fun getStateList(countryCode: String?): List<String>? = try {
    statesList.values.filterNotNull().flatten().filter { it?.countryCode == countryCode }?.mapNotNull { it?.label }
  } catch (e: java.lang.Exception) {
    HandleExceptionUtils.handleException("getStateList", e, "Checkout")
    null
  }

  /**
   * Matches by display label, not by code. An unknown name or an unloaded list gives false, the
   * same answer as for a country that needs no zip code.
   */
  fun getCountryRequiresZipWithCountryName(displayName: String?): Boolean = try {
    countryModels.firstOrNull { displayName == it.label }?.isZipCodeRequired ?: false
  } catch (e: java.lang.Exception) {
    HandleExceptionUtils.handleException("getCountryRequiresZipWithCountryName", e, "Checkout")
    false
  }

  /**
   * The reverse of getCountryNameWithCountryCode, but a miss gives null here rather than "".
   */
  fun getCountryCodeByDisplayName(displayName: String?): String? = try {
    countryModels.firstOrNull { displayName == it.label }?.code
  } catch (e: java.lang.Exception) {
    HandleExceptionUtils.handleException("getCountryCodeByDisplayName", e, "Checkout")
    null
  }
}
