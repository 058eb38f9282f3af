/*
 * Holds one sort option; its id, name and default flag all default to null.
 */
package com.melvovan.mobile.prepay.mylist.model

data class SortItem(
    val id: Int? = null,
    val name: String? = null,
    val isDefault: Boolean? = null
)
