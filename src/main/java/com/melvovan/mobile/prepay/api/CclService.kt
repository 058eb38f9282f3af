/*
 * Gathers shipping countries, states and cities from remote APIs and merges them into one
 * AllShippingZipData for the caller. Countries come from the PAL CCL call and are converted to
 * CountryModels, while states and cities come from CatalogV3Api. Each source gets an empty
 * fallback before zipping, so a failed request yields an empty part instead of failing the whole
 * result. Only the 30-second timeout can still end the combined stream with an error.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.commons.utils.CityItem
import com.melvovan.mobile.postpay.ccl.model.AllShippingZipData
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CclService(private val apiService: ApiService) :
    ICclService {

    override fun getCountriesCitiesStatesZipData(): Observable<AllShippingZipData> {
        val countries = getCountriesListFromCatalog()
            .onErrorReturn { mutableListOf() }
        val states = getStatesListFromCatalog()
            .onErrorReturn { emptyMap() }
        val cities = getCitiesListFromCatalog()
            .onErrorReturn { emptyMap() }


        // zip waits for one item from each source, and each Retrofit request emits once, so the
        // combined result emits once.
        return Observable.zip(
            countries,
            states,
            cities,
        ) { countriesList: List<CountryModels>, stateList: Map<String, List<CityItem>>?, cityList: Map<String, List<CityItem>>? ->
            AllShippingZipData(
                countriesList,
                stateList,
                cityList
            )
        }
            .timeout(30, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Works like the method above but skips countries, so the countries slot in the result is
     * null.
     */
    override fun getCitiesStatesZipData(): Observable<AllShippingZipData> {
        val states = getStatesListFromCatalog()
            .onErrorReturn { emptyMap() }
        val cities = getCitiesListFromCatalog()
            .onErrorReturn { emptyMap() }
        return Observable.zip(
            states,
            cities,
        ) { stateList: Map<String, List<CityItem>>?, cityList: Map<String, List<CityItem>>? ->
            AllShippingZipData(
                null,
                stateList,
                cityList
            )
        }
            .timeout(30, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
    }

    /**
     * If data or countryList is null, the mapper returns null, which RxJava 2 reports as an error;
     * the zip methods turn that error into an empty list.
     */
    override fun getCountriesListFromCatalog(): Observable<MutableList<CountryModels>> {
        // The !! throws at call time, before any stream exists, if the PAL API is missing, so
        // onErrorReturn cannot catch it.
        val getPALCCl = apiService.getPALApi()!!.getCCL()
        return getPALCCl.map {
            it.data?.countryList?.mapTo(mutableListOf()) { PALCountryItem ->
                CountryModels(
                    PALCountryItem?.cclCode,
                    PALCountryItem?.isMetric,
                    label = PALCountryItem?.displayName,
                    name = PALCountryItem?.displayName
                )
            }
        }
    }

    override fun getCitiesListFromCatalog(): Observable<Map<String, MutableList<CityItem>>> {
        return apiService.getCatalogV3Api()!!
            .getShippingCitiesList()
            .subscribeOn(Schedulers.io())
    }

    override fun getStatesListFromCatalog(): Observable<Map<String, MutableList<CityItem>>> {
        return apiService.getCatalogV3Api()!!.getShippingStatesList()
            .subscribeOn(Schedulers.io())
    }

    override suspend fun getCitiesListFromCatalogSuspend(): Map<String, MutableList<CityItem>> {
        return apiService.getCatalogV3Api()!!.getShippingCitiesListSuspend()
    }

    override suspend fun getStatesListFromCatalogSuspend(): Map<String, MutableList<CityItem>> {
        return apiService.getCatalogV3Api()!!.getShippingStatesListSuspend()
    }

}
