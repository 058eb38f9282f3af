/*
 * Extensions map selected filter items to their ids; any exception is reported and the result is
 * null.
 */
@file:JvmName("SortFilterModelInterfaceKt")

package com.melvovan.mobile.product.catalog.productlistv2

import com.melvovan.aop.plugin.HandleExceptionUtils

fun List<SelectedSortFilterItem>.toIDs() = try {
    this.map { it.id }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toIDs", e, "Product")
    null
}

fun Set<SelectedSortFilterItem>.toIDs() = try {
    // The ids are collected into a HashSet, so repeated ids, null included, collapse to one.
    this.mapTo(HashSet()) { it.id }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toIDs", e, "Product")
    null
}
