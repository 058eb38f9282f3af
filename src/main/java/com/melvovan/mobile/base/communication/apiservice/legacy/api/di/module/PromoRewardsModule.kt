/*
 * Registers PromoRewardsUtil with Koin through a provider function that just calls its no-argument
 * constructor.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.di.module

import com.melvovan.mobile.commons.utils.legacy.PromoRewardsUtil
import org.koin.dsl.module

@Deprecated("Converted from Dagger to Koin")
object PromoRewardsModule {

    val koinModule = module {
        // single makes Koin build one shared instance on first lookup and reuse it.
        single { providesPromoRewardsUtil() }
    }

    fun providesPromoRewardsUtil(): PromoRewardsUtil {
        return PromoRewardsUtil()
    }
}
