/*
 * Sort option with id, name and default flag, each nullable and null unless given.
 */
package com.melvovan.mobile.content.mylist.model

data class SortItem(
    val id: Int? = null, val name: String? = null, val isDefault: Boolean? = null
)
