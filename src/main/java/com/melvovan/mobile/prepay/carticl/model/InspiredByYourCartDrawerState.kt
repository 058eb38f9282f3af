/*
 * Immutable pair of title and location strings whose equals, hashCode and toString compare and
 * print both fields, as the data class would.
 */
package com.melvovan.mobile.prepay.carticl.model

data class InspiredByYourCartDrawerState(val title: String, val location: String){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspiredByYourCartDrawerState) return false

        if (this.title != other.title) return false
        if (this.location != other.location) return false

        return true
    }

    override fun hashCode(): Int {
        // Both fields are non-null, so no null fallback is needed here.
        var result = title.hashCode()
        result = 31 * result + location.hashCode()
        return result
    }

    override fun toString(): String {
        return "InspiredByYourCartDrawerState(title=$title, location=$location)"
    }
}
