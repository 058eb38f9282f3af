/*
 * Value object holding a width, a seed and a LongPair of bounds, built through create from a
 * content listing. Equality and hashing use all three fields, and toMap exposes them under decoded
 * keys.
 */
package com.zalmeza.android.fpjs_pro_internal

class SampleSummary(
    private val width: Int,
    private val seed: Long,
    private val bounds: LongPair
) {

    override fun toString(): String = ""

    override fun hashCode(): Int {
        val w = 31 * width

        val sd = seed.hashCode()
        // (a xor b) + ((a and b) shl 1) equals a + b with Int wraparound; width 2 and seed hash 5
        // give 62 + 5 = 67.
        val sw = (w xor sd) + ((sd and w) shl 1)

        val up = 31 * sw
        val bi = bounds.hashCode()

        // Same identity as above, giving 31 * sw + bounds.hashCode().
        return (up xor bi) + ((up and bi) shl 1)
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is SampleSummary
                && width == other.width
                && seed == other.seed
                && bounds == other.bounds)

    /**
     * The bounds pair adds two entries, its first and value fields.
     */
    fun toMap(): Map<String, Any> =
        mapOf(
            Keys.TypeKey.decodeString() to width,
            Keys.TimestampKey.decodeString() to seed,
            Keys.StateStateCounterKey.decodeString() to bounds.first,
            Keys.BoundsValueKey.decodeString() to bounds.value
        )

    companion object {
        @JvmStatic
        fun create(
            contentListing: List<ContentItem>,
            controlAt: Long,
            seq: LongPair
        ): SampleSummary =
            SampleSummary(
                width = contentListing.computeWidth(),
                seed = controlAt,
                bounds = seq
            )
    }
}
