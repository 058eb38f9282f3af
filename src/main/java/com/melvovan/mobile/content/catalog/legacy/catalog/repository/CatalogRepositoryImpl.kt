/*
 * Passes brand, keyword and regional requests straight to the catalog API and keeps sticky banners
 * as JSON in preferences. A boolean preference decides whether getStickyBanners asks the API or
 * reads the stored JSON. saveStickyBanners writes the JSON and then clears that flag, while
 * updateStickyBanners rewrites only the JSON. Serialization errors are passed to
 * HandleExceptionUtils and are not thrown to callers.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.repository

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.fasterxml.jackson.module.kotlin.readValue
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.CatalogApiInterfaceV3
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.CatalogBrandResponse
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

import io.reactivex.Single

class CatalogRepositoryImpl(
    val catalogAPI: CatalogApiInterfaceV3,
    val preferenceManager: PreferenceManager
) : CatalogRepository {
    override fun getAllBrands(): Single<CatalogBrandResponse> = catalogAPI.getCatalogAllBrands()

    override fun getTrendingKeywords(pageSize: Int): Single<List<String>> {
        return catalogAPI.getCatalogTrendingKeywords(pageSize)
    }

    override fun saveStickyBanners(stickyBanners: List<StickyBanner>) {
        try {
            val jsonData = ObjectMapper().writeValueAsString(stickyBanners)
            preferenceManager.setStringValue("PROPERTY_STICKY_BANNER_DATA", jsonData)
            // The flag is cleared only after the JSON is stored, so if serializing or storing
            // throws, the flag keeps its old value.
            preferenceManager.setBooleanValue("PROPERTY_FETCH_STICKY_BANNERS", false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("saveStickyBanners", e, "Product")
        }
    }

    /**
     * Returns previously saved sticky banners, or an empty list when none are stored.
     */
    val savedStickyBanners: List<StickyBanner>?
        get() {
            try {
                val jsonData =
                    preferenceManager.getStringValue("PROPERTY_STICKY_BANNER_DATA", null)
                // The Kotlin module lets Jackson build Kotlin classes through their constructors,
                // and ignoring unknown properties lets stored JSON with extra fields still parse.
                val mapper = ObjectMapper()
                    .registerModule(KotlinModule.Builder().build())
                    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                // The list type is inferred from the getter's return type; because a missing key
                // gives an empty list, a null result from this getter means the read or parse
                // threw.
                return if (jsonData != null) mapper.readValue(jsonData) else emptyList()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSavedStickyBanners", e, "Product")
                return null
            }
        }

    override fun getStickyBanners(): Single<List<StickyBanner>> {
        // The default is false, so with no flag stored the stored banners are used, for example an
        // empty list when nothing was saved either.
        val fetchDownload: Boolean = preferenceManager
            .getBooleanValue("PROPERTY_FETCH_STICKY_BANNERS", false)
        return if (fetchDownload) {
            // The API result is returned as it is, and this method does not write it to
            // preferences.
            catalogAPI.getStickyBanners()
        } else {
            // A failed read of saved banners (null) is emitted as an error.
            savedStickyBanners?.let { Single.just(it) }
                ?: Single.error<List<StickyBanner>>(IllegalStateException("Saved sticky banners could not be read"))
        }
    }

    /**
     * Unlike saveStickyBanners, this leaves the fetch flag unchanged.
     */
    override fun updateStickyBanners(banners: List<StickyBanner>) {
        try {
            val jsonData = ObjectMapper().writeValueAsString(banners)
            preferenceManager.setStringValue("PROPERTY_STICKY_BANNER_DATA", jsonData)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateStickyBanners", e, "Product")
        }

    }

    override val countryCurrencyLanguage: Single<RegionalResponse>
        get() = catalogAPI.getCountryCurrencyLanguage()
}
