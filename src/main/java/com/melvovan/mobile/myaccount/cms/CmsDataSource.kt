/*
 * Fetches translated text for a set of CMS keys and publishes it in an observable map.
 * getCmskeyPerCountry builds a GraphQL query from the keys through CmsKeyConstants. It sends the
 * query on a background coroutine, then writes each requested key's value from the response's data
 * object into cmsKeysForCountry, where Compose readers see the change.
 */
package com.melvovan.mobile.myaccount.cms

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.melvovan.mobile.myaccount.di.context.MyAccountKoinContext
import com.melvovan.mobile.myaccount.network.ApiService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class CmsDataSource {
    /**
     * Keyed by the keys of the map given to getCmskeyPerCountry; values are the translated
     * strings, or an empty string when the response lacked one.
     */
    val cmsKeysForCountry: SnapshotStateMap<String, String> = mutableStateMapOf<String, String>()
    /**
     * The Default dispatcher keeps the network call and the map writes off the main thread.
     */
    private val cmsCoroutineScope = CoroutineScope(Dispatchers.Default + Job())
    /**
     * Returns at once and does nothing when the query string is null, as for an empty key map; for
     * example {"title" to "ids_title"} gives the query {title:translation (key:"ids_title")} and
     * later sets cmsKeysForCountry["title"] from data["title"].
     */
    fun getCmskeyPerCountry(cmsKeys: Map<String, String>) {
        CmsKeyConstants.getGraphqlCmsQueryString(cmsKeys)?.let { queryString ->
            cmsCoroutineScope.launch {
                // Any failure of the request is caught and logged, so the map keeps its previous
                // values.
                runCatching {
                    // ApiService is resolved from the Koin root scope on each call, and the `!!`
                    // turns a missing GraphQL API into a failure that onFailure logs.
                    MyAccountKoinContext.get().scopeRegistry.rootScope.get<ApiService>().getGraphqlCatalogApi()!!.getCMSValueSuspend(
                        null, null,
                        null, null,
                        queryString
                    )
                }.onSuccess { response ->
                    runCatching {
                        Timber.i("getCmskeyPerCountry: $response")
                        // Keys missing from the response fall back to an empty string
                        cmsKeys.keys.forEach { k ->
                            cmsKeysForCountry[k] = response["data"]?.get(k) ?: ""
                        }
                    }
                }.onFailure { e ->
                    Timber.e(e, "getCmskeyPerCountry failed")
                }
            }
        }
    }

}
