/*
 * Pairs a nullable keyword name with a nullable, mutable selected flag that defaults to false. It
 * overrides equals, hashCode and toString with the same report-and-fallback try blocks used by the
 * other models.
 */
package com.melvovan.mobile.product.reviewkt.writereview.model

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * selected is a var, so changing it changes both equality and hashCode.
 */
data class KeywordStatus(
    val name: String?,
    var selected: Boolean? = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        try {
            if (other !is KeywordStatus) return false

            if (name != other.name) return false
            if (selected != other.selected) return false
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            return false
        }

    }

    override fun hashCode(): Int {
        return try {
            var result = name?.hashCode() ?: 0
            // A boxed Boolean hashes to 1231 for true and 1237 for false. So name null with
            // selected true gives 31*0+1231 = 1231.
            result = 31 * result + (selected?.hashCode() ?: 0)

            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }

    override fun toString(): String {
        return try {
            "KeywordStatus(name=$name, selected=$selected)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            ""
        }
    }
}
