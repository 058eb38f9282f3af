package com.melvovan.mobile.commons.utils

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.network.HttpClientUtils
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Request
import org.json.JSONObject
import timber.log.Timber

/**
 * Fetches the list of countries with their states and cities from the my-account API, off the
 * main thread, and caches it in preferences: "countriesSort" (the country list JSON),
 * "cityStateLists" (the state/city lists JSON) and "countriesTimer" (when they were stored).
 * A failed request or a reply without both lists leaves the cache as it was.
 */
class CountryStateCityAsync {

    fun getCountryStateCityList() {
        scope.launch {
            try {
                val url = Paths.getDomainSecureMyAccountApiUrl() + COUNTRY_LIST_PATH
                val request = Request.Builder().url(url).get().build()
                HttpClientUtils.getPresetHttpClient().newCall(request).execute().use { response ->
                    val body = response.body?.string()
                    if (!response.isSuccessful || body.isNullOrEmpty()) {
                        Timber.d("country list request failed: %s", response.code)
                        return@use
                    }
                    val json = JSONObject(body)
                    val preferenceManager = PreferenceManager.getInstance()
                    val countryList = json.getJSONArray("countryList").toString()
                    val cityStateLists = json.getJSONArray("cityStateLists").toString()
                    preferenceManager.setStringValue("countriesSort", countryList)
                    preferenceManager.setStringValue("cityStateLists", cityStateLists)
                    preferenceManager.setLongValue("countriesTimer", Date().time)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCountryStateCityList", e, "Commons")
            }
        }
    }

    private companion object {
        /** Country list path of the my-account API ("config / get country list"). */
        const val COUNTRY_LIST_PATH = "/cfg/gcl"

        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
