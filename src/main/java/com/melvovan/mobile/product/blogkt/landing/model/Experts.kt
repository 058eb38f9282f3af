/*
 * Holds a list of experts; data may be null or empty.
 */
package com.melvovan.mobile.product.blogkt.landing.model

data class Experts(
    val data: List<Expert>?
)
