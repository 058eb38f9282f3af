/*
 * Holds the section order and per-section visibility for the Compose shell. equals, hashCode and
 * toString are overridden so that the array sequence is compared by content, and each override
 * reports any exception and returns a fallback value.
 */
package com.melvovan.mobile.product.newhome.compose

import com.melvovan.mobile.product.newhome.personalized.SectionType

/**
 * Compose 셸 전용 View State.
 *
 * 섹션을 그릴 순서(시퀀스)와 섹션별 가시성만 들고 다닌다.
 */
data class PhComposeViewState(
        val currentSequence: Array<SectionType> = SectionManager.SECTION_SEQUENCE_LOGOUT,
        val visibility: Map<SectionType, Boolean> = SectionManager.SECTION_DEFAULT_VISIBILITY
) {
        override fun equals(other: Any?): Boolean {
                try {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false
                        other as PhComposeViewState
                        // Arrays compare by identity by default, so two states whose separate
                        // sequence arrays hold equal elements are matched by their elements here.
                        if (!currentSequence.contentEquals(other.currentSequence)) return false
                        if (visibility != other.visibility) return false
                        return true
                } catch (e: Exception) {
                        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("equals", e)
                        return false
                }
        }

        override fun hashCode(): Int {
                try {
                        // Uses the same two fields as equals, so equal states hash equally; a
                        // content hash h and map hash m give 31*h+m.
                        var result = currentSequence.contentHashCode()
                        result = 31 * result + visibility.hashCode()
                        return result
                } catch (e: Exception) {
                        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("hashCode", e)
                        return 0
                }
        }

        override fun toString(): String {
                try {
                        // Calls Any's toString, which gives the class name and hash code rather
                        // than a field listing.
                        return super.toString()
                } catch (e: Exception) {
                        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("toString", e)
                        return ""
                }
        }
}
