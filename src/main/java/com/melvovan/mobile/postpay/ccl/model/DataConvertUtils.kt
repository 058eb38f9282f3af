/*
 * Converts the newer country, city and state shapes into legacy core models. Each function builds
 * a fresh list. If anything throws, it reports the exception through HandleExceptionUtils with its
 * function name and package, and returns null instead of a partial list.
 */
package com.melvovan.mobile.postpay.ccl.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.CityItem
import com.melvovan.mobile.core.models.CityBean
import com.melvovan.mobile.core.models.legacy.CountryModel

class DataConvertUtils {
    companion object {
        /**
         * A null input gives an empty list, not null; CountryModel takes no isMetric value, so
         * that flag is dropped.
         */
        fun getOldCountriesList(countriesList: List<CountryModels>?): List<CountryModel>? {
            return try {
                val list = arrayListOf<CountryModel>()
                countriesList?.forEach {
                    list.add(
                        CountryModel(it?.code, it?.name, it?.isZipCodeRequired, it?.label)
                    )
                }
                list

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getOldCountriesList", e, "com.melvovan.mobile.postpay.ccl.model")
                null
            }
        }

        /**
         * Produces one CityBean per map entry, with all city entries before all state entries. A
         * country key present in both maps therefore yields two beans: for example, key CA in both
         * gives one bean built from its cities, then one built from its states.
         */
        fun getCityStateLists(
            cityList: Map<String, List<CityItem>>?,
            stateList:  Map<String, List<CityItem>>?
        ): List<CityBean>? {
            return try {
                val list = arrayListOf<CityBean>()
                cityList?.entries?.forEach {
                    val code = it.key
                    val cityItems = it.value
                    val cityList = arrayListOf<CityBean.City>()
                    cityItems?.forEach { cityItem ->
                        cityList.add(CityBean.City(cityItem?.name))
                    }
                    list.add(
                        CityBean(
                            cityList,
                            code
                        )
                    )
                }
                stateList?.entries?.forEach {
                    val code = it.key
                    val stateItems = it.value
                    val stateList = arrayListOf<CityBean.State>()
                    stateItems?.forEach { stateItem ->
                        stateList.add(CityBean.State(stateItem?.code, stateItem?.name))
                    }
                    list.add(
                        CityBean(
                            countryCode = code, stateList = stateList
                        )
                    )
                }
                list
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCityStateLists", e, "com.melvovan.mobile.postpay.ccl.model")
                null
            }
        }
    }

}
