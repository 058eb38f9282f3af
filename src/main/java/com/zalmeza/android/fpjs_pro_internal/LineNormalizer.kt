/*
 * Turns a raw list-of-lines result into a DataResult under one fixed key name. Successful results
 * pass through normalize, and errors pass through unchanged. Any error then becomes a Failure with
 * a null value and SignalError.Collecting.Failed, and the original throwable is dropped.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object LineNormalizer {
    /**
     * Decoded once, when the object is initialized, and shared by both the Success and Failure
     * results.
     */
    private val keyName = ModeVariant.KeyNames.decodeString()

    internal fun toDataResult(
        result: Result2<List<String>, Throwable>
    ): DataResult<List<String>> {
        val normalizedResult = when (result) {
            is Ok -> normalize(result.value)
            is Err -> result
        }
        return when (normalizedResult) {
            is Ok ->
                DataResult.Success(key = keyName, value = normalizedResult.value)
            is Err ->
                DataResult.Failure(keyName, null, SignalError.Collecting.Failed)
        }
    }

    private fun normalize(lines: List<String>): Result2<List<String>, Throwable> {
        return try {
            // For each entry, the regex replacement is applied, the result is split into lines,
            // blank lines are dropped and the rest is rejoined. Duplicates are removed afterwards,
            // keeping first-occurrence order. An empty input gives Ok with an empty list.
            Ok(
                lines.map { original ->
                    Regex(ModeVariant.LineSplitRegex.decodeString())
                        .replace(original, ModeVariant.LineReplacement.decodeString())
                        .lines()
                        .filter(String::isNotBlank)
                        .joinToString(ModeVariant.JoinSeparator.decodeString())
                }.distinct()
            )
        } catch (e: Throwable) {
            // An error here, such as a bad pattern, becomes a Failure in toDataResult.
            Err(e)
        }
    }
}
