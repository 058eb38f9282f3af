/*
 * Holds a product flag's title, image strings and colors with dark variants; every field is
 * nullable and defaults to null.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.model

data class FlagProduct(
        val flagColor: String? = null,
        val flagDarkColor: String? = null,
        val flagTitle: String? = null,
        val flagTitleColor: String? = null,
        val flagTitleDarkColor: String? = null,
        val images: List<String>? = null,
)
