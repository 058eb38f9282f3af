package com.melvovan.mobile.product.card

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * Converts the `<b>...</b>` segments of a string into bold spans of an
 * [AnnotatedString]; the tags themselves are dropped and other text is kept as is.
 */
fun String.toBoldAnnotatedString(): AnnotatedString {
    return buildAnnotatedString {
        var lastIndex = 0
        // [\s\S] lets a bold segment span line breaks; the lazy *? stops at the nearest </b>.
        val regex = Regex("<b>([\\s\\S]*?)</b>")
        regex.findAll(this@toBoldAnnotatedString).forEach { matchResult ->
            if (matchResult.range.first > lastIndex) {
                append(this@toBoldAnnotatedString.substring(lastIndex, matchResult.range.first))
            }
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(matchResult.groupValues[1])
            }
            // range.last is inclusive: "a<b>bc</b>d" matches 1..9, so copying resumes at 10.
            lastIndex = matchResult.range.last + 1
        }
        // Copies the tail after the last match, or the whole string when nothing matched.
        if (lastIndex < this@toBoldAnnotatedString.length) {
            append(this@toBoldAnnotatedString.substring(lastIndex))
        }
    }
}
