/*
 * Optional product flag fields: a label, a numeric flag and two colour strings, all null by
 * default.
 */
package com.melvovan.mobile.prepay.mylist.model

data class ProductFlags(
    val displayName: String? = null,
    val flag: Int? = null,
    val flagColor: String? = null,
    val fontColor: String? = null
)
