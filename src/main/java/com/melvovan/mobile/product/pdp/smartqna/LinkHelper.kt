package com.melvovan.mobile.product.pdp.smartqna

import android.util.Patterns

/**
 * Splits text into plain and link segments, in order, for [AutoLinkText]. The second value of a
 * segment is its link type, "URL" or "EMAIL", or null for plain text.
 */
object LinkHelper {
    private val linkPattern = Regex("(${Patterns.EMAIL_ADDRESS.pattern()})|(https?://\\S+)")
    private const val TRAILING_PUNCTUATION = ".,;:!?)"

    fun splitTextByLink(text: String): List<Pair<String, String?>> {
        val segments = mutableListOf<Pair<String, String?>>()
        var start = 0
        for (match in linkPattern.findAll(text)) {
            // A sentence's closing punctuation after a URL stays plain text.
            val link = if (match.groups[1] != null) match.value else match.value.trimEnd { it in TRAILING_PUNCTUATION }
            if (match.range.first > start) segments += text.substring(start, match.range.first) to null
            segments += link to (if (match.groups[1] != null) "EMAIL" else "URL")
            start = match.range.first + link.length
        }
        if (start < text.length) segments += text.substring(start) to null
        return segments
    }
}
