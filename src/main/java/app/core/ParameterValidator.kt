/*
 * Stateless checks that treat a null argument as "not supplied" and throw IllegalArgumentException
 * through require when a supplied value breaks a rule.
 */
package app.core

/**
 * Parameter validation helpers.
 */
internal object ParameterValidator {
    fun validateNonNegative(
        value: Double?,
        fieldName: String,
    ) {
        // A null value skips every check, so optional fields pass untouched.
        if (value == null) {
            return
        }
        val isNonNegative = value >= 0.0
        // NaN already fails value >= 0.0, but positive infinity passes it, so this check is what
        // rejects infinity.
        val isFinite = !value.isNaN() && !value.isInfinite()
        require(isNonNegative && isFinite) {
            "$fieldName must be non-negative and finite."
        }
    }

    fun validateTypeNames(types: List<String>?): List<String>? {
        if (types == null) {
            return null
        }

        // Trim each type and reject blank, overlong or '$'-prefixed entries.
        val normalized =
            types.mapIndexed { index, rawType ->
                val type = rawType.trim()
                // The index is the position in the input list, so ["ok", "  "] fails with "type[1]
                // must be non-blank."
                require(type.isNotBlank()) { "type[$index] must be non-blank." }
                require(type.length <= 255) { "type[$index] must be at most 255 characters." }
                require(!type.startsWith("$")) { "type[$index] must not start with '\$'." }
                type
            }
        // A non-null empty input comes back as null; otherwise the trimmed copy is returned, e.g.
        // [" a "] becomes ["a"].
        return normalized.ifEmpty { null }
    }
}
