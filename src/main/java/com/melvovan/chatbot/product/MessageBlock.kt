package com.melvovan.chatbot.product

private const val CARD_TAG_NAME = "product-card"

/**
 * Group 1 captures the whole attribute list; quoted values may not contain '<', so a tag can't
 * swallow following markup.
 */
private val CardTag = Regex(
    """<$CARD_TAG_NAME\b((?:\s+[^\s"'<>/=]+(?:\s*=\s*(?:"[^"<]*"|'[^'<]*'|[^\s"'<>/]+))?)*)\s*/?>""",
    RegexOption.IGNORE_CASE,
)

private val Attribute = Regex("""([^\s"'<>/=]+)(?:\s*=\s*(?:"([^"<]*)"|'([^'<]*)'|([^\s"'<>/]+)))?""")

/** Stray closing tags, e.g. `</product-card >`, removed from the rendered markdown. */
private val CardClosingTag = Regex("""</$CARD_TAG_NAME\s*>""", RegexOption.IGNORE_CASE)

/**
 * Splits streamed assistant text into alternating markdown and product-card blocks, in source order.
 * A card tag without a usable id stays as markdown.
 */
fun messageBlocks(content: String): List<MessageBlock> {
    val blocks = mutableListOf<MessageBlock>()
    var cursor = 0
    for (match in CardTag.findAll(content)) {
        // Text between the previous tag and this one; the end index is exclusive.
        appendMarkdown(blocks, content.substring(cursor, match.range.first))
        val id = cardId(match)
        // A tag whose id is missing or empty is kept as markdown text rather than dropped.
        if (id == null) appendMarkdown(blocks, match.value) else blocks += MessageBlock.ProductCard(id)
        cursor = match.range.last + 1
    }
    var tail = content.substring(cursor)

    // A tag can arrive split across chunks; hold back an unfinished tag at the end until it completes.
    val pendingTag = pendingFieldStart(tail)
    if (pendingTag != null) tail = tail.substring(0, pendingTag)

    appendMarkdown(blocks, tail)
    return blocks
}

/** Start of an unterminated tag or a partial tag name at the end of the rendered tail. */
private fun pendingFieldStart(tail: String): Int? {
    val unfinishedTag = tail.lastIndexOf("<$CARD_TAG_NAME", ignoreCase = true)
        .takeIf { it >= 0 && isUnterminatedTag(tail, it) }

    // Only the last '<' is considered; an empty remainder also counts as a prefix, so a lone
    // trailing "<" is held back.
    val partialTagName = tail.lastIndexOf('<').takeIf { end ->
        end >= 0 && isTagNamePrefix(tail.substring(end + 1))
    }
    return unfinishedTag ?: partialTagName
}

/** Treats quoted text as tokens, so `>` inside an unfinished string does not complete the tag. */
private fun isUnterminatedTag(tail: String, start: Int): Boolean {
    val name = "<$CARD_TAG_NAME"
    var index = start + name.length
    // The name must be followed by end of text, whitespace or '/', so "<product-cards" is not
    // treated as this tag.
    var unfinished = index >= tail.length || tail[index].isWhitespace() || tail[index] == '/'
    var quote: Char? = null

    while (index < tail.length && unfinished) {
        val char = tail[index]
        when {
            quote != null -> if (char == quote) quote = null
            char == '"' || char == '\'' -> quote = char
            // Outside quotes, '>' ends the tag and a new '<' means this one was abandoned.
            char == '<' || char == '>' -> unfinished = false
        }
        index++
    }
    return unfinished
}

private fun isTagNamePrefix(partial: String): Boolean =
    CARD_TAG_NAME.startsWith(partial, ignoreCase = true)

/**
 * Just the product ids embedded in [content], in document order — for callers that only need to know
 * which cards to fetch.
 */
fun productCardIds(content: String): List<String> = messageBlocks(content)
    .filterIsInstance<MessageBlock.ProductCard>()
    .map { it.id }

/**
 * The normalized value of the tag's first `id` attribute (`id="48170"` / `id='48170'` / unquoted),
 * or null when there is none. Array syntax is also tolerated.
 */
private fun cardId(matchResult: MatchResult): String? {
    for (attribute in Attribute.findAll(matchResult.groupValues[1])) {
        if (attribute.groupValues[1].equals("id", ignoreCase = true)) {
            val value = attribute.groupValues[2]
                .ifEmpty { attribute.groupValues[3] }
                .ifEmpty { attribute.groupValues[4] }
            // Only the first id attribute is used; a later duplicate is ignored.
            return normalizedCardId(value)
        }
    }
    return null
}

/** Accepts common model encodings of the same id and reduces a path/query form to its numeric last segment. */
private fun normalizedCardId(value: String): String? {
    val id = value.trim()
        .removeSurrounding("[", "]")
        .trim()
        .trim('"', '\'')
        .trim()
    if (id.isEmpty()) return null

    // E.g. "/p/foo/48170?x=1" becomes "48170"; when the last segment isn't all digits, the trimmed
    // value is kept as is.
    return id
        .substringAfterLast('/')
        .substringBefore('?')
        .substringBefore('#')
        .takeIf { it.isNotEmpty() && it.all(Char::isDigit) }
        ?: id
}

private fun appendMarkdown(blocks: MutableList<MessageBlock>, text: String) {
    // Closing tags are dropped and blank fragments skipped, so whitespace between cards adds no
    // empty block.
    val markdown = text.replace(CardClosingTag, "")
    if (markdown.isNotBlank()) blocks += MessageBlock.Markdown(markdown)
}

/** One block of an assistant message: markdown text or a product card by id (what messageBlocks and MessageBubble use). */
sealed interface MessageBlock {
    data class Markdown(val text: String) : MessageBlock
    data class ProductCard(val id: String) : MessageBlock
}
