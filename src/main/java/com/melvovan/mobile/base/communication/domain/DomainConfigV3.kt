/*
 * Groups seventeen string settings in an immutable data class, so instances compare by value and
 * can be varied through the generated copy.
 */
package com.melvovan.mobile.base.communication.domain

/**
 * Every field is non-null and has no default, so each one must be supplied when an instance is
 * built.
 */
data class DomainConfigV3(
    val catApi: String,
    val catalog: String,
    val catalogApi: String,
    val catalogMelvoVan: String,
    val catalogLoveLetter: String,
    val checkout: String,
    val checkoutApi: String,
    val datascience: String,
    val payment: String,
    val llStoreCatalog: String,
    val myAccountApi: String,
    val secure: String,
    val static: String,
    val strApi: String,
    val suggestions: String,
    val ordersOrder: String,
    val ugc: String
)
