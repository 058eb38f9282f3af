package com.evreren.mobile_sdk.models

/**
 * Sorts baked cookies by the rank of their names ([EntryComparator]).
 */
class EntrySorter {
    fun sort(cookies: MutableList<BakeCookie>) {
        @Suppress("UNCHECKED_CAST")
        cookies.sortWith(EntryComparator(this) as Comparator<in BakeCookie>)
    }
}
