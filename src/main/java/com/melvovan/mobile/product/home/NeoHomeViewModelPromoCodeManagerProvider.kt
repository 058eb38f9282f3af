/*
 * A function object for Koin: each invoke() looks PromoCodeManager up again in the captured scope,
 * using the stored qualifier and parameters. Whether repeated calls return the same instance
 * depends on how the definition is registered.
 */
package com.melvovan.mobile.product.home

import com.melvovan.mobile.pcode.PromoCodeManager
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [PromoCodeManager] used by [NeoHomeViewModel] from the given Koin scope.
 */
class NeoHomeViewModelPromoCodeManagerProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> PromoCodeManager {
    override fun invoke(): PromoCodeManager {
        return scope.get(PromoCodeManager::class, qualifier, parameters)
    }
}
