/*
 * Holds two optional orderings of sections and returns the one that matches the current login
 * state. getSections asks the account manager on every call, so one instance can yield different
 * arrays as the user logs in or out. Arrays are compared and hashed by content here, because
 * default data-class equality would compare array references.
 */
package com.melvovan.mobile.product.newhome.personalized

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager

/**
 * Defines the sequence of sections based on login state.
 * Each sequence is an array of [SectionType] values that determines
 * the order in which sections appear.
 */
data class SectionSequence(
    val logoutSequence: Array<SectionType>?,
    val loginSequence: Array<SectionType>?,
) {
    /**
     * Two instances are equal when each pair of arrays is either both null or holds the same
     * elements in the same order, so [A, B] and [B, A] differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SectionSequence

        if (logoutSequence != null) {
            if (other.logoutSequence == null) return false
            if (!logoutSequence.contentEquals(other.logoutSequence)) return false
        } else if (other.logoutSequence != null) return false
        if (loginSequence != null) {
            if (other.loginSequence == null) return false
            if (!loginSequence.contentEquals(other.loginSequence)) return false
        } else if (other.loginSequence != null) return false

        return true
    }

    /**
     * A null array hashes to 0, which keeps this in step with equals, where two nulls count as
     * equal.
     */
    override fun hashCode(): Int {
        return logoutSequence.contentHashCode() * 31 + loginSequence.contentHashCode()
    }

    /**
     * Returns Any's default form rather than a listing of both sequences.
     */
    override fun toString(): String {
        return super.toString()
    }

    /**
     * Returns null when the array for the current state was not set.
     */
    fun getSections() : Array<SectionType>? {
       return if (MelvoVanAccountManager.isLoggedIn())
            loginSequence
        else
            logoutSequence
    }

}
