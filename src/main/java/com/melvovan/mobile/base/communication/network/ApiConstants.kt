package com.melvovan.mobile.base.communication.network

/**
 * Common Constants For Api Service
 * */
object ApiConstants {
    /**
     * Marker string for deprecated items; nothing in these files reads it, so check other callers
     * before changing the value.
     */
    const val DEPRECATED: String = "deprecated"

    /**
     * CustomerApi for get related API
     */
    const val CUSTOMER_API: String = "CustomerApi"

    /**
     * Use melvoVan Customer api
     */
    val DEFAULT_CUSTOMER_API: String = "DefaultCustomerApi"

    /**
     * CartApi for get related API with R
     */
    val CART_API_R: String = "CartApiR"

    /**
     * CartApi for get related API with R
     */
    val NEW_CART_API_R: String = "NewCartApiR"

    /**
     * CatalogV2Api with jackson converter
     */
    val CATALOG_V2_API_WITH_JACKSON_CONVERTER: String = "CatalogV2ApiWithJacksonConverter"
}
