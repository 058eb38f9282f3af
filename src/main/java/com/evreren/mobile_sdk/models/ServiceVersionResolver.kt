/*
 * Maps a name to the EntryRank among PX, PX2 and PX3 whose value() equals it, checked in that
 * order, or null when none match.
 */
package com.evreren.mobile_sdk.models

class ServiceVersionResolver {

    companion object{

        @JvmStatic
        fun fromName(name: String): EntryRank? {

            val px = EntryRank.PX
            if (name == px.value()) return px
            val px2 = EntryRank.PX2
            if (name == px2.value()) return px2
            val px3 = EntryRank.PX3
            return if (name == px3.value()) px3 else null
        }
    }
}
