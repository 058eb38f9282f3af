/*
 * Declares catalog lookups of countries, states, cities and shipping zip data. States and cities
 * come both as suspend calls that return maps of CityItem lists directly and as RxJava
 * Observables. Countries and the zip data come only as Observables.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.commons.utils.CityItem
import com.melvovan.mobile.postpay.ccl.model.AllShippingZipData
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import io.reactivex.Observable

interface ICclService {

    suspend fun getStatesListFromCatalogSuspend(): Map<String, MutableList<CityItem>>
    suspend fun getCitiesListFromCatalogSuspend(): Map<String, MutableList<CityItem>>
    fun getCountriesListFromCatalog(): Observable<MutableList<CountryModels>>
    fun getStatesListFromCatalog(): Observable<Map<String, MutableList<CityItem>>>
    fun getCitiesListFromCatalog(): Observable<Map<String, MutableList<CityItem>>>

    fun getCountriesCitiesStatesZipData(): Observable<AllShippingZipData>
    fun getCitiesStatesZipData(): Observable<AllShippingZipData>
}
