package com.melvovan.chatbot.agui

import com.melvovan.chatbot.ChatStreamEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The `CustomEvent` name whose **untyped JSON payload** carries optional UI extras:
 * a follow-up `message` and its prompt `questions`.
 *
 * Every field is optional, so the decoder stays tolerant:
 *  - `message` — the follow-up text. It may arrive pre-serialized as a **JSON string**,
 *    so we re-parse it and unwrap to its text (`""` when there is none).
 *  - `questions` — prompt-question chips, as strings or `{text|question|…}` objects,
 *    read from inside the `message` object first, then from the top level.
 *  - `id` — the message id, read from the `message` object.
 *
 * Fields are looked up case-insensitively.
 */
internal const val MANUALLY_EMIT_MESSAGE: String = "manually_emit_message"

private const val QUESTIONS_KEY = "questions"

/**
 * Lenient parsing lets a `message` string that is only loosely valid JSON still decode to an
 * object; unknown keys are ignored so extra payload fields never cause a failure.
 */
private val payloadJson = Json { ignoreUnknownKeys = true; isLenient = true }

/**
 * Order matters: the first key holding text wins, so `content` beats `text` when both are present.
 */
private val TextKeys = listOf("content", "text", "delta", "message")
private val IdKeys = listOf("id", "messageId")
private val QuestionKeys = listOf("text", "question", "content", "label", "value")

/**
 * Decodes a [MANUALLY_EMIT_MESSAGE] custom-event payload into a [ChatStreamEvent.EmittedMessage],
 * or returns null when [name] is a different event, the payload is not a JSON object, or it
 * carries neither a usable message text nor questions.
 *
 * Tolerant by design: a malformed JSON string degrades to "nothing found" rather than throwing.
 */
internal fun parseManuallyEmittedMessage(name: String, value: JsonElement): ChatStreamEvent.EmittedMessage? {
    if (name != MANUALLY_EMIT_MESSAGE) return null
    val obj = asObject(value) ?: return null
    return toEmittedMessage(obj)
}

/** Reads the message text, questions and id; null when both text and questions are empty. */
private fun toEmittedMessage(obj: JsonObject): ChatStreamEvent.EmittedMessage? {
    val messageElement = value(obj, "message")
    val message = messageText(messageElement)
    // Questions may be nested under `message` — check the nested location first,
    // then the top level.
    val questions = run {
        val fromMessage = asQuestions(asObject(messageElement)?.let { value(it, QUESTIONS_KEY) })
        // Top-level questions are used only when the nested list is empty after filtering, so the
        // two sources are never merged.
        fromMessage.ifEmpty { asQuestions(value(obj, QUESTIONS_KEY)) }
    }
    val id = asObject(messageElement)?.let { firstText(it, IdKeys) }
    val result = ChatStreamEvent.EmittedMessage(message, questions, id)
    // An id alone is not enough; the event is dropped unless there is text or at least one
    // question.
    return result.takeIf { message.isNotEmpty() || questions.isNotEmpty() }
}

/**
 * A JSON object, or null. Handles a JSON object AND a JSON object pre-serialized as a string,
 * so nested lookups succeed whether or not the value arrived already parsed.
 */
private fun asObject(element: JsonElement?): JsonObject? = when (element) {
    is JsonObject -> element
    is JsonPrimitive -> decodedObject(element.contentOrNull)
    else -> null
}

private fun decodedObject(text: String?): JsonObject? {
    if (text == null) return null
    // Any parse error, or a valid value that is not an object, becomes null so callers fall back
    // instead of failing.
    return runCatching { payloadJson.parseToJsonElement(text) as? JsonObject }.getOrNull()
}

/**
 * The `message` field's text, or "" when there is none. It is either a JSON object (fields
 * searched by ordered `TextKeys`) or a string, handled by [messageTextOf].
 */
private fun messageText(element: JsonElement?): String = when (element) {
    is JsonObject -> firstText(element, TextKeys).orEmpty()
    is JsonPrimitive -> messageTextOf(element.contentOrNull ?: "")
    else -> ""
}

/**
 * A CustomEvent `message` value as plain text. If [raw] parses to a JSON object, pull its text
 * field (`content`/`text`/…) so the chat bubble shows words, not escaped JSON. Otherwise treat
 * the trimmed [raw] as the text itself.
 */
private fun messageTextOf(raw: String): String {
    // A string that does not parse to an object is shown as-is, trimmed; one that parses but has
    // no text field yields "" rather than the raw JSON.
    val parsed = decodedObject(raw) ?: return raw.trim()
    return firstText(parsed, TextKeys).orEmpty()
}

private fun asQuestions(element: JsonElement?): List<String> {
    // A missing or non-array `questions` value gives an empty list instead of throwing.
    val array = element as? JsonArray ?: emptyList()
    return array
        .mapNotNull { item -> textOrNull(item) ?: asObject(item)?.let { firstText(it, QuestionKeys) } }
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .distinct()
}

/**
 * Case-insensitive field lookup: returns [obj]`[key]`, else the first value whose key
 * case-insensitively equals [key]; null when absent.
 */
private fun value(obj: JsonObject, key: String): JsonElement? =
    obj[key] ?: obj.entries.firstOrNull { it.key.equals(key, ignoreCase = true) }?.value

/** The first non-null text among [keys] for this [obj], trimmed; null when none or when it is blank. */
private fun firstText(obj: JsonObject, keys: List<String>): String? =
    keys.firstNotNullOfOrNull { textOrNull(value(obj, it)) }?.trim()?.ifEmpty { null }

/**
 * A JSON value as a string, or null: a primitive's content, or an array's item texts
 * joined with a space (null when that is blank).
 */
private fun textOrNull(element: JsonElement?): String? = when (element) {
    is JsonPrimitive -> element.contentOrNull
    is JsonArray -> element
        .mapNotNull { item -> textOrNull(item) ?: asObject(item)?.let { firstText(it, TextKeys) } }
        .joinToString(" ")
        .ifBlank { null }
    else -> null
}
