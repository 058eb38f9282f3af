/*
 * Groups one optional address string per named service domain into a single immutable value, which
 * callers read field by field and treat an absent entry as null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains

/**
 * Every field is a nullable String defaulting to null, so an instance can name any subset of
 * domains, and each read must handle null. As a data class, equals, hashCode, copy and toString
 * cover all 25 fields, including the deprecated suggestions. copy can therefore replace one domain
 * and keep the rest, for example copy(ugc = "x") leaves catalog unchanged.
 */
data class RegionalDomains(val catalogApi: String? = null,
                           val catalog: String? = null,
                           val checkout: String? = null,
                           val secure: String? = null,
                           val ugc: String? = null,
                           val recommendations: String? = null,
                           @Deprecated("switched to catalog api - catalog.app.store.example")
                           val suggestions: String? = null,
                           val static: String? = null,
                           val strApi: String? = null,
                           val catApi: String? = null,
                           val myAccountApi: String? = null,
                           val checkoutApi: String? = null,
                           val datascience: String? = null,
                           val payment: String? = null,
                           val catalogLoveLetter: String? = null,
                           val communicationsApi: String? = null,
                           val cssApi: String? = null,
                           val staticImages: String? = null,
                           val llStoreCatalog: String? = null,
                           val catalogMelvoVan: String? = null,
                           val palCheckoutApi: String? = null,
                           val palCatalogApi: String? = null,
                           val palCentralApi: String? = null,
                           val palS3: String? = null,
                           val graphQLGateway: String? = null)
