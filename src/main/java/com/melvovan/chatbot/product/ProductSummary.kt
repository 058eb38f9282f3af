/*
 * Turns a tool result's text into a map from product id to summary, but only when the tool name,
 * with any "___" prefix dropped and letters normalized, matches product_summary. The content is
 * parsed leniently, and a JSON string that itself holds JSON is unwrapped. Entries come from a
 * top-level array or from the array under an object's summary-prefixed key. A parse failure or any
 * other shape yields an empty map.
 */
package com.melvovan.chatbot.product

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

// Parses product_summary tool content into productId -> summary. Summary entries sit under a key
// starting with "sumar"/"summ".

private const val PRODUCT_SUMMARY_TOOL = "product_summary"
private val NON_LETTERS = Regex("[^a-z]")
private val SUMMARY_KEY_PREFIXES = listOf("sumar", "summ")
/**
 * Compared after normalization, so "product_id" and "productId" both become "productid".
 */
private val PRODUCT_ID_KEYS = setOf("productid", "pid", "id")

// Tool names may carry a namespace prefix ending in "___"; only the last segment is compared
internal fun isProductSummaryTool(rawName: String?): Boolean =
    normalizedKey((rawName ?: "").substringAfterLast("___")) ==
        normalizedKey(PRODUCT_SUMMARY_TOOL)

/**
 * When two entries share an id, toMap keeps the later summary.
 */
internal fun parseProductSummaries(content: String): Map<String, String> =
    summarizationEntries(asJson(content) ?: return emptyMap())?.mapNotNull(::toSummary)?.toMap()
        ?: emptyMap()

internal fun productSummariesFrom(toolName: String?, content: String): Map<String, String> =
    if (isProductSummaryTool(toolName)) parseProductSummaries(content) else emptyMap()

private val summaryJson = Json { isLenient = true; ignoreUnknownKeys = true }

// content may be a JSON object, an array, or a JSON-encoded string
private fun asJson(input: String): JsonElement? {
    val trimmed = input.trim().takeIf { it.isNotEmpty() } ?: return null
    val root = runCatching { summaryJson.parseToJsonElement(trimmed) }.getOrNull() ?: return null
    return if (root is JsonPrimitive && root.isString) {
        // If the inner text is not JSON, the string primitive is kept, and summarizationEntries
        // then rejects it.
        runCatching { summaryJson.parseToJsonElement(root.content) }.getOrNull() ?: root
    } else root
}

/**
 * Only the first summary-prefixed key is tried; if its value is not an array, the result is null
 * even when a later key would match.
 */
private fun summarizationEntries(element: JsonElement): List<JsonObject>? =
    when (element) {
        is JsonArray -> element.objects()
        is JsonObject -> element.keys
            .firstOrNull { isSummaryKey(normalizedKey(it)) }
            ?.let { element[it] as? JsonArray }
            ?.objects()
        else -> null
    }

private fun JsonArray.objects(): List<JsonObject> = filterIsInstance<JsonObject>()

private fun toSummary(obj: JsonObject): Pair<String, String>? {
    // The first matching key in entry order wins; a nested object, array or JSON null yields no
    // text, so the entry is dropped.
    val id = entryText(obj) { it in PRODUCT_ID_KEYS }?.trim().orEmpty()
    val summary = entryText(obj) { isSummaryKey(it) }?.trim().orEmpty()
    if (id.isEmpty() || summary.isEmpty()) return null
    return id to summary
}

private fun entryText(obj: JsonObject, matches: (String) -> Boolean): String? =
    obj.entries.firstOrNull { matches(normalizedKey(it.key)) }?.value?.let(::asText)

private fun asText(element: JsonElement): String? =
    (element as? JsonPrimitive)?.contentOrNull

// letters only, lowercased
private fun normalizedKey(input: String): String =
    input.lowercase().replace(NON_LETTERS, "")

private fun isSummaryKey(key: String): Boolean =
    SUMMARY_KEY_PREFIXES.any { key.startsWith(it) }
