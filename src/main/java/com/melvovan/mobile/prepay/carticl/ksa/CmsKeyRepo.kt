/*
 * Supplies checkout label text from CMS values fetched over GraphQL, and falls back to bundled
 * string resources. getValue reads a shared map under a lock. When the entry is missing, blank or
 * stale for the current country code or language, it starts loadCmsValues from a LaunchedEffect
 * and returns the resource string in the meantime. loadCmsValues clears the map, records the
 * country and language it is loading for, and then fills the map on Dispatchers.Default.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.cmskey.CmsKeyConstants
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CmsKeyRepo {
    /**
     * The composable read path and the background coroutine both use this map, so every read and
     * write synchronizes on the map itself.
     */
    private val cmsKeysForCountry:HashMap<String, String> = HashMap()
    /**
     * Compared with the live country code to detect values loaded for a different region.
     */
    private var countryCode:String = SharedShippingRegionalInfo.countryCode.orEmpty()
    private var language:String = MelvoVanAccountManager.getLanguageCode()
    @Composable
    fun getValue(cmsKey: String, cmsResourceId: Int):String?{
        // try/catch may not wrap composable calls, so only the map read is guarded.
        val value = try {
            synchronized(cmsKeysForCountry) { cmsKeysForCountry[cmsKey] }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getValue", e, "Checkout")
            // Any failure while reading gives null instead of the resource string.
            return null
        }
        // Example: if the map was filled for one country and the shipping country then changes,
        // the stored countryCode no longer matches, so the fallback branch runs even though the
        // key has a value.
        return if (value.isNullOrBlank() || countryCode != SharedShippingRegionalInfo.countryCode.orEmpty() || language != MelvoVanAccountManager.getLanguageCode()) {
                // Keyed on the country code and language, so the load reruns only when either changes, not
                // on every recomposition.
                LaunchedEffect(SharedShippingRegionalInfo.countryCode, MelvoVanAccountManager.getLanguageCode()) {
                    try {
                        loadCmsValues(SharedShippingRegionalInfo.countryCode.orEmpty())
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                    }
                }
                // The bundled string is shown while the key is missing, blank or loaded for another country or language. This includes
                // keys the server returned empty.
                stringResource(cmsResourceId)
            } else {
                value
            }
    }

    fun loadCmsValues(countryCode: String){
        try {
            // Values are already loaded for this country and language
            if (synchronized(cmsKeysForCountry) { cmsKeysForCountry.isNotEmpty() } && this.countryCode == countryCode && this.language == MelvoVanAccountManager.getLanguageCode()){
                return
            }
            // State is reset before the request is launched, so countryCode and language describe
            // the pending load rather than data already in the map.
            synchronized(cmsKeysForCountry) { cmsKeysForCountry.clear() }
            this.countryCode = countryCode
            this.language = MelvoVanAccountManager.getLanguageCode()
            // The keys of this map are the keys written into cmsKeysForCountry once a response
            // arrives.
            val cmsKey = mapOf(
                "IDS_LBL_EXPRESS_DELIVERY" to "IDS_LBL_EXPRESS_DELIVERY",
                "IDS_LBL_GLOBAL_DELIVERY" to "IDS_LBL_GLOBAL_DELIVERY"
            )
            val cmsQuery = CmsKeyConstants.getGraphqlCmsQueryString(cmsKey)
            if (!cmsQuery.isNullOrBlank()){
                // loadCmsValues returns before the response arrives, and the launched job is not
                // tied to any composition.
                CoroutineScope(Dispatchers.Default + Job()).launch {
                    try {
                        val response = runCatching{
                            CheckoutKoinContext.get().get<ApiService>().getGraphqlCatalogApi()?.getCMSValue(
                                SharedShippingRegionalInfo.countryCode,
                                query = cmsQuery)
                        }
                        response.onSuccess {
                            synchronized(cmsKeysForCountry) {
                                for (key in cmsKey.keys) {
                                    // A null response, or a key absent from its "data" object, is
                                    // stored as an empty string, which getValue treats as missing.
                                    cmsKeysForCountry[key] = it?.get("data")?.get(key) ?: ""
                                }
                            }
                        }
                        response.onFailure {
                            // After a failure the map is empty, so a later loadCmsValues call for
                            // the same country and language sends the request again instead of
                            // returning early.
                            synchronized(cmsKeysForCountry) { cmsKeysForCountry.clear() }
                        }
                    }catch (e: Exception) {
                        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadCmsValues", e, "Checkout")
        }
    }
}
