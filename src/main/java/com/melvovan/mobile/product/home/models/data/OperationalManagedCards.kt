/*
 * Wraps a nullable list of CardItem entries, defaulting to null when absent.
 */
package com.melvovan.mobile.product.home.models.data

data class OperationalManagedCards(
    val items: List<CardItem>? = null
)
