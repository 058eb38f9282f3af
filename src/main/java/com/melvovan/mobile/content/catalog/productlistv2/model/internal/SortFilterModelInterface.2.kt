package com.melvovan.mobile.content.catalog.productlistv2.model.internal

fun List<SelectedSortFilterItem>.toIDs(): List<String> {
    return map { it.id }
}

/**
 * Duplicate ids collapse into one entry, unlike the list version, which keeps order and
 * duplicates.
 */
fun Set<SelectedSortFilterItem>.toIDs(): Set<String> {
    return this.mapTo(HashSet()) { it.id }
}
