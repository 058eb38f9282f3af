package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.cmskey.CmsKeyConstants
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * CMS Key Repo
 *
 * Fetches non-product CMS values (labels, headings, generic texts) from the GraphQL
 * getCMSValue API of [ApiService.graphqlCatalogApi], and exposes the result via a [StateFlow]
 * that Compose UI observes.
 */
object CmsKeyRepo {
    // ── Internal state ────────────────────────────────────────────────────────
    private val _cmsDataFlow           = MutableStateFlow<Map<String, String>>(emptyMap())

    /** Observable CMS data. Key = IDS constant, value = localized string. */
    val cmsDataFlow: StateFlow<Map<String, String>> = _cmsDataFlow.asStateFlow()

    /**
     * Empty until the first load, so the first call never matches and always proceeds.
     */
    @Volatile private var currentCountry = ""
    @Volatile private var currentLanguage = ""

    /**
     * Fetches solely data from new CMS Query getCMSValue API.
     *
     * Extracts the `data` map from the API response and emits it to [cmsDataFlow].
     * On error the [cmsDataFlow] retains its previous values.
     *
     * No-ops if [countryCode] and the account language code match the last requested ones.
     *
     * @param countryCode drives that the CMS API returns locale-appropriate strings.
     */
    fun loadCmsValues(countryCode: String) {
        val langTag = MelvoVanAccountManager.getLanguageCode()
        // The cache is updated before the request runs and is cleared again if the fetch cannot
        // run or fails, so the same country and language can retry.
        if (countryCode == currentCountry && langTag == currentLanguage) return
        currentCountry = countryCode
        // Throws if the account has no language code; the country is already stored by then.
        currentLanguage = langTag!!

        // Local key paired with the CMS id to query
        val ids = mapOf(
            "IDS_LBL_EXPRESS_DELIVERY"                to "IDS_LBL_EXPRESS_DELIVERY",
            "IDS_LBL_GLOBAL_DELIVERY"                 to "IDS_LBL_GLOBAL_DELIVERY",
            IDS_TEXT_ITEMS_VALUE                      to "IDS_TEXT_ITEMS_VALUE",
            IDS_LBL_TOTAL_WEIGHT_COLON                to "IDS_LBL_TOTAL-WEIGHT-COLON",
            IDS_LBL_REWARDS_CREDIT                    to "IDS_LBL_REWARDS-CREDIT",
            IDS_LBL_COUNT_ITEMS                       to "IDS_LBL_COUNT_ITEMS",
            IDS_LBL_ONE_ITEM_CHECKOUT                 to "IDS_LBL_ONE_ITEM_CHECKOUT",
            IDS_CART_ENDS_IN                          to "IDS_CART_ENDS_IN"
        )
        // A null query ends the call quietly and forgets the country and language, so the same
        // pair can try again.
        val query = CmsKeyConstants.getGraphqlCmsQueryString(ids)
            ?: return clearRequested()
        // The request runs in the background, so the function returns before any value arrives.
        CartUtils.cartCoroutineScope?.launch {
            runCatching {
                // The service is looked up inside runCatching, so a failed lookup is dropped like
                // a failed request.
                val graphqlCatalogApi = CheckoutKoinContext.get()
                    .get<ApiService>().getGraphqlCatalogApi()
                graphqlCatalogApi?.getCMSValue(countryCode, query = query)
            }.onSuccess { response ->
                @Suppress("UNCHECKED_CAST")
                val dataValue = response?.get("data") ?: emptyMap()
                // This replaces the whole map rather than merging. A response with no data map
                // emits an empty map and clears earlier values.
                _cmsDataFlow.update { dataValue }
            }.onFailure { clearRequested() }
        } ?: clearRequested()
    }

    /** Forgets the last requested country and language so the next call fetches again. */
    private fun clearRequested() {
        currentCountry = ""
        currentLanguage = ""
    }

    /**
     * Some local keys use underscores where the CMS ids use hyphens, as with total weight and
     * rewards credit.
     */
    const val IDS_CART_ENDS_IN = "IDS_CART_ENDS_IN"
    const val IDS_LBL_COUNT_ITEMS = "IDS_LBL_COUNT_ITEMS"
    const val IDS_LBL_ONE_ITEM_CHECKOUT = "IDS_LBL_ONE_ITEM_CHECKOUT"
    const val IDS_LBL_REWARDS_CREDIT = "IDS_LBL_REWARDS_CREDIT"
    const val IDS_LBL_TOTAL_WEIGHT_COLON = "IDS_LBL_TOTAL_WEIGHT_COLON"
    const val IDS_TEXT_ITEMS_VALUE = "IDS_TEXT_ITEMS_VALUE"
}
