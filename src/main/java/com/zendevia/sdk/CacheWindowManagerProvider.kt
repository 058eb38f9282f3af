/*
 * Builds the CacheWindowManager for the DI module by taking KeyValueStorage from the same module
 * and handing it to the factory with a fixed window length.
 */
package com.zendevia.sdk

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.storage.CacheWindowManager
import com.zendevia.storage.CacheWindowManagerFactory
import com.zendevia.storage.KeyValueStorage

/**
 * Provides [CacheWindowManager] instance.
 */
internal class CacheWindowManagerProvider(private val module: DiModule) : Function1<ParametersHolder, CacheWindowManager> {

    override fun invoke(it: ParametersHolder): CacheWindowManager {
        // The lookup happens when invoke runs, so KeyValueStorage must be resolvable from the
        // module by then.
        val keyValueStorage: KeyValueStorage = module.provide(createKey())
        // 10 days in milliseconds.
        return CacheWindowManagerFactory.create(keyValueStorage, cacheWindowDuration = 864_000_000L)
    }
}
