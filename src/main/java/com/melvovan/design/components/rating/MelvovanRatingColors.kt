/*
 * Groups the rating component's five colors into one immutable value: defaults() builds it from
 * the current theme, copy() derives variants, and equals/hashCode give value semantics so two
 * instances with the same colors compare equal.
 */
package com.melvovan.design.components.rating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.design.theme.Primitives

/**
 * Rating color tokens:
 *
 * | field       | source                   |
 * | ---         | ---                      |
 * | starFill    | primitive `yellow400`    |
 * | starOutline | primitive `yellow700`    |
 * | score       | semantic `textPrimary`   |
 * | count       | semantic `textSecondary` |
 * | skeleton    | semantic `bgSkeleton`    |
 *
 * The star colors come from primitives, so they are the same in every theme.
 */
@Immutable
class MelvovanRatingColors internal constructor(
    val starFill: Color,
    val starOutline: Color,
    val score: Color,
    val count: Color,
    val skeleton: Color,
) {
    /**
     * Each omitted argument keeps this instance's color, so callers change only the fields they
     * pass; with the constructor internal, code outside the module gets instances only through
     * this or defaults().
     */
    fun copy(
        starFill: Color = this.starFill,
        starOutline: Color = this.starOutline,
        score: Color = this.score,
        count: Color = this.count,
        skeleton: Color = this.skeleton,
    ): MelvovanRatingColors = MelvovanRatingColors(starFill, starOutline, score, count, skeleton)

    /**
     * The identity check returns early, then all five colors are compared field by field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MelvovanRatingColors) return false
        return starFill == other.starFill &&
            starOutline == other.starOutline &&
            score == other.score &&
            count == other.count &&
            skeleton == other.skeleton
    }

    /**
     * Hashes the same five fields that equals compares, so equal instances always give equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = starFill.hashCode()
        result = 31 * result + starOutline.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + skeleton.hashCode()
        return result
    }

    companion object {
        /**
         * Must be called during composition because it reads MelvovanTheme.colors; the three
         * semantic colors follow whichever theme is active at the call site.
         */
        @Composable
        fun defaults(): MelvovanRatingColors = MelvovanRatingColors(
            starFill = Primitives.yellow400,
            starOutline = Primitives.yellow700,
            score = MelvovanTheme.colors.textPrimary,
            count = MelvovanTheme.colors.textSecondary,
            skeleton = MelvovanTheme.colors.bgSkeleton,
        )
    }
}
