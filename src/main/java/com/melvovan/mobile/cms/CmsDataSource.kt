/*
 * Fetches translations for a set of aliased CMS keys from the GraphQL catalog API on a background
 * IO scope and publishes them as an alias-to-text map through cmsDataFlow. Each call launches its
 * own coroutine, so overlapping calls can finish in any order, and the last one to finish sets the
 * value.
 */
package com.melvovan.mobile.cms

import com.melvovan.mobile.base.communication.network.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import timber.log.Timber

class CmsDataSource : KoinComponent {
    private val _cmsDataFlow: MutableStateFlow<Map<String, String>> = MutableStateFlow(emptyMap())
    val cmsDataFlow: StateFlow<Map<String, String>> = _cmsDataFlow.asStateFlow()

    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope, so later calls can still
     * launch.
     */
    private val cmsCoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun getCmsKeyPerCountry(countryCode: String?, cmsKeys: Map<String, String>) {
        cmsCoroutineScope.launch {
            kotlin.runCatching {
                // Empty cmsKeys produce no query, and returning null here leaves the current flow
                // value unchanged.
                val graphqlCmsQueryString =
                    CmsKeyConstants.getGraphqlCmsQueryString(cmsKeys) ?: return@runCatching null
                val apiService = getKoin().get<ApiService>()
                apiService.graphqlCatalogApi.getCMSValue(countryCode, query = graphqlCmsQueryString)
            }.onSuccess { res ->
                val result =
                    res?.let {
                        val listResult = mutableMapOf<String, String>()
                        // Every requested alias gets an entry, and one missing from the response
                        // data becomes an empty string; for example, aliases a and b with only a
                        // returned give b = "".
                        cmsKeys.keys.forEach { cmsKey ->
                            listResult[cmsKey] = it["data"]?.get(cmsKey).orEmpty()
                        }
                        listResult
                    }
                result?.let { _cmsDataFlow.value = it }
            }.onFailure {
                // Any failure clears previously published values.
                _cmsDataFlow.value = emptyMap()
                Timber.e(it, "Failed to fetch CMS keys")
            }
        }
    }
}
