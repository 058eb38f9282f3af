/*
 * Describes a favorite with id, name and posted dates; its identity rests on id alone.
 */
package com.melvovan.mobile.prepay.mylist.model

data class  Favorite (

    val id: String? = null,

    val name: String? = null,

    val postedDate: String? = null,

    val postedDateLocalized: String? = null
){
    /**
     * Favorites with the same id are equal even if their other fields differ, and two null ids
     * also match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Favorite
        return id == other.id
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
