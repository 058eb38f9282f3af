/*
 * Creates KeyValueStorage from the Android Context held in the DI module, through
 * KeyValueStorageFactory.
 */
package com.zendevia.sdk

import android.content.Context
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.storage.KeyValueStorage
import com.zendevia.storage.KeyValueStorageFactory

/**
 * Provides [KeyValueStorage] instance that is created by factory.
 */
internal class KeyValueStorageProvider(private val module: DiModule): Function1<ParametersHolder, KeyValueStorage> {
    override fun invoke(parameters: ParametersHolder): KeyValueStorage {
        // Context is looked up only when invoke runs, so it must be registered in the module
        // before the first KeyValueStorage request.
        val context: Context =  module.provide(createKey<Context>())
        return KeyValueStorageFactory.create(context)
    }
}
