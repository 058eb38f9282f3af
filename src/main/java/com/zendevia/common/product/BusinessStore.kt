package com.zendevia.common.product

/**
 * Store a product is sold by.
 */
data class BusinessStore(
    val id: String,
    val name: String,
)
