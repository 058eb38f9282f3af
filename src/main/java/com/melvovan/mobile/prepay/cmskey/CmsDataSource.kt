/*
 * Fetches translated CMS strings for a country and exposes them in a Compose-observable map.
 * getCmskeyPerCountry merges the shared alias map with local display-name aliases and builds one
 * GraphQL query from it. It then calls the catalog API on a background coroutine and writes one
 * value per alias into cmsKeysForCountry.
 */
package com.melvovan.mobile.prepay.cmskey

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class CmsDataSource {

    /**
     * Keyed by alias, not by CMS key. It is filled from a Dispatchers.Default coroutine.
     */
    val cmsKeysForCountry: SnapshotStateMap<String, String> = mutableStateMapOf<String, String>()
    private val cmsCoroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default + Job())


    fun getCmskeyPerCountry(countryCode: String?) {
        // Map plus lets the right-hand map win on a duplicate alias.
        val combinedCmsKeys = (CmsKeyConstants.getCmsKeys() + getServiceDisplayNameMap())
        val requestV3 = CmsKeyConstants.getGraphqlCmsQueryString(combinedCmsKeys)
        // A null query means the key map was empty, so no request is made and the map is left as
        // it was.
        requestV3 ?: return
        cmsCoroutineScope.launch {
            // Any exception, including the !! on a missing catalog API, is swallowed here and
            // leaves earlier values in place.
            runCatching {
                val graphqlCatalogApi = CheckoutKoinContext.get().get<ApiService>().getGraphqlCatalogApi()!!

                val response = graphqlCatalogApi.getCMSValue(
                    country = countryCode, query = requestV3
                )

                Timber.i("getCmskeyPerCountry: $response")

                // Loops over the requested aliases, so an alias missing from the response still
                // gets an entry, set to "".
                combinedCmsKeys.keys.forEach { key ->
                    cmsKeysForCountry[key] = (response["data"])?.get(key).orEmpty()
                }
            }
        }
    }

    @HandleException("Checkout")
    private fun getServiceDisplayNameMap(): Map<String, String> = mapOf(
        "IDS_TXT_SIMPLE_HD_NAME1" to "IDS_TXT_SIMPLE_HD_NAME1",
        "IDS_TXT_SIMPLE_HD_NAME2" to "IDS_TXT_SIMPLE_HD_NAME2",
        "IDS_TXT_SIMPLE_HD_NAME3" to "IDS_TXT_SIMPLE_HD_NAME3"
    )
}
