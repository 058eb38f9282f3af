package com.zendevia.utility

import android.content.Context
import com.zendevia.utility.internal.ContextEnvironmentInfoProvider

/**
 * Factory for constructing publicly available EnvironmentInfoProvider classes.
 */
object EnvironmentInfoProviderFactory {

    /**
     * Creates an instance of [EnvironmentInfoProvider] bound to
     * the provided [context]
     *
     * @param context the Context the provider reads its information from
     */
    fun create(context: Context): EnvironmentInfoProvider {
        // Each call returns a new provider holding the given context.
        return ContextEnvironmentInfoProvider(context)
    }
}
