/*
 * One nullable string each for postal code, first, last and business name.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class RegexInfo(
    val postalcode: String? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val businessName: String? = null
)
