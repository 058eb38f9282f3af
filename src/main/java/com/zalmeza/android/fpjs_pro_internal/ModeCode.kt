/*
 * Models result codes as a closed hierarchy of singletons: Zero maps to 0 and the Pivot cases to
 * -1 through -4, with Default used when a wrapped value is missing.
 */
package com.zalmeza.android.fpjs_pro_internal

internal sealed class ModeCode(
    private val int: Int
) {
    /**
     * Returns the value passed to the constructor; Pivot overrides this as final, so no Pivot case
     * can report another code.
     */
    open fun code() = int

    object Zero : ModeCode(0) {
        /**
         * Equality is by type only, and hashCode returns a fixed constant, so equal objects always
         * hash alike.
         */
        override fun equals(other: Any?): Boolean = other is Zero

        override fun hashCode(): Int = 1760430767

        override fun toString(): String = "D8871"
    }

    /**
     * Negative codes attached to failed results.
     */
    sealed class Pivot(
        private val pivotSeed: Int
    ) : ModeCode(pivotSeed) {

        final override fun code() = pivotSeed

        object Default : Pivot(-1) {
            override fun equals(other: Any?): Boolean = other is Default

            override fun hashCode(): Int = -857063736

            override fun toString(): String = "D8871"
        }

        object Alt : Pivot(-2) {
            override fun equals(other: Any?): Boolean = other is Alt

            override fun hashCode(): Int = 988138177

            override fun toString(): String = "component5"
        }

        object Second : Pivot(-3) {
            override fun equals(other: Any?): Boolean = other is Second

            override fun hashCode(): Int = 988138178

            override fun toString(): String = "setPivotYN16904"
        }

        object Third : Pivot(-4) {
            override fun equals(other: Any?): Boolean = other is Third

            override fun hashCode(): Int = 988138179

            override fun toString(): String = "vD14832N6715"
        }
    }
}
