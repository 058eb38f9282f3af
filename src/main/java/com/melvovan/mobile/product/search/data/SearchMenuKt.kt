/*
 * Flattens a menu into one list, special deals before categories, keeping duplicates.
 */
@file:JvmName("SearchMenuKt")

package com.melvovan.mobile.product.search.data

fun SearchMenu.allItems() = this.specialDeals + this.categories
