/*
 * Builds slash-joined tag paths from sanitized segments, where sanitize drops whitespace, slash
 * and underscore so that a segment cannot inject separators. join and element append a segment to
 * a parent path, and return the parent unchanged when the segment is empty, so no leading or
 * doubled slash appears.
 */
package com.melvovan.android.compose.ui.tag

internal object TagPath {

    const val SEPARATOR = "/"
    const val KEY_SEPARATOR = "_"

    fun sanitize(name: String): String {
        val buffer = StringBuilder(name.length)

        name.forEach { char ->
            val shouldKeep =
                !char.isWhitespace() &&
                    char != SEPARATOR.first() &&
                    char != KEY_SEPARATOR.first()

            if (shouldKeep) {
                buffer.append(char)
            }
        }

        return buffer.toString()
    }

    fun join(
        parent: String,
        name: String,
    ): String {
        val sanitized = sanitize(name)
        if (sanitized.isEmpty()) return parent
        return when {
            parent.isEmpty() -> sanitized
            else -> "$parent$SEPARATOR$sanitized"
        }
    }

    fun element(
        parent: String,
        name: String,
        key: Any?,
    ): String {
        // A blank key is dropped, so element("a", "row", " ") gives "a/row", while key 3 gives
        // "a/row_3".
        val normalizedKey = key?.toString()?.let(::sanitize)?.takeIf { it.isNotEmpty() }
        val elementName =
            buildString {
                append(sanitize(name))
                if (normalizedKey != null) {
                    append(KEY_SEPARATOR)
                    append(normalizedKey)
                }
            }

        // An empty name with key 3 still yields "_3" here.
        if (elementName.isEmpty()) return parent
        return when {
            parent.isEmpty() -> elementName
            else -> "$parent$SEPARATOR$elementName"
        }
    }
}
