/*
 * Finds each URL in a fixed text and reports it with its position, so callers can mark links
 * inside the string.
 */
package com.zendevia.player.pager.livestreamplayer.internal.utils

import java.util.regex.Pattern

internal class UrlParser(
    val text: String,
) {
    fun getAllUrlsTextPositions(): List<UrlTextPositionResult> {
        val list = mutableListOf<UrlTextPositionResult>()

        val pattern = Pattern.compile(
            URL_REGEX,
            0,
        )
        val urlMatcher = pattern.matcher(text)

        // Each find() resumes after the previous match, so results stay in text order without
        // overlap; text without URLs gives an empty list.
        while (urlMatcher.find()) {
            val url = urlMatcher.group()
            val startIndex = urlMatcher.start()
            val endIndex = urlMatcher.end()
            list.add(
                UrlTextPositionResult(
                    url = url,
                    startIndex = startIndex,
                    endIndex = endIndex,
                ),
            )
        }

        return list
    }

    data class UrlTextPositionResult(
        val url: String,
        val startIndex: Int,
        val endIndex: Int
    )

    companion object {
        /**
         * The last character cannot be any of .,;:!? so a sentence's closing period stays out of
         * the URL.
         */
        private const val URL_REGEX =
            "\\b(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]*[-A-Za-z0-9+&@#/%=~_|]"
    }
}
