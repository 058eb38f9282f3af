package com.melvovan.chatbot.agentcore

/**
 * Cleans a raw agent tool identifier for display: keeps only the segment after the
 * last `___`, turns `_` and `-` into spaces and capitalizes the first letter, so
 * "search-recommendations-gateway___search_product" is shown as "Search product".
 * A blank result becomes "Tool".
 */
fun readableToolName(rawName: String?): String = (rawName ?: "")
    .trim()
    .substringAfterLast("___")
    .replace('_', ' ')
    .replace('-', ' ')
    .trim()
    .ifEmpty { "Tool" }
    .replaceFirstChar { character -> character.uppercase() }

/**
 * The trailing ellipsis marks the tool as still running, for example "Search product…".
 */
fun humanizeToolName(rawName: String): String = "${readableToolName(rawName)}…"
