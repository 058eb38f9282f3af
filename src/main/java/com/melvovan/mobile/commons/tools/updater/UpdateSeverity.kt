package com.melvovan.mobile.commons.tools.updater

/**
 * Severity of an available update.
 *
 * - [NONE] — no update prompt.
 * - [OPTIONAL] — user may defer.
 * - [MANDATORY] — user must update.
 *
 * Each value is persisted through its stable lowercase [storageKey]
 * so the enum's name does not reach the persistence layer.
 */
enum class UpdateSeverity(val storageKey: String) {
    /**
     * These keys are persisted; renaming one makes already stored values read back as NONE.
     */
    NONE("none"),
    OPTIONAL("optional"),
    MANDATORY("mandatory");

    companion object {
        /** Parses [key], or maps unknown values to [NONE]. */
        fun fromStorageKey(key: String?): UpdateSeverity {
            // A null key also yields NONE.
            return values().firstOrNull { it.storageKey == key } ?: NONE
        }
    }
}
