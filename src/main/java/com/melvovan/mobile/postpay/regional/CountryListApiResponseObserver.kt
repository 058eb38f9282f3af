/*
 * Caches a successful country-list response. The country list and the city/state lists are each
 * serialized to JSON and stored in preferences, and then the current time is stored under
 * "countriesTimer". A status other than SUCCESS, null data or a null payload writes nothing. As an
 * object, one instance serves every place it observes.
 */
package com.melvovan.mobile.postpay.regional

import androidx.lifecycle.Observer
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil
import java.util.Date
import timber.log.Timber

internal object CountryListApiResponseObserver :
    Observer<RegionalViewModel.CountryListViewData?> {
    override fun onChanged(data: RegionalViewModel.CountryListViewData?) {
        Timber.d("observer, country list response, start")
        // A null data object gives a null status, which falls to the empty else branch.
        when (data?.status) {
            STATUS.SUCCESS -> {
                data?.data?.let {
                    val countryListSerialized =
                        JacksonUtil.convertJacksonModelToJsonString(it.countryList)
                    val cityStateListsSerialized =
                        JacksonUtil.convertJacksonModelToJsonString(it.cityStateLists)
                    Timber.d("countryListSerialized: %s", countryListSerialized)
                    Timber.d("cityStateListsSerialized: %s", cityStateListsSerialized)

                    PreferenceManager.getInstance()
                        .setStringValue("countriesSort", countryListSerialized)
                    PreferenceManager.getInstance()
                        .setStringValue("cityStateLists", cityStateListsSerialized)
                    // This is written after both lists, as epoch milliseconds from Date().time, so
                    // it records when the cached lists were last replaced.
                    PreferenceManager.getInstance().setLongValue(
                        "countriesTimer",
                        Date().time
                    )
                }
            }
            else -> {}
        }
    }
}
