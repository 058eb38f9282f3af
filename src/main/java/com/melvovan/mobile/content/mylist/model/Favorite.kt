package com.melvovan.mobile.content.mylist.model

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Data model class for favorite product
 */
data class Favorite(
    val id: String? = null,

    val name: String? = null,

    val postedDate: String? = null,

    val postedDateLocalized: String? = null,
) {

    /**
     * Two favorites are equal when their ids match
     */
    override fun equals(other: Any?): Boolean {
        return try {
            when {
                this === other -> true
                // Exact class match, so a subclass instance never equals a Favorite even with the
                // same id.
                javaClass != other?.javaClass -> false
                else -> id == (other as Favorite).id
            }
        } catch (e: Exception) {
            // Any exception is reported and treated as not equal rather than propagated.
            HandleExceptionUtils.handleException("equals", e, "Product")
            false
        }
    }

    /**
     * Hash code based on the id only, consistent with equals
     */
    override fun hashCode(): Int {
        return try {
            // A null id hashes to 0, so all favorites without an id share one bucket and compare
            // equal.
            id?.hashCode() ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }

}
