/*
 * Filter option whose count, text and promoType fields all default to null.
 */
package com.melvovan.mobile.myaccount.salesandoffers.model

data class Filter(
    val count: Int? = null,
    val description: String? = null,
    val label: String? = null,
    val name: String? = null,
    val promoType: Int? = null
)
