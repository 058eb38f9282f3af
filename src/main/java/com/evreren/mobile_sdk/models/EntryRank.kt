package com.evreren.mobile_sdk.models

/**
 * The known cookie names and the order in which they are sorted.
 */
enum class EntryRank(private val cookieName: String, val order: Int) {
    PX("_px", 1),
    PX2("_px2", 2),
    PX3("_px3", 3);

    fun value(): String = cookieName
}
