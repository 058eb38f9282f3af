package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

/**
 * Formats a string according to a pattern in which '#' marks a slot for one input character.
 *
 * @param text The string to format
 * @param format The target pattern (e.g. "#####-####")
 * @return Formatted string, or the original text if text or pattern is null or blank.
 */
fun formatByPatternInCheckout(text: String?, format: String?): String? {
    if (text.isNullOrBlank() || format.isNullOrBlank()) {
        return text
    }

    // Both are trimmed so leading or trailing spaces never occupy a '#' slot or break the literal
    // match.
    val cleanText = text.trim()
    val trimmedFormat = format.trim()

    // Safety: If the text being processed is already fully formatted to this target pattern,
    // return it immediately to prevent duplicate characters (like '-').
    if (isAlreadyFormatted(cleanText, trimmedFormat)) {
        return cleanText
    }

    return handleFormat(trimmedFormat, cleanText).toString()
}

private fun handleFormat(
    trimmedFormat: String,
    cleanText: String
): StringBuilder {
    val formattedBuilder = StringBuilder()
    // Every non-'#' pattern character is dropped from the input, so "12345-6789" against
    // "#####-####" yields digits only, and any input char equal to a separator is lost.
    val formatChars = trimmedFormat.filter { char ->
        char != '#'
    }.toSet()
    val inputContent = cleanText.filter { char ->
        char !in formatChars
    }
    var currentIndex = 0
    for (c in trimmedFormat) {
        // Stops when input runs out; surplus input beyond the pattern's '#' slots is silently
        // dropped.
        if (currentIndex >= inputContent.length) break

        if (c == '#') {
            // Place the next input character into the # slot
            formattedBuilder.append(inputContent[currentIndex])
            currentIndex++
        } else {
            // Keep literal characters from the pattern
            formattedBuilder.append(c)
        }
    }

    // Strip trailing literal characters of the pattern left at the end of the result.
    while (formattedBuilder.isNotEmpty() && trimmedFormat[formattedBuilder.length - 1] != '#') {
        formattedBuilder.setLength(formattedBuilder.length - 1)
    }
    return formattedBuilder
}

/**
 * Parallel-walk heuristic: checks that the input text already matches
 * the given pattern at every position. Returns true when:
 * - every literal character in the pattern matches the corresponding char in the text
 *   ('#' accepts any character), AND
 * - the text length does not exceed the pattern length (no extra content).
 */
private fun isAlreadyFormatted(text: String, pattern: String): Boolean {
    // Shorter text passes if its prefix fits, so a partial "12345-67" counts as formatted.
    if (text.length > pattern.length) return false
    for (i in text.indices) {
        val pc = pattern[i]
        val tc = text[i]
        if (pc == '#') continue
        if (pc != tc) return false
    }
    return true
}
