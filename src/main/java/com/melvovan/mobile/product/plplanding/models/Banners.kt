/*
 * Groups four optional banner lists (popular, middle, end and specialty) in a data class with
 * hand-written toString, equals and hashCode. Each method runs inside try, and on an exception it
 * reports the method name with the tag "Product" and falls back to "null", false or 0.
 */
package com.melvovan.mobile.product.plplanding.models

import com.melvovan.aop.plugin.HandleExceptionUtils

data class Banners(
    val popular: List<PopularBanner>? = null,
    val middleBanner: List<SponsorBanner>? = null,
    val endBanner: List<SponsorBanner>? = null,
    val specialty: List<SpecialtyBanner>? = null
) {
    override fun toString(): String {
        return try {
            "Banners(popular=${popular}, middleBanner=${middleBanner}, endBanner=${endBanner}, specialty=${specialty})"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e,  "Product")
            null.toString()
        }
    }

    override fun equals(other: Any?): Boolean {
        return try {
            if (this === other) return true
            if (other !is Banners) return false

            // Lists compare by content, so two instances holding equal elements in the same order
            // are equal.
            if (popular != other.popular) return false
            if (middleBanner != other.middleBanner) return false
            if (endBanner != other.endBanner) return false
            if (specialty != other.specialty) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e,  "Product")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // Folds the four list hashes in declaration order with the factor 31, each null
            // counting as 0, so an instance with every list null hashes to 0.
            var result = popular?.hashCode() ?: 0
            result = 31 * result + (middleBanner?.hashCode() ?: 0)
            result = 31 * result + (endBanner?.hashCode() ?: 0)
            result = 31 * result + (specialty?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }
}
