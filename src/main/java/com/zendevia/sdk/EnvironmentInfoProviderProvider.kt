package com.zendevia.sdk

import android.content.Context
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.utility.EnvironmentInfoProvider
import com.zendevia.utility.EnvironmentInfoProviderFactory

/**
 * Provides implementation of [EnvironmentInfoProvider].
 *
 * @param module [DiModule] that contains sub-dependencies of this dependency.
 */
internal class EnvironmentInfoProviderProvider(private val module: DiModule) :
    Function1<ParametersHolder, EnvironmentInfoProvider> {

    /**
     * Creates instance of [EnvironmentInfoProvider].
     *
     * @param it Params holder.
     *
     * @return The instance of [EnvironmentInfoProvider].
     */
    override fun invoke(it: ParametersHolder): EnvironmentInfoProvider {
        // Context is looked up on each call; as a single-provided dependency this runs once, so
        // the environment info is bound to that first Context.
        val context: Context = module.provide(createKey<Context>())
        return EnvironmentInfoProviderFactory.create(context)
    }
}
