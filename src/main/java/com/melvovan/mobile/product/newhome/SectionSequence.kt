/*
 * Pairs an optional section order for new customers with one for returning customers. Equality and
 * hashing go by array content so that two sequences built from equal orders match.
 */
package com.melvovan.mobile.product.newhome

data class SectionSequence(
    val newCustomer: Array<SectionType>?,
    val returningCustomer: Array<SectionType>?,
) {
    // Both arrays are compared by content; two missing arrays count as equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SectionSequence

        // If one side has an array and the other has null, the sequences are unequal.
        if (newCustomer != null) {
            if (other.newCustomer == null) return false
            if (!newCustomer.contentEquals(other.newCustomer)) return false
        } else if (other.newCustomer != null) return false
        if (returningCustomer != null) {
            if (other.returningCustomer == null) return false
            if (!returningCustomer.contentEquals(other.returningCustomer)) return false
        } else if (other.returningCustomer != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0, so sequences with both orders missing always share one hash.
        var result = newCustomer.contentHashCode()
        result = 31 * result + returningCustomer.contentHashCode()
        return result
    }

    override fun toString(): String {
        // This gives the class name and hash from Any, not the arrays' contents.
        return super.toString()
    }
}
