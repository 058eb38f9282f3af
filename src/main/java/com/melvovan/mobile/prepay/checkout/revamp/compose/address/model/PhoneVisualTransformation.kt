/*
 * Formats phone input for a Compose text field through formatByPatternInCheckout and maps cursor
 * positions between typed and displayed text. A table holds the display offset for every prefix
 * length of the typed text. originalToTransformed reads that table directly, and
 * transformedToOriginal searches it from the end. Errors in filter or in either mapping are
 * reported through HandleExceptionUtils, and the code then falls back to the unchanged text or to
 * offset 0.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.melvovan.aop.plugin.HandleExceptionUtils

import timber.log.Timber

internal class PhoneVisualTransformation(private val formatPattern: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return try {
            // Characters past the pattern length are dropped, so a 10-character pattern with 12
            // typed characters shows only the first 10.
            val originalText = text.text.take(formatPattern.length)
            // A null format result is displayed as empty text.
            val transformedText = formatByPatternInCheckout(originalText, formatPattern) ?: ""
            // Transformed offset for each original offset, taken from the formatted length of
            // that many leading characters; e.g. "(12) 3" from "123" gives 0, 2, 3, 6 for "", "1", "12", "123".
            val transformedOffsets = IntArray(originalText.length + 1) {
                (formatByPatternInCheckout(originalText.take(it), formatPattern)?.length ?: 0)
                    .coerceIn(0, transformedText.length)
            }

            Timber.tag("AddressViewModel")
                .i("transformedToOriginal originalText: $originalText, out: $transformedText")

            val offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    return try {
                        // Clamping keeps out-of-range cursor offsets inside the table's bounds.
                        transformedOffsets[offset.coerceIn(0, originalText.length)]
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod.name, exception, "Checkout")
                        return 0
                    }
                }

                override fun transformedToOriginal(offset: Int): Int {
                    return try {
                        // Picks the longest prefix whose display offset fits; with offsets 0, 2,
                        // 3, 6, display offset 5 maps back to 2, and a negative offset finds no
                        // match and is clamped to 0.
                        transformedOffsets.indexOfLast { it <= offset }.coerceIn(0, originalText.length)
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod.name, exception, "Checkout")
                        return 0
                    }
                }
            }

            TransformedText(AnnotatedString(transformedText), offsetMapping)
        } catch (exception: Exception) {
            // Any failure is reported and the text is shown untransformed instead of crashing the text field.
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod.name, exception, "Checkout")
            return TransformedText(text, OffsetMapping.Identity)
        }
    }
}
