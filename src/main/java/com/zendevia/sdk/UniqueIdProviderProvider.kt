/*
 * Supplies UniqueIdProvider for DI through UniqueIdProviderFactory.create; the parameters holder
 * is unused and no other module dependency is read.
 */
package com.zendevia.sdk

import com.zendevia.di.common.ParametersHolder
import com.zendevia.utility.UniqueIdProvider
import com.zendevia.utility.UniqueIdProviderFactory

/**
 * Provide cached [UniqueIdProvider] dependency.
 */
internal object UniqueIdProviderProvider : Function1<ParametersHolder, UniqueIdProvider> {

    /**
     * Provides [UniqueIdProvider] instance.
     */
    override fun invoke(it: ParametersHolder): UniqueIdProvider {
        return UniqueIdProviderFactory.create()
    }
}
