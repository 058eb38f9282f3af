/*
 * Pairs a name and an integer sort value with a mutable chosen flag, which data-class equality
 * also compares.
 */
package com.melvovan.mobile.core.models.legacy

data class SortOption(val name: String, val sortValue: Int, var chosen: Boolean)
