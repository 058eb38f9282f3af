package com.zendevia.storage

import android.content.Context
import com.zendevia.storage.internal.ContextKeyValueStorage

object KeyValueStorageFactory {

    /**
     * Creates a [KeyValueStorage] instance backed by the given [Context].
     */
    fun create(context: Context): KeyValueStorage {
        // Each call builds a new storage instance around the given context.
        return ContextKeyValueStorage(context)
    }
}
