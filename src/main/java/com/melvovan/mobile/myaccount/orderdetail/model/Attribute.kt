/*
 * Plain model pairing an optional attribute id with its list of display names.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

data class Attribute(
    val attributeId: Int? = null,
    val displayNames: List<String>? = null
)
