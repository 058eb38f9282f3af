/*
 * Matches text against asterisk-wildcard patterns, checking exact equality before using a regex.
 */
package com.zendevia.common

import kotlin.text.Regex

internal class AsteriskNotationFilterMatcher {
    private fun buildRegexFromPatterns(filters: List<String>): Regex {
        return filters.joinToString(separator = "|") { filter ->
            filter.replace("*", ".*")
        }.toRegex()
    }

    fun matches(text: String, patterns: List<String>): Boolean {
        if (patterns.any { it == text }) {
            return true
        }
        // Alternation joins all patterns, and matches requires the whole text to fit one of them,
        // so "a*" matches "abc".
        val regex = buildRegexFromPatterns(patterns)
        return regex.matches(text)
    }
}
