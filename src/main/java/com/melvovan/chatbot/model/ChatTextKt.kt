package com.melvovan.chatbot.model

private const val PARAGRAPH_BREAK = "\n\n"
/**
 * Up to three or more backticks or tildes after optional leading whitespace; for example, "
 * ~~~~kotlin" yields marker "~~~~".
 */
private val CodeFence = Regex("^\\s*(`{3,}|~{3,})")
private val EscapedLineBreak = Regex("""\\r\\n|\\n|\\r""")

/**
 * A bot reply can arrive with line breaks spelled as escapes (`\n`, `\r\n`, `\r`) instead of real
 * newlines. Replaces them with [separator].
 *
 * Fenced blocks are left untouched: the lines between an opening and closing fence are returned
 * as-is. A line starting with `` ``` `` (or `~~~`) opens a fence, and only a fence line with the same
 * character closes it.
 */
fun String.withLineBreaksRestored(separator: String = PARAGRAPH_BREAK): String {
    // With no backslash there can be no escape, so the string is returned as-is without splitting.
    if ('\\' !in this) return this
    // Escaped so a separator holding '$' or '\' is inserted literally rather than read as a group
    // reference.
    val replacement = Regex.escapeReplacement(separator)
    var fence: Char? = null
    return split('\n').joinToString("\n") { line ->
        val marker = CodeFence.find(line)?.groupValues?.get(1)
        if (marker != null) {
            when (fence) {
                null -> {
                    fence = marker[0]
                    return@joinToString line
                }
                marker[0] -> {
                    fence = null
                    return@joinToString line
                }
                // A fence of a different character never closes the open block, so it is content.
            }
        }
        // Lines inside an open fence, including an unclosed one reaching the end, are kept
        // verbatim.
        if (fence != null) return@joinToString line
        // For example, "a\\nb" with the default separator becomes "a", a blank line, then "b".
        EscapedLineBreak.replace(line, replacement)
    }
}
