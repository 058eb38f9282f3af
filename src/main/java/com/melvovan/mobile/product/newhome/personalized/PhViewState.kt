/*
 * Holds the home page's section order and the visibility of each section. The defaults are the
 * logged-out sequence and the default visibility map from SectionsManager.
 */
package com.melvovan.mobile.product.newhome.personalized

data class PhViewState(
    val currentSequence: Array<SectionType> = SectionsManager.SECTION_SEQUENCE_LOGOUT,
    val visibility: Map<SectionType, Boolean> = SectionsManager.SECTION_DEFAULT_VISIBILITY
) {
    // The sequence array is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhViewState

        if (!currentSequence.contentEquals(other.currentSequence)) return false
        if (visibility != other.visibility) return false

        return true
    }

    /**
     * Consistent with equals: arrays with equal contents hash the same because contentHashCode is
     * used, then combined with the map's hash.
     */
    override fun hashCode(): Int {
        var result = currentSequence.contentHashCode()
        result = 31 * result + visibility.hashCode()
        return result
    }

    /**
     * Calls Any.toString, so the output is the class name and hash code rather than the field
     * values.
     */
    override fun toString(): String {
        return super.toString()
    }
}
