/*
 * Converts tagged strings into a Compose AnnotatedString for card text.
 */
package com.melvovan.mobile.product.plp.v2.card

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

// Turns <b>...</b> markup into bold spans; text outside the tags is kept as is.
internal fun String.toBoldAnnotatedString(): AnnotatedString = AnnotatedString.Builder().apply {
    // Lazy matching pairs each <b> with the nearest </b>, and DOT_MATCHES_ALL lets bold text span
    // line breaks; an unpaired tag matches nothing and stays as literal text.
    val regex = """<b>(.*?)</b>""".toRegex(RegexOption.DOT_MATCHES_ALL)
    var lastIndex = 0
    for (match in regex.findAll(this@toBoldAnnotatedString)) {
        if (match.range.first > lastIndex) {
            append(this@toBoldAnnotatedString.substring(lastIndex, match.range.first))
        }

        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(match.groupValues[1])
        }

        // range.last is inclusive: in "Hi <b>Bob</b>!" the match covers 3..12, so copying resumes
        // at index 13 with "!".
        lastIndex = match.range.last + 1
    }

    if (lastIndex < this@toBoldAnnotatedString.length) {
        append(this@toBoldAnnotatedString.substring(lastIndex))
    }
}.toAnnotatedString()
