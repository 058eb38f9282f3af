/*
 * Turns each regex match in s into a KeyValuePair from capture groups 1 and 2, and returns the
 * list or the error as an Outcome.
 */
package com.zalmeza.android.fpjs_pro_internal

fun parsePairs(s: String): Outcome<List<KeyValuePair>, Throwable> {
    return runCatching {
        val pairs = Regex(ModeVariant.SingletonSlot07.decodeString())
            .findAll(s)
            .map { it.destructured }
            .mapNotNull {
                // A match without both groups throws here, and getOrDefault(null) then lets
                // mapNotNull skip only that match.
                val map = runCatching { KeyValuePair(it.match.groupValues[1], it.match.groupValues[2]) }
                map.toOutcome().getOrDefault(null)
            }
        pairs.toList()
    }.toOutcome()
}
