/*
 * Implements the catalog repository by passing brand, keyword and banner requests straight to the
 * v3 catalog API, while keeping sticky banners as a JSON string in preferences. A boolean
 * preference chooses the banner source: when true, getStickyBanners calls the API; otherwise it
 * decodes the stored JSON. saveStickyBanners writes the JSON and clears that flag, so later reads
 * use the stored copy, whereas updateStickyBanners rewrites the JSON and leaves the flag alone.
 * Serialization and read failures go to HandleExceptionUtils rather than propagating to the
 * caller.
 */
package com.melvovan.mobile.product.network.repository

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.CatalogBrandResponse
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.product.network.api.CatalogApiInterfaceV3
import io.reactivex.Single

class CatalogRepositoryImpl(
    val catalogAPI: CatalogApiInterfaceV3,
    val preferenceManager: PreferenceManager,
) : CatalogRepository {

    override fun getAllBrands(): Single<CatalogBrandResponse> = catalogAPI.getCatalogAllBrands()

    override fun getTrendingKeywords(pageSize: Int): Single<List<String>> =
        catalogAPI.getCatalogTrendingKeywords(pageSize)

    override fun saveStickyBanners(stickyBanners: List<StickyBanner>) {
        try {
            val allBanners = ObjectMapper()
                .writeValueAsString(stickyBanners)

            preferenceManager.setStringValue(
                PROPERTY_STICKY_BANNER_DATA,
                allBanners
            )
            // Clearing the flag makes getStickyBanners serve this stored list instead of calling
            // the API.
            preferenceManager.setBooleanValue(
                PROPERTY_FETCH_STICKY_BANNERS,
                false
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("saveStickyBanners", e, "Product")
        }
    }

    /**
     * Returns an empty list when no JSON is stored, the decoded list otherwise, and null only when
     * reading or decoding throws.
     */
    fun getSavedStickyBanners(): List<StickyBanner?>? {
        try {
            val stickies: List<StickyBanner?> = emptyList()
            val bannersStr: String? = preferenceManager.getStringValue(
                PROPERTY_STICKY_BANNER_DATA, null
            )
            // The Kotlin module lets Jackson build Kotlin classes through their constructors.
            val stickyMapper = ObjectMapper()
                .registerModule(KotlinModule.Builder().build())
            // Unknown JSON fields are skipped instead of failing the whole read.
            stickyMapper.configure(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                false
            )
            if (bannersStr != null) {
                return stickyMapper.readValue(
                    bannersStr,
                    object : TypeReference<List<StickyBanner?>?>() {})
            }
            return stickies
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSavedStickyBanners", e, "Product")
        }
        return null
    }

    override fun getStickyBanners(): Single<List<StickyBanner>> {
        // The flag defaults to false, so with no stored flag the saved copy is read.
        if (preferenceManager.getBooleanValue(PROPERTY_FETCH_STICKY_BANNERS, false)) {
            return catalogAPI.getStickyBanners()
        }
        // If nothing was ever saved this emits an empty list; if reading failed,
        // getSavedStickyBanners returns null, which is emitted as an error.
        return (getSavedStickyBanners() as List<StickyBanner>?)?.let { Single.just(it) }
            ?: Single.error<List<StickyBanner>>(IllegalStateException("Saved sticky banners could not be read"))
    }

    /**
     * Unlike saveStickyBanners, this leaves the fetch flag unchanged, so the banner source for
     * getStickyBanners stays as it was.
     */
    override fun updateStickyBanners(banners: List<StickyBanner>) {
        try {
            val allBanners = ObjectMapper()
                .writeValueAsString(banners)

            preferenceManager.setStringValue(
                PROPERTY_STICKY_BANNER_DATA,
                allBanners
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateStickyBanners", e, "Product")
        }
    }

    companion object {
        private const val PROPERTY_STICKY_BANNER_DATA = "PROPERTY_STICKY_BANNER_DATA"
        private const val PROPERTY_FETCH_STICKY_BANNERS = "PROPERTY_FETCH_STICKY_BANNERS"
    }
}
