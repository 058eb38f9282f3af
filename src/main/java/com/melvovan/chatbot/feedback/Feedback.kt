package com.melvovan.chatbot.feedback

import co.touchlab.kermit.Logger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** [FeedbackReason.code] of [FeedbackReason.Other]. */
private const val CODE_OTHER = 99

/** [FeedbackReason.code] of [FeedbackReason.Unsafe]. */
private const val CODE_UNSAFE = 3

internal val logger = Logger.withTag("UgcFeedbackSource")

/**
 * The JSON body for a helpfulness rating: `isHelpful`, the `reasons` as an array of
 * reason codes, the `comment` (omitted when null or blank) and the `context`
 * (omitted when null).
 */
fun feedbackBody(
  isHelpful: Boolean,
  reasons: List<FeedbackReason>,
  comment: String?,
  context: FeedbackContext? = null,
): String = Json.encodeToString(
  JsonObject.serializer(),
  JsonObject(
    buildMap<String, JsonElement> {
      put("isHelpful", JsonPrimitive(isHelpful))
      put("reasons", JsonArray(reasons.map { JsonPrimitive(it.code) }))
      // A blank comment is mapped to JsonNull so the filter below drops it along with a null one.
      put("comment", comment?.ifBlank { null }?.let { JsonPrimitive(it) } ?: JsonNull)
      // JsonNull marks absent fields; the filter removes every one, so the body never carries
      // explicit nulls.
      put("context", context?.let { contextJson(it) } ?: JsonNull)
    }.filterValues { it !is JsonNull },
  ),
)

/** The `context` object: `threadId`, plus `runId` when known. */
private fun contextJson(context: FeedbackContext): JsonObject = JsonObject(
  buildMap<String, JsonElement> {
    put("threadId", JsonPrimitive(context.threadId))
    val runId = context.runId
    // runId is omitted rather than sent as null.
    if (runId != null) {
      put("runId", JsonPrimitive(runId))
    }
  },
)
