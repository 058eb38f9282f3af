/*
 * Pairs a list of triggered actions with a list of raw JSON objects held as reuse-by-id
 * references.
 */
package app.core

import org.json.JSONObject

internal data class ParsedTriggersResponse(
    val triggeredActions: ArrayList<TriggeredAction>,
    val reuseByIdReferences: ArrayList<JSONObject>,
)
