package com.melvovan.android.compose.ui.common

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Visual-only character grouping for text fields.
 *
 * It inserts separators into the displayed text, while keeping the underlying TextFieldValue unchanged.
 * Fully implements [OffsetMapping] to ensure cursor/selection works correctly with inserted separators.
 *
 * groups: group sizes like listOf(3, 4) => 3 characters then 4 characters (and the last element is repeated)
 * separator: separator string to insert between groups, default is space.
 */
class GroupingVisualTransformation(
    private val groups: List<Int>,
    private val separator: String = " "
) : VisualTransformation {

    /**
     * Group sizes must be positive, or the used-in-group counter could never reach its threshold
     * and no separator would be inserted.
     */
    init {
        require(groups.isNotEmpty() && groups.all { it > 0 }) {
            "groups must be non-empty and all elements must be > 0"
        }
        require(separator.isNotEmpty()) { "separator must not be empty" }
    }

    /**
     * Filters the input [text] and applies the grouping transformation.
     *
     * @param text The input text to be transformed.
     * @return A [TransformedText] object containing the formatted text and offset mapping.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val input = text.text
        // Empty input needs no separators, so the identity mapping is returned.
        if (input.isEmpty()) {
            return TransformedText(AnnotatedString(""), OffsetMapping.Identity)
        }

        // The table has one slot per original offset plus the end, so an offset equal to the input
        // length still maps to a position.
        val originalToTransformed = IntArray(input.length + 1)
        val transformedToOriginal = ArrayList<Int>(input.length + 1)

        var outUtf16Offset = 0
        var groupIndex = 0
        var usedInGroup = 0

        val builder = StringBuilder()

        var i = 0
        while (i < input.length) {
            builder.append(input[i])
            transformedToOriginal.add(i)
            originalToTransformed[i] = outUtf16Offset
            i++
            outUtf16Offset += 1

            usedInGroup += 1
            // Past the end of the list the last size repeats; with groups 3,4 and eleven
            // characters the output is "abc defg hijk".
            val threshold = groups.getOrElse(groupIndex) { groups.last() }
            // No separator follows the final character, so the display never ends in a trailing
            // separator.
            if (usedInGroup == threshold && i < input.length) {
                for (j in separator.indices) {
                    builder.append(separator[j])
                    // Each separator character maps back to the offset of the next original
                    // character, so a cursor placed inside a separator lands before that
                    // character.
                    transformedToOriginal.add(i)
                    outUtf16Offset++
                }

                groupIndex++
                usedInGroup = 0
            }
        }

        // The end of the input maps to the end of the transformed text; with "abcdefg" and groups
        // 3,4 that is 8.
        originalToTransformed[input.length] = outUtf16Offset
        transformedToOriginal.add(input.length)

        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val safeOffset = offset.coerceIn(0, input.length)
                return originalToTransformed[safeOffset]
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Compose may ask for any offset, so both directions clamp into the table instead
                // of throwing on out-of-range values.
                val safeOffset = offset.coerceIn(0, transformedToOriginal.size - 1)
                return transformedToOriginal[safeOffset].coerceIn(0, input.length)
            }
        }

        return TransformedText(AnnotatedString(builder.toString()), mapping)

    }

}
